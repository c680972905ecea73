/*
 * Contract between the add-link screen and its presenter: the presenter loads the user's trips,
 * creates a trip with an optional description and cover image, and saves a link to a trip or to
 * one of its places, reporting back through the three View callbacks. Title and place lookups read
 * trips already held in memory rather than calling the network.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.SimplePlaceModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

public interface AddLinkFragmentMVP {
    interface View extends BaseFragmentMVP.View {
        void onGetMyTripsSuccess(ArrayList<MyTripModel> myTripModels);

        void onCreateTripSuccess(String tripId);

        void addingLinkSuccess(String successMsg);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        boolean hasMyTripsMemoryData();

        void getMyTrips();

        void createTrip(String tripName, String description, File image, boolean isPublic);

        void editTripDescription(String tripId, String description, File image);

        void uploadTripCoverImage(String tripId, File image, MediaType mediaType);

        @NonNull
        ArrayList<MyTripModel> getMyTripsMemoryData();

        void addLinkToTrip(String tripId, UrlModel myUrl);

        ArrayList<SimplePlaceModel> getPlaceOfTrip(String tripId);

        void addLinkToPlace(String tripId, String placeId, UrlModel myUrl);

        String getTripTitle(String tripId);
    }
}
