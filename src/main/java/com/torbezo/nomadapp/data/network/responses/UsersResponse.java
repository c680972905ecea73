/*
 * Wraps the users array of a user search reply as MemberModel items. getUsers returns a new,
 * unstored empty list when the field is null.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MemberModel;

import java.util.ArrayList;

public class UsersResponse {

    private ArrayList<MemberModel> users;

    @NonNull
    public ArrayList<MemberModel> getUsers() {
        return (users == null) ? new ArrayList<>() : users;
    }
}
