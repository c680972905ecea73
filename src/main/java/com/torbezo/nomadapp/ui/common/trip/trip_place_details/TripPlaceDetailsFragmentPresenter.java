/*
 * Carries out the place details screen's requests against the data manager and reports results to
 * the attached view. Each request method first switches on the view's loading state, then calls
 * one asynchronous data manager method with an InnerOnFinishedListener. On success the listener
 * runs the base handling through super.onSuccess and then, only while a view is still attached,
 * passes the result on. Errors are left to the base listener, since no override here handles them.
 * The user token is read from the data manager on each call rather than kept.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import android.graphics.Bitmap;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class TripPlaceDetailsFragmentPresenter<V extends TripPlaceDetailsFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements TripPlaceDetailsFragmentMVP.Presenter<V> {

    /**
     * Set once in the constructor and used as the only source of network, place and user data.
     */
    private DataManagerHelper model;

    public TripPlaceDetailsFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void deletePlaceFormTrip(String placedId, String tripId) {
        // getMvpView is used here without an attachment check, as in every request method below,
        // so a view must be attached when the call is made.
        getMvpView().showLoading(true);
        // The data manager takes the trip id before the place id, the reverse of this method's
        // parameter order.
        model.deletePlaceFromTrip(model.getUserToken(), tripId, placedId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody result) {
                super.onSuccess(result);
                // The result arrives asynchronously and the view may have been detached in the
                // meantime, so the callback runs only while one is attached.
                if (isViewAttached()){
                    getMvpView().placeWasDeletedSuccessfully();
                }
            }
        });
    }

    @Override
    public void loadPlaceDetails(String placeId) {
        getMvpView().showLoading(true);
        model.fetchPlaceSimpleDetails(placeId, new InnerOnFinishedListener<Place, GeneralErrorResponse>() {
            @Override
            public void onSuccess(Place result) {
                super.onSuccess(result);
                if (isViewAttached()){
                    // A null address, phone number or website becomes an empty string, so the view
                    // always receives three non-null strings; the website Uri is converted to its
                    // string form.
                    getMvpView().googlePlaceDetailsSuccess(result.getAddress() == null ? "" : result.getAddress(),
                            result.getPhoneNumber() == null ? "" : result.getPhoneNumber(),
                            result.getWebsiteUri() != null ? result.getWebsiteUri().toString() : "");
                }
            }
        });
    }

    @Override
    public void loadPlacePhoto(String url) {
        getMvpView().showLoading(true);
        model.fetchPlaceImage(url, new InnerOnFinishedListener<Bitmap, GeneralErrorResponse>() {
            @Override
            public void onSuccess(Bitmap result) {
                super.onSuccess(result);
                if (isViewAttached()){
                    getMvpView().getPlaceImageSuccess(result);
                }
            }
        });
    }

    @Override
    public void addPlaceToTrip(String tripId, String note, Place place, String placeImageUrl) {
        getMvpView().showLoading(true);
        // Only the first place type is sent, and an empty string is sent when the type list is
        // null or empty. A missing LatLng is sent as 0.0, 0.0.
        model.addPlaceToTrip(model.getUserToken(),
                tripId,
                place.getId(),
                place.getTypes() == null || place.getTypes().isEmpty() ? "" : place.getTypes().get(0).name(),
                place.getName(),
                note ,
                place.getLatLng() == null ? 0.0 : place.getLatLng().latitude,
                place.getLatLng() == null ? 0.0 : place.getLatLng().longitude,
                placeImageUrl, new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(SimpleIdResponse result) {
                        super.onSuccess(result);
                        if (isViewAttached()){
                            // Hands the id from the server response to the view.
                            getMvpView().addPlaceToTripSuccess(result.getId());
                        }
                    }
                });
    }

    @Override
    public String getUserId() {
        // Delegates to the data manager with no network request.
        return model.getUserId();
    }

    @Override
    public void uploadPlaceImage(String tripId, String placeId, File imageFile, MediaType mediaType) {
        getMvpView().showLoading(true);

        // The data manager takes the file before the trip and place ids.
        model.uploadPlaceImage(model.getUserToken(),
                imageFile,
                tripId,
                placeId,
                mediaType,
                new InnerOnFinishedListener<String, GeneralErrorResponse>(){

                    @Override
                    public void onSuccess(String result) {
                        // Success causes no view callback; only the base handling runs.
                        super.onSuccess(result);
                    }
                });
    }

    @Override
    public void addLinkToPlace(String tripId, String placeId, UrlModel urlModel) {
        getMvpView().showLoading(true);
        // urlModel is dereferenced four times and so must be non-null; its title, description, url
        // and image are sent as separate values.
        model.addUrlToPlace(model.getUserToken(),
                tripId, placeId,
                urlModel.getUrlTitle(),
                urlModel.getUrlDescription(),
                urlModel.getUrl(),
                urlModel.getUrlImage(),
                new InnerOnFinishedListener<String, GeneralErrorResponse>(){

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        if (isViewAttached()){
                            getMvpView().onAddLinkToPlaceSuccess();
                        }
                    }
                });
    }
}
