// Stand-in for Google Places (not served by any registry here): asks for the given fields of one place.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the place id and a copy of the field list made at build(); unlike the Places class,
 * it has no getSessionToken.
 */
public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(Builder b) {
        placeId = b.placeId;
        placeFields = Collections.unmodifiableList(new ArrayList<>(b.placeFields));
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    @NonNull
    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public static Builder builder(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;

        Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        /** The stand-in keeps no sessions. */
        public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { return this; }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(this);
        }
    }
}
