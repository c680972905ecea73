/*
 * Declares an in-memory store for the logged-in user, the user's own trips, the featured trips and
 * a flag that forces the trips to reload. Every getter is marked non-null, so an implementation
 * must give back a fallback when nothing has been set.
 */
package com.torbezo.nomadapp.data.memory;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;

import java.util.ArrayList;

public interface DataMemoryHelper {
    void setMemoryLoggedUserInfo(@NonNull UserModel user);
    void setMemoryMyTripsList(@NonNull ArrayList<MyTripModel> myTrips);
    void setMemoryFeaturedTripsList(@NonNull ArrayList<FeatureCommunityTripModel> featuredTrips);
    void setForceMyTripsReloadValue(boolean forceMyTripsReload);

    @NonNull
    ArrayList<MyTripModel> getMemoryMyTripsList();
    @NonNull
    ArrayList<FeatureCommunityTripModel> getMemoryFeaturedTripsList();
    @NonNull
    UserModel getMemoryLoggedUserInfo();
    boolean getForceMyTripsReloadValue();

    /**
     * Resets the stored user and trip lists. The reload flag has its own setter.
     */
    void clearMemoryAll();
}
