/*
 * Defines the contract between the community trips view and its presenter. The presenter fetches a
 * page of public trips, and the view receives it together with the page index it was requested
 * for.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips;

import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

public interface CommunityFragmentMVP {
    interface View extends BaseFragmentMVP.View {
        void changeSwipeLoaderVisibility(boolean show);

        void onGetCommunityTripsSuccess(ArrayList<FeatureCommunityTripModel> trips, int pageIndex);

    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getCommunityTrips(boolean showLoading, int pageSize, int pageIndex);
    }
}
