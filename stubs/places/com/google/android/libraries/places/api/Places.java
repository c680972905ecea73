// Stand-in for Google Places (not served by any registry here): initialisation and the client
// factory. Clients answer from the place list in api.net.StandInPlaces; the key is only kept.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.StandInPlaces;

public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull String key) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (key == null) throw new NullPointerException("API Key must not be null.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    @NonNull
    public static synchronized PlacesClient createClient(@NonNull Context context) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new StandInPlaces();
    }
}
