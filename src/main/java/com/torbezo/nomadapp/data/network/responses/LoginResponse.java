/*
 * Holds the user id and token from a login reply; either getter may return null.
 */
package com.torbezo.nomadapp.data.network.responses;

public class LoginResponse {

    private String _id;
    private String token;

    public String getId() {
        return _id;
    }

    public String getToken() {
        return token;
    }
}
