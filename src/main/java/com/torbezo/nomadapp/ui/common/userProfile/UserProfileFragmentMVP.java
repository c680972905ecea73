package com.torbezo.nomadapp.ui.common.userProfile;

import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

/**
 * The contract between the user profile fragment and its presenter.
 */
public interface UserProfileFragmentMVP {
    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getUserInfo(boolean shouldShowLoading, String userId);

        /**
         * pageNumber is 1-based, as the fragment passes it.
         */
        void getTrips(boolean shouldShowLoading, String userId, int pageNumber);
    }

    interface View extends BaseFragmentMVP.View {
        void changeSwipeLoaderVisibility(boolean isVisible);

        void onGetUserInfoSuccess(UserModel user);

        /**
         * Called once per page. The view decides whether to replace or append based on its own
         * page counter, and drops a page requested before a refresh.
         */
        void onGetMyTripsSuccess(ArrayList<MyTripModel> trips, int page);
    }
}
