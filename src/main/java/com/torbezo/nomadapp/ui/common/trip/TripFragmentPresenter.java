/*
 * Loads a trip for the trip screen: getTrip shows the loading state and asks the data manager for
 * the trip using the stored user token, the trip id and an optional share code. On success it
 * hands the trip to the view with the current user's id and whether that user owns it or is a
 * member.
 */
package com.torbezo.nomadapp.ui.common.trip;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.TripResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class TripFragmentPresenter<V extends TripFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements TripFragmentMVP.Presenter<V> {

    private final DataManagerHelper model;

    public TripFragmentPresenter(final DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getTrip(@NonNull String tripId, String shareCode, boolean isInit) {
        // Nothing is requested when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(isInit);

        model.getTrip(model.getUserToken(), tripId, shareCode,
                new InnerOnFinishedListener<TripResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(final TripResponse response) {
                        super.onSuccess(response);

                        // The view can detach while the request is in flight, so attachment is
                        // checked again before the callback reaches it.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Ownership and membership are both checked against the user id the data
                        // manager holds at the time the response arrives.
                        getMvpView().onGetTripSuccess(
                                response.getTrip(),
                                model.getUserId(),
                                response.getTrip().userIsOwner(model.getUserId()),
                                response.getTrip().userIsMember(model.getUserId()));
                    }
                });
    }

}
