/*
 * Holds only the new user's id from a register reply; getId may return null.
 */
package com.torbezo.nomadapp.data.network.responses;

public class RegisterResponse {

    private String _id;

    public String getId() {
        return _id;
    }
}
