/*
 * Fetches one page of public trips through the data manager using the stored user token, then
 * passes the result to the attached view. The requested page number is returned along with the
 * trips so the view can match each response to its request.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.FeatureCommunityTripResponse;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;
import com.torbezo.nomadapp.utils.MyLogUtils;

public class CommunityFragmentPresenter<V extends CommunityFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements CommunityFragmentMVP.Presenter<V> {
    private final DataManagerHelper model;

    public CommunityFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getCommunityTrips(boolean showLoader, int pageSize, int page) {
        // Without an attached view no request is made and nothing is reported.
        if (!isViewAttached())
            return;

        MyLogUtils.printLogStatic("-general", "page: " + page, false);

        getMvpView().showLoading(showLoader);

        // The callback captures page, so the index handed back matches this request even if the
        // view has asked for other pages since.
        model.getPublicTrips(model.getUserToken(), pageSize, page, new InnerOnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(FeatureCommunityTripResponse response) {
                super.onSuccess(response);
                // The view may detach while the request is in flight, so it is checked again
                // before the trips are delivered.
                if (isViewAttached())
                    getMvpView().onGetCommunityTripsSuccess(response.getTrips(), page);
            }
        });
    }
}
