// Stand-in for Google Places (not served by any registry here): the image a FetchPhotoRequest found.
package com.google.android.libraries.places.api.net;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class FetchPhotoResponse {
    private final Bitmap bitmap;

    private FetchPhotoResponse(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FetchPhotoResponse newInstance(@NonNull Bitmap bitmap) {
        return new FetchPhotoResponse(bitmap);
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
