package com.torbezo.nomadapp.data;

import com.torbezo.nomadapp.data.google.location.LocationHelper;
import com.torbezo.nomadapp.data.google.places.PlacesHelper;
import com.torbezo.nomadapp.data.memory.DataMemoryHelper;
import com.torbezo.nomadapp.data.network.ApiHelper;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;

/**
 * The one data facade the presenters reach: preferences, memory, the REST backend, Google Places
 * and location.
 */
public interface DataManagerHelper extends SharedPreferencesHelper, ApiHelper, DataMemoryHelper, PlacesHelper, LocationHelper {

    /**
     * Clears the memory and the stored session, and signs the user out of Intercom.
     */
    void logoutUser();

    /**
     * Outcome of one request: a 2xx result, an error body, a 401, a transport failure or any other
     * throwable.
     */
    interface OnFinishedListener<T, E> {

        void onSuccess(T t);

        void onError(E e);

        void onAuthenticationError();

        void onNetworkFailure();

        void onFailure(Throwable t);
    }
}
