// Stand-in for Intercom (not served by any registry here): identifies a user by id.
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
