/*
 * Contract between the links fragment and its presenter: the view asks for one link to be deleted
 * and is told back which link id went.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TripPlaceDetailsLinksFragmentMVP {

    interface View extends BaseFragmentMVP.View {
        void deleteUrlOfPlaceSuccess(String urlId);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void deleteUrlOfPlace(String tripId, String placeId, String urlId);
    }
}
