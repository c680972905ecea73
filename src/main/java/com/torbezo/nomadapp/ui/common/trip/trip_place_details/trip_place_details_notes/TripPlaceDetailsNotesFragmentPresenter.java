/*
 * Handles note edits for a trip place on behalf of the notes view. For a saved place, it sends the
 * new text through DataManagerHelper with the stored user token, the trip id and the place id. On
 * success it reports the text and the logged-in user back to the view. For place index -1 it
 * reports at once, without any network call.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import okhttp3.ResponseBody;

public class TripPlaceDetailsNotesFragmentPresenter<V extends TripPlaceDetailsNotesFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements TripPlaceDetailsNotesFragmentMVP.Presenter<V> {
    private DataManagerHelper model;

    public TripPlaceDetailsNotesFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void editNote(TripModel trip, int place_index, final String editContent) {
        // Loading is switched on before either branch; only the -1 branch switches it off here.
        getMvpView().showLoading(true);
        if(place_index != -1) {
            model.editNotePlace(model.getUserToken(),
                    trip.getTripId(),
                    trip.getPlace(place_index).getId(),
                    editContent,
                    new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            // The base listener's onSuccess runs first; the view is called only if
                            // still attached, because the response can arrive after the fragment
                            // is gone.
                            super.onSuccess(responseBody);
                            if(isViewAttached()) {
                                getMvpView().editNoteSuccess(editContent, model.getMemoryLoggedUserInfo());
                            }
                        }
                    });
        } else {
            if(isViewAttached()) {
                getMvpView().editNoteSuccess(editContent, model.getMemoryLoggedUserInfo());
                // On the local path, loading is switched off here, and only while the view is
                // attached.
                getMvpView().showLoading(false);
            }
        }
    }
}
