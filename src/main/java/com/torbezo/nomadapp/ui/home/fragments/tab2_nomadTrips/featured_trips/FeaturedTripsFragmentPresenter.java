/*
 * Fetches featured trips for the current user token through the data manager, stores them in the
 * data manager's in-memory list and passes them to the attached view. The cache is read back
 * through the model rather than held in a field here; hasFeaturedTripsListOnMemory and
 * getFeaturedTripsMemoryData both query it. Requests are skipped entirely when no view is
 * attached.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.data.network.responses.FeatureCommunityTripResponse;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.util.ArrayList;

public class FeaturedTripsFragmentPresenter<V extends FeaturedTripsFragmentMVP.View> extends BaseFragmentPresenter<V>
    implements FeaturedTripsFragmentMVP.Presenter<V> {

    private final DataManagerHelper model;

    public FeaturedTripsFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getFeaturedTrips(boolean showLoader) {
        if (!isViewAttached()) return;
        getMvpView().showLoading(showLoader);
        model.getFeatureTrips(model.getUserToken(), new InnerOnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(FeatureCommunityTripResponse response) {
                super.onSuccess(response);
                // The cache is updated even if the view detached during the request, so a later
                // view can show these trips without fetching again.
                model.setMemoryFeaturedTripsList(response.getTrips());
                if (isViewAttached())
                    getMvpView().onGetFeaturedTripsSuccess(response.getTrips());
            }
        });
    }

    @Override
    public boolean hasFeaturedTripsListOnMemory() {
        // Zero items means no cache, so a reply with no trips makes every later view creation
        // fetch again.
        return model.getMemoryFeaturedTripsList().size() != 0;
    }

    @Override @NonNull
    public ArrayList<FeatureCommunityTripModel> getFeaturedTripsMemoryData() {
        return model.getMemoryFeaturedTripsList();
    }
}
