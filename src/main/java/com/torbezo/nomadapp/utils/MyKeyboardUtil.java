/*
 * Shows or hides the soft keyboard for an activity through InputMethodManager, using whichever
 * view currently has focus.
 */
package com.torbezo.nomadapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public final class MyKeyboardUtil {

    // =============================================================================================
    // openKeyboard
    // =============================================================================================
    public static void openKeyboard(@NonNull Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing uses the focused view. With no focused view, toggleSoftInput is used instead,
        // which flips the current state.
        View view = activity.getCurrentFocus();
        // getSystemService can return null. In that case neither show nor toggle is attempted.
        if(imm != null) {
            if (view != null) { imm.showSoftInput(view, InputMethodManager.SHOW_FORCED); }
            else { imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); }
        }
    }


    // =============================================================================================
    // closeKeyboard
    // =============================================================================================
    public static void closeKeyboard(@NonNull Activity activity) {
        // Hiding needs a window token, which comes from the focused view. With no focused view the
        // method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) { InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard however it was shown, including with SHOW_FORCED.
            if(imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0); }
    }
}
