/*
 * Carries the title and description of a trip as returned for an invitation; both getters turn a
 * missing value into an empty string.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import androidx.annotation.NonNull;

public class TripInfoFromInvitationModel {
    private String title;
    private String description;

    @NonNull
    public String getTitle() {
        return title == null ? "" : title;
    }

    @NonNull
    public String getDescription() {
        return description == null ? "" : description;
    }
}
