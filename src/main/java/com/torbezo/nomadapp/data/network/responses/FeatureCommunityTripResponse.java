/*
 * Wraps the trips array of a community trips reply. getTrips returns a new empty list if the field
 * was missing or null, so callers can iterate without a null check. That empty list is not stored,
 * so anything added to it is lost.
 */
package com.torbezo.nomadapp.data.network.responses;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;

import java.util.ArrayList;

public class FeatureCommunityTripResponse {

    private ArrayList<FeatureCommunityTripModel> trips;

    @NonNull
    public ArrayList<FeatureCommunityTripModel> getTrips() {
        return (trips == null) ? new ArrayList<>() : trips;
    }
}
