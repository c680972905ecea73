/*
 * Contract between the trip links screen and its presenter. The presenter loads a trip by id and
 * deletes a link by id, and the view receives the loaded trip or the id of the link that was
 * deleted.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TripLinksFragmentMVP {
  interface View extends BaseFragmentMVP.View {
    void onGetTripSuccess(TripModel tripModel);

    void deleteUrlSuccessfully(String linkToDeleteId);
  }

  interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

    void getTrip(String tripId, boolean isDelayed);

    void deleteUrl(String tripId, String urlId);
  }
}
