/*
 * Declares the contract between the trip place details screen and its presenter: the presenter
 * runs place, image and link requests, and the view receives one callback per successful outcome.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.io.File;

import okhttp3.MediaType;

public interface TripPlaceDetailsFragmentMVP {
    interface View extends BaseFragmentMVP.View {
        /**
         * The presenter replaces any missing value with an empty string before calling this.
         */
        void googlePlaceDetailsSuccess(String address, String phoneNumber, String website);
        void placeWasDeletedSuccessfully();
        void addPlaceToTripSuccess(String placeId);
        void getPlaceImageSuccess(Bitmap bitmap);
        void onAddLinkToPlaceSuccess();
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        /**
         * Takes the place id before the trip id.
         */
        void deletePlaceFormTrip(String placedId, String tripId);
        void loadPlaceDetails(String placeId);
        void loadPlacePhoto(String url);
        /**
         * note may be null and is forwarded unchanged.
         */
        void addPlaceToTrip(String tripId, @Nullable String note, Place place, String placeImageUrl);
        String getUserId();
        /**
         * Success produces no view callback.
         */
        void uploadPlaceImage(String tripId, String placeId, File imageFile, MediaType mediaType);
        void addLinkToPlace(String tripId, String placeId, UrlModel urlModel);
    }
}
