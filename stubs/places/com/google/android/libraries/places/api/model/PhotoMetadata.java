// Stand-in for Google Places (not served by any registry here): names one photo of a place. The
// stand-in's places carry no photos, so no reference is kept.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

public final class PhotoMetadata {

    private PhotoMetadata() {
    }

    public static Builder builder(@NonNull String photoReference) {
        return new Builder();
    }

    public static final class Builder {
        public PhotoMetadata build() {
            return new PhotoMetadata();
        }
    }
}
