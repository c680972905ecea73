package com.torbezo.nomadapp.data.google.location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper.OnFinishedListener;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

public interface LocationHelper {

    /**
     * The device's last known location, which may be null when none is known yet.
     */
    void getLastKnownLocation(@NonNull OnFinishedListener<Location, GeneralErrorResponse> onFinishedListener);
}
