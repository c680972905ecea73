/*
 * Runs the add-link screen's network calls through DataManagerHelper, passing the stored user
 * token, and pushes results to the attached view. Trip creation is a chain: createTrip, then
 * editTripDescription when a description is given, then uploadTripCoverImage when an image is
 * given, and onCreateTripSuccess fires once, from whichever step ends the chain. Trips fetched by
 * getMyTrips are kept in the data manager's memory list, and getPlaceOfTrip, getTripTitle and the
 * success message all search that list, so they find a trip only once it is there.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.SimplePlaceModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class AddLinkFragmentPresenter<V extends AddLinkFragmentMVP.View> extends BaseFragmentPresenter<V>
implements AddLinkFragmentMVP.Presenter<V>{

    private DataManagerHelper model;

    public AddLinkFragmentPresenter(DataManagerHelper model){
        this.model = model;
    }

    @Override
    public boolean hasMyTripsMemoryData() {
        // True when the memory list is non-empty, so an account with zero trips looks the same as
        // a list that was never loaded.
        return getMyTripsMemoryData().size() != 0;
    }

    @Override
    public void getMyTrips(){
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        model.getMyTrips(model.getUserToken(), new InnerOnFinishedListener<MyTripsResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(MyTripsResponse result) {
                // Clears the reload flag and replaces the memory list before telling the view, so
                // later lookups by trip id see the fresh trips even if the view has detached.
                model.setForceMyTripsReloadValue(false);
                model.setMemoryMyTripsList(result.getTrips());
                if(isViewAttached()) getMvpView().onGetMyTripsSuccess(result.getTrips());
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void createTrip(String tripName, String description, File image, boolean isPublic) {
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        model.createTrip(model.getUserToken(), tripName, isPublic,
                new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(SimpleIdResponse result) {
                if(!isViewAttached()) return;
                super.onSuccess(result);
                // Example: a description and a photo make three requests, create, edit
                // description, upload cover, and only the upload callback reports success; with an
                // empty description and no image, success is reported right after creation.
                if(!TextUtils.isEmpty(description)) editTripDescription(result.getId(), description, image);
                else {
                    // A wildcard image type is sent because the file's real format is not checked
                    // here.
                    if(image != null) uploadTripCoverImage(result.getId(), image, MediaType.parse("image/*"));
                    else getMvpView().onCreateTripSuccess(result.getId());
                }
            }
        });
    }

    @Override
    public void editTripDescription(String tripId, String description, File image) {
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        model.editTripDescription(model.getUserToken(), tripId, description,
                new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ResponseBody result) {
                // If the view detached while the request ran, the chain stops here and no cover
                // upload is started.
                if(!isViewAttached()) return;
                super.onSuccess(result);
                if(image != null) uploadTripCoverImage(tripId, image, MediaType.parse("image/*"));
                else getMvpView().onCreateTripSuccess(tripId);
            }
        });
    }

    @Override
    public void uploadTripCoverImage(String tripId, File image, MediaType mediaType) {
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        model.uploadTripCoverImage(model.getUserToken(), image, tripId, mediaType,
                new InnerOnFinishedListener<String, GeneralErrorResponse>() {
            @Override
            public void onSuccess(String result) {
                if(!isViewAttached()) return;
                super.onSuccess(result);
                // Last step of the creation chain, so the view always receives the new trip id
                // from whichever request completes the sequence.
                getMvpView().onCreateTripSuccess(tripId);
            }
        });
    }

    @NonNull
    @Override
    public ArrayList<MyTripModel> getMyTripsMemoryData(){
        return model.getMemoryMyTripsList();
    }

    @Override
    public void addLinkToTrip(String tripId, UrlModel myUrl) {
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        // myUrl must be non-null; its title, description, address and image are sent as separate
        // fields.
        model.addUrlToTrip(model.getUserToken(), tripId, myUrl.getUrlTitle(), myUrl.getUrlDescription() ,
                myUrl.getUrl(), myUrl.getUrlImage(),
                new InnerOnFinishedListener<String, GeneralErrorResponse>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // A null place id makes the message name only the trip.
                if(isViewAttached()) getMvpView().addingLinkSuccess(buildSuccessMessage(null, tripId));
            }
        });
    }

    @Override
    public ArrayList<SimplePlaceModel> getPlaceOfTrip(String tripId) {
        // Returns the places of the first trip whose id matches, and a new empty list when none
        // does, so a miss never yields null.
        for(MyTripModel tripModel : getMyTripsMemoryData()) {
            if (tripModel.getTripId().equals(tripId))
                return tripModel.getPlaces();
        }
        return new ArrayList<>();
    }

    @Override
    public void addLinkToPlace(String tripId, String placeId, UrlModel myUrl) {
        if(!isViewAttached()) return;
        getMvpView().showLoading(true);
        model.addUrlToPlace(model.getUserToken(), tripId, placeId, myUrl.getUrlTitle(), myUrl.getUrlDescription(),
                myUrl.getUrl(), myUrl.getUrlImage(),
                new InnerOnFinishedListener<String, GeneralErrorResponse>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if(isViewAttached()) getMvpView().addingLinkSuccess(buildSuccessMessage(placeId, tripId));
            }
        });
    }

    /**
     * Starts from "Saved to " and appends names from the memory list: for trip "t1" titled
     * "Lisbon" holding place "p1" named "Cafe", placeId "p1" gives "Saved to Cafe in Lisbon", a
     * null placeId gives "Saved to Lisbon", and an id not in the list leaves just "Saved to ".
     */
    private String buildSuccessMessage(@Nullable String placeId, @NonNull String tripId){
        StringBuilder message = new StringBuilder();
        message.append("Saved to ");
        for(MyTripModel tripModel : getMyTripsMemoryData()) {
            if (tripModel.getTripId().equals(tripId)) {
                if(placeId != null) {
                    for (SimplePlaceModel simplePlaceModel : tripModel.getPlaces()) {
                        if (simplePlaceModel.getId().equals(placeId)) {
                            message.append(simplePlaceModel.getName());
                            message.append(" in ");
                            message.append(tripModel.getTripTitle());
                        }
                    }
                }else message.append(tripModel.getTripTitle());
            }
        }
        return message.toString();
    }

    @Override
    public String getTripTitle(String tripId) {
        for(MyTripModel tripModel : getMyTripsMemoryData()) {
            if (tripModel.getTripId().equals(tripId)) {
                // Returns the prompt for the first matching trip; an unknown id or an unloaded
                // list gives an empty string.
                return "Save link to " + tripModel.getTripTitle();
            }
        }
        return "";
    }
}
