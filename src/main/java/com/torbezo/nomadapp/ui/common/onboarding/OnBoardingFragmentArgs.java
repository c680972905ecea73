/*
 * Carries the optional integer LAYOUT_ID_ARG for the onboarding destination and converts it
 * between a Bundle and a typed object. fromBundle and toBundle copy the key only when it is
 * present, Builder collects values into its own map that build copies into a new instance, and
 * equals and hashCode compare presence first, then value.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardingFragmentArgs implements NavArgs {
    /**
     * Raw map from key name to boxed value; an absent key means the argument was not given.
     */
    private final HashMap arguments = new HashMap();

    private OnBoardingFragmentArgs() {
    }

    private OnBoardingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OnBoardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OnBoardingFragmentArgs __result = new OnBoardingFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel its contents.
        bundle.setClassLoader(OnBoardingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("LAYOUT_ID_ARG")) {
            int LAYOUTIDARG;
            LAYOUTIDARG = bundle.getInt("LAYOUT_ID_ARG");
            __result.arguments.put("LAYOUT_ID_ARG", LAYOUTIDARG);
        }
        return __result;
    }

    public int getLAYOUTIDARG() {
        // The value is unboxed from the map; if the key is absent, get returns null and the cast
        // throws NullPointerException.
        return (int) arguments.get("LAYOUT_ID_ARG");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("LAYOUT_ID_ARG")) {
            int LAYOUTIDARG = (int) arguments.get("LAYOUT_ID_ARG");
            __result.putInt("LAYOUT_ID_ARG", LAYOUTIDARG);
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
        OnBoardingFragmentArgs that = (OnBoardingFragmentArgs) object;
        // Presence is compared first so that the getter below is only called when the key exists.
        if (arguments.containsKey("LAYOUT_ID_ARG") != that.arguments.containsKey("LAYOUT_ID_ARG")) {
            return false;
        }
        if (arguments.containsKey("LAYOUT_ID_ARG") && getLAYOUTIDARG() != that.getLAYOUTIDARG()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an id of 7 hashes to 31 * 1 + 7 = 38, and an absent id hashes to 31.
        int result = 1;
        // An absent key contributes 0.
        result = 31 * result + (arguments.containsKey("LAYOUT_ID_ARG") ? getLAYOUTIDARG() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An absent key prints as null.
        return "OnBoardingFragmentArgs{"
                + "LAYOUTIDARG=" + arguments.get("LAYOUT_ID_ARG")
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder() {
        }

        public Builder(OnBoardingFragmentArgs original) {
            // Copies the entries, so later setter calls do not change the original instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public OnBoardingFragmentArgs build() {
            // The constructor copies the map, so further builder changes do not reach the built
            // instance.
            OnBoardingFragmentArgs result = new OnBoardingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLAYOUTIDARG(int LAYOUTIDARG) {
            this.arguments.put("LAYOUT_ID_ARG", LAYOUTIDARG);
            return this;
        }

        public int getLAYOUTIDARG() {
            return (int) arguments.get("LAYOUT_ID_ARG");
        }
    }
}
