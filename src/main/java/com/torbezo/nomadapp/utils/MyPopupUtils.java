/*
 * Shows the inflated copied-message layout as a short custom toast. A null context returns quietly
 * without showing anything. The toast is built on the application context, so it holds no
 * activity.
 */
package com.torbezo.nomadapp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.torbezo.nomadapp.R;

public final class MyPopupUtils {

    // =============================================================================================
    // showCopiedMessageAlert
    // =============================================================================================
    public static void showCopiedMessageAlert(Context context, LayoutInflater inflater) {
        if (context == null) return;
        // With a null parent, layout params on the layout's root view are ignored.
        View view = inflater.inflate(R.layout.layout_copied_message, null);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
