/*
 * Holds the error code string of a failed reply and turns it into a user-facing message. The
 * getters return "" in place of a null code.
 */
package com.torbezo.nomadapp.data.network.responses;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UserModel;

public class GeneralErrorResponse {

    private String error;

    public GeneralErrorResponse () { }

    public GeneralErrorResponse(String error) {
        this.error = error;
    }

    public String getError() {
        return (error == null) ? "" : error;
    }

    @Nullable
    public String getErrorMessage() {
        return (error == null) ? "" : error;
    }

    /**
     * getError turns a null code into "", so the switch cannot throw; "" and any unknown code fall
     * to the generic message. For example, "NOT_VERIFIED" builds popup_no_verified with the user's
     * email filled in.
     */
    @Nullable
    public String getErrorMessage(@NonNull Context context, @NonNull UserModel user) {
        switch (getError()) {
            case "NOT_VERIFIED":
                return context.getString(R.string.popup_no_verified, user.getEmail());

            case "EMAIL_TAKEN":
                return context.getString(R.string.popup_email_already_taken);

            case "NOT_FOUND":
                return context.getString(R.string.popup_not_found);

            case "TITLE_TAKEN":
                return context.getString(R.string.popup_title_taken);

            default:
                return context.getString(R.string.popups_global_error_message_body);
        }
    }
}
