/*
 * Reports whether the device has an active network that is connected or connecting, using
 * ConnectivityManager's active NetworkInfo.
 */
package com.torbezo.nomadapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public final class MyNetworkUtils {

    // =============================================================================================
    // isConnectedToNetwork
    // =============================================================================================
    public static boolean isConnectedToNetwork(@NonNull Context context){
        // Stays false when the service is missing, when there is no active network, or when a
        // NullPointerException is caught.
        boolean isConnected = false;

        try {
            ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Short-circuit evaluation stops at the first null, so isConnectedOrConnecting is
            // called only on a non-null NetworkInfo.
            if(connectivityManager != null && (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) ) isConnected = true;
        } catch (NullPointerException ignored){ }

        return isConnected;
    }
}
