/*
 * Wraps a PlacesClient so that each request becomes a Task whose result is narrowed to the piece
 * the caller wants, and deliver then hands success or failure to an OnFinishedListener.
 * Autocomplete and place fetches share one session token, so a query and the place picked from it
 * fall in one session until updateSessionToken replaces the token. Listeners run on the main
 * thread, as Play Services Tasks do by default.
 */
package com.torbezo.nomadapp.data.google.places;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.PhotoMetadata;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torbezo.nomadapp.data.DataManagerHelper.OnFinishedListener;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Google Places through the Places client, within one autocomplete session at a time.
 */
public class PlacesHelperImpl implements PlacesHelper {

    /**
     * The requested fields decide what the returned Place holds; a field left out of the request
     * stays unset on the result.
     */
    private static final List<Place.Field> DETAILS_FIELDS = Arrays.asList(Place.Field.ID, Place.Field.NAME,
            Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.TYPES, Place.Field.PHONE_NUMBER, Place.Field.WEBSITE_URI);
    /**
     * Lighter field set for fetchPlaceSimpleDetails; ID, name, coordinates and types stay unset on
     * its result.
     */
    private static final List<Place.Field> SIMPLE_FIELDS = Arrays.asList(Place.Field.ADDRESS,
            Place.Field.PHONE_NUMBER, Place.Field.WEBSITE_URI);

    private final PlacesClient placesClient;
    /**
     * Starts with a fresh token, so the first autocomplete works without a prior call to
     * updateSessionToken.
     */
    private AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();

    public PlacesHelperImpl(PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    @Override
    public void updateSessionToken() {
        sessionToken = AutocompleteSessionToken.newInstance();
    }

    @Override
    public void fetchAddresses(@NonNull String query, @NonNull OnFinishedListener<ArrayList<AutocompletePrediction>, GeneralErrorResponse> onFinishedListener) {
        // continueWith copies the predictions into an ArrayList to match the listener type. If the
        // lookup failed, getResult throws inside continueWith, so the derived task fails with that
        // exception and deliver routes it to onError.
        deliver(placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                .setSessionToken(sessionToken).setQuery(query).build())
                .continueWith(task -> new ArrayList<>(task.getResult().getAutocompletePredictions())), onFinishedListener);
    }

    @Override
    public void fetchPlaceDetails(@NonNull String placeId, @NonNull OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener) {
        fetchPlace(placeId, DETAILS_FIELDS, onFinishedListener);
    }

    @Override
    public void fetchPlaceSimpleDetails(@NonNull String placeId, @NonNull OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener) {
        fetchPlace(placeId, SIMPLE_FIELDS, onFinishedListener);
    }

    @Override
    public void fetchPlaceImage(@NonNull PhotoMetadata photoMetadata, @NonNull OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener) {
        // The photo request sets no maximum width or height and carries no session token.
        deliver(placesClient.fetchPhoto(FetchPhotoRequest.builder(photoMetadata).build())
                .continueWith(task -> task.getResult().getBitmap()), onFinishedListener);
    }

    @Override
    public void fetchPlaceImage(@NonNull String metadataRef, @NonNull OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener) {
        // Builds photo metadata from the reference alone, then takes the same path as the other
        // overload.
        fetchPlaceImage(PhotoMetadata.builder(metadataRef).build(), onFinishedListener);
    }

    private void fetchPlace(String placeId, List<Place.Field> fields, OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener) {
        // Shares the session token with autocomplete, so the lookup counts within the same session
        // as the queries that found the place.
        deliver(placesClient.fetchPlace(FetchPlaceRequest.builder(placeId, fields).setSessionToken(sessionToken).build())
                .continueWith(task -> task.getResult().getPlace()), onFinishedListener);
    }

    /**
     * Attaches one success and one failure listener, so either onSuccess or onError runs for the
     * task. The exception message, which may be null, becomes the GeneralErrorResponse; the other
     * OnFinishedListener callbacks are not used here.
     */
    private static <T> void deliver(Task<T> task, OnFinishedListener<T, GeneralErrorResponse> onFinishedListener) {
        task.addOnSuccessListener(onFinishedListener::onSuccess)
                .addOnFailureListener(e -> onFinishedListener.onError(new GeneralErrorResponse(e.getMessage())));
    }
}
