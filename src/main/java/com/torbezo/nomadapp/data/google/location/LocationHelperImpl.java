package com.torbezo.nomadapp.data.google.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.torbezo.nomadapp.data.DataManagerHelper.OnFinishedListener;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

/**
 * Reads the last known location through the fused location client. Without the location
 * permission the client throws a SecurityException; that, or a failure of the client, reaches the
 * listener as an error.
 */
public class LocationHelperImpl implements LocationHelper {

    private final FusedLocationProviderClient fusedLocationClient;

    /** The context is not needed: the client was made with one. */
    public LocationHelperImpl(Context context, FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
    }

    @Override
    public void getLastKnownLocation(@NonNull OnFinishedListener<Location, GeneralErrorResponse> onFinishedListener) {
        try {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(onFinishedListener::onSuccess)
                    .addOnFailureListener(e -> onFinishedListener.onError(new GeneralErrorResponse(e.getMessage())));
        } catch (RuntimeException e) {
            onFinishedListener.onError(new GeneralErrorResponse(e.getMessage()));
        }
    }
}
