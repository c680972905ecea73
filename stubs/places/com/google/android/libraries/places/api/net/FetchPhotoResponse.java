// Stand-in for Google Places (not served by any registry here): the image a FetchPhotoRequest
// found. The stand-in's places carry no photos, so StandInPlaces.fetchPhoto fails and none is made.
package com.google.android.libraries.places.api.net;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class FetchPhotoResponse {

    private FetchPhotoResponse() {
    }

    @NonNull
    public Bitmap getBitmap() {
        throw new IllegalStateException("No photo");
    }
}
