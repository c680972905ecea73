// Stand-in for Google Places (not served by any registry here): one autocomplete match. The
// CharacterStyle arguments are not applied; the texts come back plain.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds only the place id, primary text and full text, with unset texts empty; unlike the Places
 * class, it has no secondary text, place types or distance.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String fullText;

    private AutocompletePrediction(Builder b) {
        placeId = b.placeId;
        primaryText = b.primaryText;
        fullText = b.fullText;
    }

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    @NonNull
    public CharSequence getPrimaryText(@Nullable CharacterStyle matchStyle) {
        return primaryText;
    }

    @NonNull
    public CharSequence getFullText(@Nullable CharacterStyle matchStyle) {
        return fullText;
    }

    public static Builder builder(@NonNull String placeId) {
        return new Builder(placeId);
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String fullText = "";

        Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(@NonNull String text) { primaryText = text; return this; }

        public Builder setFullText(@NonNull String text) { fullText = text; return this; }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}
