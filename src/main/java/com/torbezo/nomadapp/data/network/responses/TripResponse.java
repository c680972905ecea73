/*
 * Wraps a single trip. getTrip returns a new, empty TripModel when the field is missing, so it
 * never returns null.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.TripModel;

public class TripResponse {

    private TripModel trip;

    @NonNull
    public TripModel getTrip() {
        return (trip == null) ? new TripModel() : trip;
    }
}
