/*
 * Keeps whatever each setter receives in a plain field and returns it from the matching getter.
 * The stored lists are the caller's own objects, not copies, so later changes by either side are
 * seen by both. When a field is null, the getter returns a fresh empty list or a new UserModel
 * instead.
 */
package com.torbezo.nomadapp.data.memory;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;

import java.util.ArrayList;

public class DataMemoryHelperImpl implements DataMemoryHelper {

    /**
     * Starts false and is changed only by setForceMyTripsReloadValue; clearMemoryAll leaves it as
     * it is.
     */
    private boolean forceMyTripsReload = false;
    private UserModel user;
    private ArrayList<MyTripModel> myTrips;
    private ArrayList<FeatureCommunityTripModel> featuredTrips;

    @Override
    public void setMemoryLoggedUserInfo(@NonNull UserModel user) {
        this.user = user;
    }

    @Override
    public void setMemoryMyTripsList(@NonNull ArrayList<MyTripModel> myTrips) {
        this.myTrips = myTrips;
    }

    @Override
    public void setMemoryFeaturedTripsList(@NonNull ArrayList<FeatureCommunityTripModel> featuredTrips) {
        this.featuredTrips = featuredTrips;
    }

    @Override
    public void setForceMyTripsReloadValue(boolean forceMyTripsReload) {
        this.forceMyTripsReload = forceMyTripsReload;
    }

    @NonNull
    @Override
    public ArrayList<MyTripModel> getMemoryMyTripsList() {
        // The fallback list is new on each call and is not stored, so adding to it before a list
        // has been set saves nothing.
        return myTrips == null ? new ArrayList<>() : myTrips;
    }

    @NonNull
    @Override
    public ArrayList<FeatureCommunityTripModel> getMemoryFeaturedTripsList() {
        return featuredTrips == null ? new ArrayList<>() : featuredTrips;
    }

    @NonNull
    @Override
    public UserModel getMemoryLoggedUserInfo() {
        return user == null ? new UserModel() : user;
    }

    @Override
    public boolean getForceMyTripsReloadValue() {
        return forceMyTripsReload;
    }

    @Override
    public void clearMemoryAll() {
        // After clearing, the user getter builds a new default UserModel on each call. The lists
        // become empty stored lists instead of null.
        user = null;
        myTrips = new ArrayList<>();
        featuredTrips = new ArrayList<>();
    }
}
