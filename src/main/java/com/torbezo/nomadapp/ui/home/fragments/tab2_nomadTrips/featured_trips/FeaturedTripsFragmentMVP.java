/*
 * Contract between the featured trips fragment and its presenter. The presenter loads trips and
 * keeps them in memory, and the view receives the list and drives its swipe spinner;
 * getFeaturedTripsMemoryData is declared non-null.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.util.ArrayList;

public interface FeaturedTripsFragmentMVP {

    interface View extends BaseFragmentMVP.View{

        void changeSwipeLoaderVisibility(boolean show);
        void onGetFeaturedTripsSuccess(ArrayList<FeatureCommunityTripModel> trips);
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V>{
        void getFeaturedTrips(boolean showLoader);
        boolean hasFeaturedTripsListOnMemory();
        @NonNull ArrayList<FeatureCommunityTripModel> getFeaturedTripsMemoryData();
    }
}
