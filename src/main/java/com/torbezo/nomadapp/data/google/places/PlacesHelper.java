/*
 * Declares the Google Places calls the data facade offers: address autocomplete, place lookups
 * with two field sets, and photo fetches. Each call reports through an OnFinishedListener, and a
 * failure arrives as a GeneralErrorResponse carrying the failure message.
 */
package com.torbezo.nomadapp.data.google.places;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PhotoMetadata;
import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.DataManagerHelper.OnFinishedListener;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

import java.util.ArrayList;

public interface PlacesHelper {

    /**
     * Starts a new autocomplete session.
     */
    void updateSessionToken();

    /**
     * Returns autocomplete predictions for the query within the current session; call
     * updateSessionToken to begin a new one.
     */
    void fetchAddresses(@NonNull String query, @NonNull OnFinishedListener<ArrayList<AutocompletePrediction>, GeneralErrorResponse> onFinishedListener);

    /**
     * The place with every field the add-place and details screens read.
     */
    void fetchPlaceDetails(@NonNull String placeId, @NonNull OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener);

    /**
     * The place's address, phone number and website only.
     */
    void fetchPlaceSimpleDetails(@NonNull String placeId, @NonNull OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener);

    void fetchPlaceImage(@NonNull PhotoMetadata photoMetadata, @NonNull OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener);

    /**
     * Same as the other overload, for a photo known only by its reference string.
     */
    void fetchPlaceImage(@NonNull String metadataRef, @NonNull OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener);
}
