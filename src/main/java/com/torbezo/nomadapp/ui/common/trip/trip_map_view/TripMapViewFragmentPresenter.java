/*
 * Presenter for the trip map screen. It asks the data manager for the device's last known location
 * and passes it on to the view. It also reorders a list of places by great-circle distance from a
 * given location and sends the reordered copy to the view. Both results reach the view only while
 * one is attached, so results that arrive after the view is gone are dropped.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.location.Location;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.util.ArrayList;
import java.util.Collections;

public class TripMapViewFragmentPresenter<V extends TripMapViewFragmentMVP.View> extends BaseFragmentPresenter<V> implements TripMapViewFragmentMVP.Presenter<V> {

    private DataManagerHelper model;

    public TripMapViewFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getLastKnownLocation() {
        model.getLastKnownLocation(new InnerOnFinishedListener<Location, GeneralErrorResponse>() {

            @Override
            public void onSuccess(Location location) {
                // The base listener handling runs first; the view is told only if it is still
                // attached.
                super.onSuccess(location);
                if (isViewAttached())
                    getMvpView().onLastKnownLocationSuccess(location);
            }

        });
    }

    @Override
    public void orderPlacesByNearest(Location location, ArrayList<PlaceModel> places) {
        // Sorts a copy, so the caller's list keeps its order.
        ArrayList<PlaceModel> list = new ArrayList<>(places);

        // Bubble sort by distance from the given location
        int n = list.size();
        // Each outer pass moves the farthest remaining place to the end. Distances are recomputed
        // for every comparison, about n² haversine calls. Empty and one-element lists skip both
        // loops.
        for (int i = 0; i < n - 1; i++)
            for (int j = 0; j < n - i - 1; j++)
                if (distance(
                        location.getLatitude(),
                        location.getLongitude(),
                        list.get(j).getLat(),
                        list.get(j).getLng()
                ) > distance(
                        location.getLatitude(),
                        location.getLongitude(),
                        list.get(j + 1).getLat(),
                        list.get(j + 1).getLng()
                ))
                    Collections.swap(list, j, j + 1);

        if (isViewAttached())
            getMvpView().showPlaces(list);
    }

    // Haversine distance
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double R = 6371; // Radius of the earth in km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the haversine of the central angle. Example: two equator points 1 degree of
        // longitude apart give dLon ≈ 0.01745 rad, a ≈ 7.6e-5, c ≈ 0.01745, d ≈ 111.2 km.
        double a =
                Math.pow(Math.sin(dLat / 2), 2) +
                        Math.pow(Math.sin(dLon / 2), 2) *
                                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c; // Distance in km
        return d;
    }
}
