/*
 * Drives the add-to-trip screen against the data manager: it loads the user's trips, adds a place
 * to a trip, and creates a trip through up to three chained requests. Each action returns early
 * when no view is attached, turns on loading, and reports back from an InnerOnFinishedListener
 * that checks attachment again. Loaded trips are kept in the data manager's memory list, which
 * hasMyTripsMemoryData and getMyTripsMemoryData read back.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class AddToTripFragmentPresenter<V extends AddToTripFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements AddToTripFragmentMVP.Presenter<V> {

    private DataManagerHelper model;

    public AddToTripFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    /**
     * True when the memory list holds at least one trip; size() is called directly because
     * getMyTripsMemoryData is marked NonNull.
     */
    @Override
    public boolean hasMyTripsMemoryData() {
        return getMyTripsMemoryData().size() != 0;
    }

    @Override
    public void getMyTrips() {
        if (!isViewAttached())
            return;
        getMvpView().showLoading(true);
        model.getMyTrips(model.getUserToken(), new InnerOnFinishedListener<MyTripsResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(MyTripsResponse response) {
                // The cache and the reload flag are updated even when the view has gone, so a
                // later hasMyTripsMemoryData sees the new list.
                model.setForceMyTripsReloadValue(false);
                model.setMemoryMyTripsList(response.getTrips());
                if (isViewAttached())
                    getMvpView().onGetMyTripsSuccess(response.getTrips());
                super.onSuccess(response);
            }
        });
    }

    /**
     * Only the title and the public flag go with the create request; the description and the image
     * are sent by follow-up calls once the new id is known.
     */
    @Override
    public void createTrip(String title, String description, File imgFile, boolean isPublic) {
        if (!isViewAttached())
            return;
        getMvpView().showLoading(true);
        model.createTrip(model.getUserToken(), title, isPublic, new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(SimpleIdResponse response) {
                if (!isViewAttached())
                    return;
                super.onSuccess(response);
                // Picks the next step from what was given. With description "Paris notes" and an
                // image, editTripDescription runs and then uploads the image. With an empty
                // description and an image, the upload runs directly. With neither, success is
                // reported at once. Each step calls showLoading(true) again and ends the chain if
                // the view has detached.
                if (!TextUtils.isEmpty(description))
                    editTripDescription(response.getId(), description, imgFile);
                else if (imgFile != null)
                    uploadTripCoverImage(response.getId(), imgFile, MediaType.parse("image/*"));
                else
                    getMvpView().onCreateTripSuccess(response.getId());
            }
        });
    }

    @Override
    public void editTripDescription(String tripId, String description, File imgFile) {
        if (!isViewAttached())
            return;
        getMvpView().showLoading(true);
        model.editTripDescription(model.getUserToken(), tripId, description, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody response) {
                if (!isViewAttached())
                    return;
                super.onSuccess(response);
                // The view hears onCreateTripSuccess only after the last step of the chain, with
                // the id from the create response.
                if (imgFile != null)
                    uploadTripCoverImage(tripId, imgFile, MediaType.parse("image/*"));
                else
                    getMvpView().onCreateTripSuccess(tripId);
            }
        });
    }

    @Override
    public void uploadTripCoverImage(String tripId, File file, MediaType type) {
        if (!isViewAttached())
            return;
        getMvpView().showLoading(true);
        model.uploadTripCoverImage(model.getUserToken(), file, tripId, type, new InnerOnFinishedListener<String, GeneralErrorResponse>() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached())
                    return;
                super.onSuccess(response);
                getMvpView().onCreateTripSuccess(tripId);
            }
        });
    }

    @NonNull
    @Override
    public ArrayList<MyTripModel> getMyTripsMemoryData() {
        return model.getMemoryMyTripsList();
    }

    /**
     * place must be non-null, because its fields are read after loading is already shown; two
     * arguments of the request are passed as null.
     */
    @Override
    public void addPlaceToTrip(String tripId, PlaceModel place) {
        if (!isViewAttached())
            return;
        getMvpView().showLoading(true);
        model.addPlaceToTrip(model.getUserToken(), tripId, place.getGooglePlaceId(),place.getCategory(), place.getName(), null, place.getLat(), place.getLng(), null, new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(SimpleIdResponse response) {
                if (!isViewAttached())
                    return;
                super.onSuccess(response);
                getMvpView().onAddPlaceToTripSuccess(tripId);
            }
        });
    }
}
