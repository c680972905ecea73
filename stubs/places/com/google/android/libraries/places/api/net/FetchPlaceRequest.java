// Stand-in for Google Places (not served by any registry here): asks for the given fields of one place.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(Builder b) {
        placeId = b.placeId;
        placeFields = Collections.unmodifiableList(new ArrayList<>(b.placeFields));
        sessionToken = b.sessionToken;
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    @NonNull
    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    @Nullable
    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public static Builder builder(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private AutocompleteSessionToken sessionToken;

        Builder(String placeId, List<Place.Field> placeFields) {
            if (placeId == null) throw new NullPointerException("placeId");
            if (placeFields == null) throw new NullPointerException("placeFields");
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { this.sessionToken = token; return this; }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(this);
        }
    }
}
