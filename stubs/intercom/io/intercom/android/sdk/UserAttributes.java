// Stand-in for Intercom (not served by any registry here): profile attributes of the identified
// user (name and email); attributes left unset are null and keep their earlier values when sent.
package io.intercom.android.sdk;

import java.util.Date;

public class UserAttributes {
    private final String name;
    private final String email;

    private UserAttributes(Builder builder) {
        name = builder.name;
        email = builder.email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withSignedUpAt(Date signedUpAt) {
            // The stand-in's messenger does not show it.
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
