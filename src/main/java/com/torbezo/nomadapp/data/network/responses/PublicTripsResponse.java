/*
 * Wraps the trips array of a trip search reply. getTrips returns a new, unstored empty list
 * instead of null when the field is absent.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.PublicTripModel;

import java.util.ArrayList;

public class PublicTripsResponse {

    private ArrayList<PublicTripModel> trips;

    @NonNull
    public ArrayList<PublicTripModel> getTrips() {
        return (trips == null) ? new ArrayList<>() : trips;
    }
}
