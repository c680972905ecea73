package com.torbezo.nomadapp.data.google.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.torbezo.nomadapp.data.DataManagerHelper.OnFinishedListener;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

/**
 * Reads the last known location through the fused location client. Without the location
 * permission, or when the client fails, the listener gets an error.
 */
public class LocationHelperImpl implements LocationHelper {

    private final Context context;
    private final FusedLocationProviderClient fusedLocationClient;

    public LocationHelperImpl(Context context, FusedLocationProviderClient fusedLocationClient) {
        this.context = context;
        this.fusedLocationClient = fusedLocationClient;
    }

    @Override
    public void getLastKnownLocation(@NonNull OnFinishedListener<Location, GeneralErrorResponse> onFinishedListener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onFinishedListener.onError(new GeneralErrorResponse("PERMISSION_DENIED"));
            return;
        }
        try {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(onFinishedListener::onSuccess)
                    .addOnFailureListener(e -> onFinishedListener.onError(new GeneralErrorResponse(e.getMessage())));
        } catch (RuntimeException e) {
            onFinishedListener.onError(new GeneralErrorResponse(e.getMessage()));
        }
    }
}
