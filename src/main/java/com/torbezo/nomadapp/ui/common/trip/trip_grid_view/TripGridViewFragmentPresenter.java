/*
 * Loads one trip, or clones a trip into the user's own trips, through DataManagerHelper using the
 * stored user token. Results reach the fragment through the view callbacks. Both calls check that
 * a view is attached before starting and again when the response arrives, because the view can
 * detach while the request runs. Only the success path is overridden here.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.TripResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import okhttp3.ResponseBody;

public class TripGridViewFragmentPresenter <V extends TripGridViewFragmentMVP.View>
    extends BaseFragmentPresenter<V>
    implements TripGridViewFragmentMVP.Presenter<V> {

    /**
     * The data layer supplies the token and user id for requests and the flag that forces My Trips
     * to reload.
     */
    private final DataManagerHelper model;

    public TripGridViewFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }



    ///////////////////////////////////////////////////////////////////////////
    // Presenter Callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void getTrip(@NonNull String tripId, boolean showLoading) {
        if(!isViewAttached())
            return;

        getMvpView().showLoading(showLoading);
        // Ownership and membership are worked out from the returned trip against the stored user
        // id, then passed to the view along with that id.
        model.getTrip(model.getUserToken(), tripId, new InnerOnFinishedListener<TripResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(TripResponse response) {
                if(isViewAttached())
                    getMvpView().onGetTripSuccess(response.getTrip(), model.getUserId(), response.getTrip().userIsOwner(model.getUserId()), response.getTrip().userIsMember(model.getUserId()));
            }
        });
    }

    @Override
    public void cloneSpecificTrip(@NonNull String tripId) {
        if(!isViewAttached())
            return;

        // Loading is always shown for a clone, unlike getTrip, whose caller chooses.
        getMvpView().showLoading(true);
        model.cloneSpecificTrip(model.getUserToken(), tripId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                super.onSuccess(responseBody);
                //This is set to true, so next time user re-enter my trips it will ask for the latest my trips data instead of old cached data
                model.setForceMyTripsReloadValue(true);
                if(isViewAttached())
                    getMvpView().onCloneSpecificTripSuccess();
            }
        });
    }
}
