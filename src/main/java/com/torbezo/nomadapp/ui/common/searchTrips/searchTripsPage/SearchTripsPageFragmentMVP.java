/*
 * Contract between the search-results fragment and its presenter. The fragment calls one of six
 * searches (public or own, for trips, places or people) with a query, page and page size. The
 * presenter answers through the three success callbacks and passes back the page number, so the
 * view can tell a first page from a later one.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.PublicTripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

public interface SearchTripsPageFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        void onGetTripsSuccess(ArrayList<PublicTripModel> data, int page);
        void onGetPlacesSuccess(ArrayList<PlaceModel> data, int page);
        void onGetPeopleSuccess(ArrayList<MemberModel> data, int page);
        /**
         * Shows or hides the loading spinner; the fragment turns it on before each request and off
         * in every callback.
         */
        void changeSwipeLoaderVisibility(boolean visible);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getPublicTrips(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
        void getPublicPlaces(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
        void getPublicPeople(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
        void getMyTrips(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
        void getMyPlaces(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
        void getMyPeople(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize);
    }

}
