/*
 * Wraps the trips array of a my-trips reply. getTrips returns a new, unstored empty list when the
 * field is null.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MyTripModel;

import java.util.ArrayList;

public class MyTripsResponse {

    private ArrayList<MyTripModel> trips;

    @NonNull
    public ArrayList<MyTripModel> getTrips() {
        return (trips == null) ? new ArrayList<>() : trips;
    }
}
