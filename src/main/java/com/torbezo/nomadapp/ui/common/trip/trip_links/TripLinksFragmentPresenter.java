/*
 * Carries out the links screen's two requests through DataManagerHelper, each sent with the user's
 * token: getTrip loads a trip by id and deleteUrl removes one link from a trip. Each call is
 * skipped when no view is attached. The success callback checks again before reporting, because
 * the view can detach while the request is in flight. Only success is handled here, and other
 * outcomes are left to the InnerOnFinishedListener base.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.TripResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import okhttp3.ResponseBody;

public class TripLinksFragmentPresenter<V extends TripLinksFragmentMVP.View> extends BaseFragmentPresenter<V> implements TripLinksFragmentMVP.Presenter<V> {

  private DataManagerHelper model;

  public TripLinksFragmentPresenter(DataManagerHelper model) {
    this.model = model;
  }

  @Override
  public void deleteUrl(String tripId, String urlId) {
    if (!isViewAttached())
      return;

    model.deleteUrlFromTrip(
        model.getUserToken(),
        tripId,
        urlId,
        new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
          @Override
          public void onSuccess(ResponseBody responseResult) {
            super.onSuccess(responseResult);
            // The urlId from the enclosing call is passed back, because the response body is not
            // read.
            if (isViewAttached())
              getMvpView().deleteUrlSuccessfully(urlId);
          }
        }
    );
  }

  @Override
  public void getTrip(String tripId, boolean isDelayed) {
    if (!isViewAttached())
      return;

    model.getTrip(
        model.getUserToken(),
        tripId,
        new InnerOnFinishedListener<TripResponse, GeneralErrorResponse>() {
          @Override
          public void onSuccess(TripResponse responseResult) {
            // The base listener's success handling runs before the view is given the trip taken
            // from the response.
            super.onSuccess(responseResult);
            if (isViewAttached())
              getMvpView().onGetTripSuccess(responseResult.getTrip());
          }
        }
    );
  }
}
