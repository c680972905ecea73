// Stand-in for Google Places (not served by any registry here): initialisation and the client
// factory. Clients answer from the place list in api.net.StandInPlaces; the key is not needed.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.StandInPlaces;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull String key) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    @NonNull
    public static synchronized PlacesClient createClient(@NonNull Context context) {
        return new StandInPlaces();
    }
}
