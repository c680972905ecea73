/*
 * Contract in which the presenter loads a trip or clones one and reports success back through the
 * two View callbacks.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TripGridViewFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        /**
         * userId is the current user, and both flags are computed for that user against this trip.
         */
        void onGetTripSuccess(@NonNull TripModel tripModel, @NonNull String userId, boolean userIsOwner, boolean userIsMember);
        void onCloneSpecificTripSuccess();
    }



    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

        void getTrip(@NonNull String tripId, boolean showLoading);
        void cloneSpecificTrip(@NonNull String tripId);
    }
}
