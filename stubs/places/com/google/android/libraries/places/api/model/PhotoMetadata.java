// Stand-in for Google Places (not served by any registry here): names one photo of a place by its
// reference.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

public final class PhotoMetadata {
    private final String photoReference;

    private PhotoMetadata(String photoReference) {
        this.photoReference = photoReference;
    }

    @NonNull
    public String getPhotoReference() {
        return photoReference;
    }

    public static Builder builder(@NonNull String photoReference) {
        return new Builder(photoReference);
    }

    public static final class Builder {
        private final String photoReference;

        Builder(String photoReference) {
            if (photoReference == null) throw new NullPointerException("photoReference");
            this.photoReference = photoReference;
        }

        public PhotoMetadata build() {
            return new PhotoMetadata(photoReference);
        }
    }
}
