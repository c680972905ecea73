// Stand-in for Google Places (not served by any registry here): asks for the image of one photo. The
// stand-in's places carry no photos, so the request keeps nothing.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.PhotoMetadata;

public final class FetchPhotoRequest {

    private FetchPhotoRequest() {
    }

    public static Builder builder(@NonNull PhotoMetadata photoMetadata) {
        return new Builder();
    }

    public static final class Builder {
        public FetchPhotoRequest build() {
            return new FetchPhotoRequest();
        }
    }
}
