/*
 * Wraps a single user. getUser returns a new, empty UserModel when the field is missing, so it
 * never returns null.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.UserModel;

public class UserResponse {

    private UserModel user;

    @NonNull
    public UserModel getUser() {
        return (user == null) ? new UserModel() : user;
    }
}
