/*
 * Deletes one link of a trip place through the data manager with the stored user token and, on
 * success, reports the deleted link id to the view. Loading is shown before the request; failures
 * go to the listener base class's own handling since only onSuccess is overridden.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import okhttp3.ResponseBody;

public class TripPlaceDetailsLinksFragmentPresenter<V extends TripPlaceDetailsLinksFragmentMVP.View> extends BaseFragmentPresenter<V> implements TripPlaceDetailsLinksFragmentMVP.Presenter<V> {

    private DataManagerHelper model;

    public TripPlaceDetailsLinksFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void deleteUrlOfPlace(String tripId, String placeId, String urlId) {
        getMvpView().showLoading(true);

        model.deleteUrlOfPlace(model.getUserToken(), tripId, placeId, urlId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The base listener's success handling runs first, before the view is told.
                super.onSuccess(response);

                // The response can arrive after the view has detached; then the result is dropped
                // rather than calling into a detached view.
                if (isViewAttached()) {
                    getMvpView().deleteUrlOfPlaceSuccess(urlId);
                }
            }
        });
    }
}
