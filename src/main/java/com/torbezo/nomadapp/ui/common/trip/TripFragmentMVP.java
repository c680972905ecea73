/*
 * Contract for the trip screen: the presenter's getTrip loads a trip by id and optional share
 * code, and the view receives it through onGetTripSuccess along with the user id and owner and
 * member flags.
 */
package com.torbezo.nomadapp.ui.common.trip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TripFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        @Nullable TripModel getTripModel();

        String getUserId();

        boolean isOwner();

        boolean isMember();

        @Nullable String getShareCode();

        void onGetTripSuccess(@NonNull TripModel tripModel,
                              @NonNull String userId,
                              boolean isCurrentUserOwner,
                              boolean isCurrentUserMember);

    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

        /**
         * The presenter passes isInit on to the view's showLoading.
         */
        void getTrip(@NonNull String tripId, String shareCode, boolean isInit);

    }

}
