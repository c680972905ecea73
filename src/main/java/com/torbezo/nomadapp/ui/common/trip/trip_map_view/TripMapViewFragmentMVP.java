/*
 * Declares the map screen's contract: the view shows a place list and receives a last known
 * location, and the presenter fetches that location and orders the places by their distance from
 * it.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.location.Location;

import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

public interface TripMapViewFragmentMVP {

    interface View extends BaseFragmentMVP.View {
        void showPlaces(ArrayList<PlaceModel> places);
        void onLastKnownLocationSuccess(Location location);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getLastKnownLocation();
        void orderPlacesByNearest(Location location, ArrayList<PlaceModel> places);
    }
}
