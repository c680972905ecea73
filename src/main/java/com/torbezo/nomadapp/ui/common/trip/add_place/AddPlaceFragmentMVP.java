/*
 * Sets out the contract between the add-place screen and its presenter: the presenter takes
 * requests for place details, an image search for a place, and the last known location. It answers
 * each request through the matching View callback.
 */
package com.torbezo.nomadapp.ui.common.trip.add_place;

import android.location.Location;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface AddPlaceFragmentMVP  {
    interface View extends BaseFragmentMVP.View {
        void onPlaceDetailsSuccess(Place place);

        void onGoogleImageSearchSuccess(Place place, String imageUrl);

        void onGoogleImageSearchError(Place place);

        void onLastKnownLocationSuccess(Location location);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getPlaceDetails(String googleApiId);

        void googleImageSearch(Place place, String searchUrl, String searchKey, String searchEngineId);

        void getLastKnownLocation();
    }
}
