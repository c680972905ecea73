/*
 * Holds an id, read from the JSON field _id through SerializedName, and an invitationCode. Both
 * getters return "" instead of null, so callers cannot tell an absent field from an empty value.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SimpleIdResponse {

    @SerializedName("_id")
    private String id;

    private String invitationCode;

    @NonNull
    public String getId() {
        return (id == null) ? "" : id;
    }

    @NonNull
    public String getInvitationCode() {
        return (invitationCode == null) ? "" : invitationCode;
    }
}
