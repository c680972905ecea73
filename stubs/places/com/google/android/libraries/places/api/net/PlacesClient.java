// Stand-in for Google Places (not served by any registry here): the client the app queries;
// Places.createClient returns the StandInPlaces implementation.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    @NonNull
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request);

    @NonNull
    Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request);

    @NonNull
    Task<FetchPhotoResponse> fetchPhoto(@NonNull FetchPhotoRequest request);
}
