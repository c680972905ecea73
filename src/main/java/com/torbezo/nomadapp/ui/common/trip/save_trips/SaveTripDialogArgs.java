/*
 * Carries the one optional "tripName" string argument for the save-trip dialog and converts it
 * between an Android Bundle and a map keyed by argument name. fromBundle reads the key only if it
 * is present, and toBundle writes it back only if it was set, so an absent key stays absent after
 * a round trip. The Builder collects values in its own map, and build copies that map into a new
 * instance, so later Builder changes do not reach instances already built. equals, hashCode and
 * toString all read the value through getTripName.
 */
package com.torbezo.nomadapp.ui.common.trip.save_trips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SaveTripDialogArgs implements NavArgs {

    /**
     * Holds only the arguments that were supplied; an absent "tripName" key means the value was
     * never set, and equals and toBundle treat that differently from a present key.
     */
    private final HashMap arguments = new HashMap();

    private SaveTripDialogArgs() {
    }

    private SaveTripDialogArgs(HashMap argumentsMap) {
        // Copies the entries so the Builder's map and this instance do not share one map.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SaveTripDialogArgs fromBundle(@NonNull Bundle bundle) {
        SaveTripDialogArgs __result = new SaveTripDialogArgs();
        // Sets this class's loader before reading so the bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(SaveTripDialogArgs.class.getClassLoader());
        // A missing key is not an error: the result has no tripName, and getTripName then returns
        // null.
        if (bundle.containsKey("tripName")) {
            String tripName;
            tripName = bundle.getString("tripName");
            // A key that is present but holds null is rejected, so a stored tripName is never
            // null.
            if (tripName == null) {
                throw new IllegalArgumentException("Argument \"tripName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tripName", tripName);
        }
        return __result;
    }

    @NonNull
    public String getTripName() {
        return (String) arguments.get("tripName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tripName")) {
            String tripName = (String) arguments.get("tripName");
            __result.putString("tripName", tripName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SaveTripDialogArgs that = (SaveTripDialogArgs) object;
        // Two instances differ if only one of them has the key, before their values are compared.
        if (arguments.containsKey("tripName") != that.arguments.containsKey("tripName")) {
            return false;
        }
        if (getTripName() != null ? !getTripName().equals(that.getTripName()) : that.getTripName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An absent name adds 0, so the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getTripName() != null ? getTripName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveTripDialogArgs{"
                + "tripName=" + getTripName()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of an existing instance's arguments so single values can be changed.
         */
        public Builder(SaveTripDialogArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public SaveTripDialogArgs build() {
            SaveTripDialogArgs result = new SaveTripDialogArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTripName(@NonNull String tripName) {
            // Checked at runtime because the NonNull annotation does not stop a null from being
            // passed.
            if (tripName == null) {
                throw new IllegalArgumentException("Argument \"tripName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripName", tripName);
            return this;
        }

        @NonNull
        public String getTripName() {
            return (String) arguments.get("tripName");
        }
    }
}
