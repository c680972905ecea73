/*
 * Carries the single required navigation argument, a TripModel stored under the key "tripModel",
 * between an Android Bundle and typed code. fromBundle reads and checks the value into a private
 * map. toBundle writes it back as a Parcelable or Serializable. The nested Builder fills the same
 * kind of map for code that starts the navigation. equals, hashCode and toString all go through
 * getTripModel, so two instances compare by their trip model alone.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.TripModel;

import java.io.Serializable;
import java.util.HashMap;

public class TripSettingsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, and only "tripModel" is ever used. fromBundle, the Builder
     * constructor and setTripModel each reject a null model before putting it here.
     */
    private final HashMap arguments = new HashMap();

    private TripSettingsFragmentArgs() {
    }

    /**
     * Copies the builder's map, so calling setTripModel on the builder afterwards does not change
     * an instance that is already built.
     */
    private TripSettingsFragmentArgs(HashMap parcelableType) {
        this.arguments.putAll(parcelableType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TripSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TripSettingsFragmentArgs __result = new TripSettingsFragmentArgs();
        // Gives the bundle this class's loader so it can rebuild the app's own TripModel class
        // when it unparcels the value.
        bundle.setClassLoader(TripSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tripModel")) {
            // This tests the TripModel class, not the value, so it gives the same answer on every
            // call.
            if (Parcelable.class.isAssignableFrom(TripModel.class) || Serializable.class.isAssignableFrom(TripModel.class)) {
                TripModel tripModel = (TripModel)bundle.get("tripModel");
                if (tripModel == null) {
                    throw new IllegalArgumentException("Argument \"tripModel\" is marked as non-null but was passed a null value.");
                }
                else {
                    __result.arguments.put("tripModel", tripModel);
                }
            }
            else {
                throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            // The argument has no default, so a bundle without the key is rejected here instead of
            // yielding an empty args object.
            throw new IllegalArgumentException("Required argument \"tripModel\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripModel getTripModel() {
        return (TripModel)this.arguments.get("tripModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An args object whose map lacks the key gives an empty Bundle, and fromBundle would
        // reject that bundle as missing the argument.
        if (this.arguments.containsKey("tripModel")) {
            TripModel tripModel = (TripModel) this.arguments.get("tripModel");
            // Parcelable is tried first. A null model also takes this branch, where casting null
            // succeeds and null is stored under the key.
            if (Parcelable.class.isAssignableFrom(TripModel.class) || tripModel == null) {
                __result.putParcelable("tripModel", Parcelable.class.cast(tripModel));
            }
            else if (Serializable.class.isAssignableFrom(TripModel.class)) {
                __result.putSerializable("tripModel", Serializable.class.cast(tripModel));
            }
            else {
                throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            TripSettingsFragmentArgs that = (TripSettingsFragmentArgs)object;
            // Both sides must agree on whether the key is present. After that the models are
            // compared with equals, and two nulls count as equal.
            if (this.arguments.containsKey("tripModel") != that.arguments.containsKey("tripModel")) {
                return false;
            } else {
                if (this.getTripModel() != null) {
                    if (!this.getTripModel().equals(that.getTripModel())) {
                        return false;
                    }
                } else if (that.getTripModel() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int __result = 1;
        // Example: with a model whose hashCode is 5, the result is 31 * 1 + 5 = 36. A null model
        // gives 31. Equal args give equal hashes because both use only the model's hash.
        __result = 31 * __result + (this.getTripModel() != null ? this.getTripModel().hashCode() : 0);
        return __result;
    }

    public String toString() {
        return "TripSettingsFragmentArgs{tripModel=" + this.getTripModel() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Caller-side builder. It takes the model up front because the argument is required and
         * has no default.
         */
        public Builder(@NonNull TripModel tripModel) {
            this.arguments = new HashMap();
            if (tripModel == null) {
                throw new IllegalArgumentException("Argument \"tripModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tripModel", tripModel);
            }
        }

        /**
         * Copies the original's map, so later setTripModel calls leave the original unchanged. The
         * TripModel reference itself is shared, not copied.
         */
        public Builder(TripSettingsFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public TripSettingsFragmentArgs build() {
            // Each build call produces a new instance with its own copy of the current map.
            TripSettingsFragmentArgs result = new TripSettingsFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public TripSettingsFragmentArgs.Builder setTripModel(@NonNull TripModel tripModel) {
            if (tripModel == null) {
                throw new IllegalArgumentException("Argument \"tripModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tripModel", tripModel);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TripModel getTripModel() {
            return (TripModel)this.arguments.get("tripModel");
        }
    }
}
