// Stand-in for Google Places (not served by any registry here): an autocomplete query.
package com.google.android.libraries.places.api.net;

import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

/**
 * Holds only the query and location bias; unlike the Places class, it has no countries, origin or
 * session token to set or read.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LocationBias locationBias;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        locationBias = b.locationBias;
    }

    @Nullable
    public String getQuery() {
        return query;
    }

    @Nullable
    public LocationBias getLocationBias() {
        return locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private LocationBias locationBias;

        public Builder setQuery(@Nullable String query) { this.query = query; return this; }

        /** The stand-in keeps no sessions. */
        public Builder setSessionToken(@Nullable AutocompleteSessionToken token) { return this; }

        public Builder setLocationBias(@Nullable LocationBias bias) { this.locationBias = bias; return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
