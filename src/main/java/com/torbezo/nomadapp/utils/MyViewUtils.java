/*
 * Converts dp to whole pixels with the system display density; for example, 10 dp at density 2.625
 * gives 26.25, which rounds to 26.
 */
package com.torbezo.nomadapp.utils;

import android.content.res.Resources;

public final class MyViewUtils {

    // =============================================================================================
    // dpToPx
    // =============================================================================================
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
