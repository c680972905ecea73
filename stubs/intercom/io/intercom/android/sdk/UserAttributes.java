// Stand-in for Intercom (not served by any registry here): profile attributes of the identified
// user; attributes left unset are null and keep their earlier values when sent.
package io.intercom.android.sdk;

import java.util.Date;

public class UserAttributes {
    private final String name;
    private final String email;
    private final Date signedUpAt;

    private UserAttributes(Builder builder) {
        name = builder.name;
        email = builder.email;
        signedUpAt = builder.signedUpAt;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Date getSignedUpAt() {
        return signedUpAt;
    }

    public static class Builder {
        private String name;
        private String email;
        private Date signedUpAt;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withSignedUpAt(Date signedUpAt) {
            this.signedUpAt = signedUpAt == null ? null : new Date(signedUpAt.getTime());
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
