/*
 * Contract between the add-to-trip screen and its presenter. The presenter methods start the work,
 * and the View callbacks report each success. The trip list is also cached in memory: the view
 * checks hasMyTripsMemoryData before calling getMyTripsMemoryData, and fetches with getMyTrips
 * when nothing is cached.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

public interface AddToTripFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        void onGetMyTripsSuccess(ArrayList<MyTripModel> items);

        void onCreateTripSuccess(String newTripId);

        void onAddPlaceToTripSuccess(String tripId);

    }

    interface Presenter<V extends AddToTripFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {

        void getMyTrips();

        boolean hasMyTripsMemoryData();

        /**
         * Marked non-null. The view iterates over it right away after a successful save.
         */
        @NonNull
        ArrayList<MyTripModel> getMyTripsMemoryData();

        /**
         * isPublic is the inverse of the dialog's isPrivate flag. description and coverImage may
         * be null.
         */
        void createTrip(String title, String description, File coverImage, boolean isPublic);

        void uploadTripCoverImage(String tripId, File coverImage, MediaType mediaType);

        void editTripDescription(String tripId, String description, File coverImage);

        void addPlaceToTrip(String tripId, PlaceModel placeModel);

    }

}
