/*
 * Wraps a ProgressDialog that can't be cancelled and shows a custom loading layout with an
 * optional message. Each constructor builds the dialog and stores the message. show() opens the
 * dialog, replaces its content with the loading layout, fills in the message only when it is
 * non-empty, and clears the window background; hide() dismisses it. Window errors in either method
 * are caught and passed to the log helper.
 */
package com.torbezo.nomadapp.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.R;

public final class MyLoadingUtils {
    /* =============================================================================================
     Instances
     ============================================================================================= */
    private ProgressDialog mProgressDialog;
    /**
     * Looked up again from the loading layout on every show() that actually opens the dialog.
     */
    private ProgressBar loaderGifImageView;
    private String message;
    private Context mContext;
    /**
     * Set to null in every constructor.
     */
    @Nullable
    private ObjectAnimator animation;


    /***********************************************************************************************
     Methods
     **********************************************************************************************/

    /* =============================================================================================
     Constructors
     ============================================================================================= */
    public MyLoadingUtils(@NonNull Context context) {
        // With cancelable false, back presses and outside touches don't close the dialog; only
        // hide() does.
        this.mProgressDialog = new ProgressDialog(context);
        this.mProgressDialog.setCancelable(false);
        this.message = "";
        this.mContext = context;
        this.animation = null;

    }

    /**
     * message must not be null, because show() calls equals on it. An empty string means no
     * message line.
     */
    public MyLoadingUtils(Context context, String message) {
        this.mProgressDialog = new ProgressDialog(context);
        this.mProgressDialog.setCancelable(false);
        this.message = message;
        this.mContext = context;
        this.animation = null;

    }

    public MyLoadingUtils(@NonNull Activity activity) {
        this.mProgressDialog = new ProgressDialog(activity);
        this.mProgressDialog.setCancelable(false);
        this.message = "";
        this.mContext = activity;
        this.animation = null;

    }

    public MyLoadingUtils(Activity activity, String text) {
        this.mProgressDialog = new ProgressDialog(activity);
        this.mProgressDialog.setCancelable(false);
        this.message = text;
        this.mContext = activity;
        this.animation = null;

    }

    /* =============================================================================================
     show / hide
     ============================================================================================= */
    public void show() {
        if(mProgressDialog == null) return;

        try {
            // Returns early while already showing, so a message set through setMessage takes
            // effect only on the next opening.
            if (this.mProgressDialog.isShowing()) return;

            this.mProgressDialog.show();
            // Runs after show(), because the dialog's creation inside show() would install the
            // ProgressDialog's own content over an earlier call.
            this.mProgressDialog.setContentView(R.layout.dialog_loading);


            loaderGifImageView = (ProgressBar) mProgressDialog.findViewById(R.id.dialog_progress_bar_img);
            // The text view is made visible only for a non-empty message; otherwise it keeps the
            // visibility set in the layout.
            if (!this.message.equals("")) {
                TextView progress_message = (TextView) this.mProgressDialog.findViewById(R.id.dialog_progress_text);
                progress_message.setVisibility(View.VISIBLE);
                progress_message.setText(this.message);
            }





            // A transparent window background leaves only the layout's own views visible, without
            // the default dialog frame.
            if (mProgressDialog.getWindow() != null) {
                this.mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (IllegalArgumentException | IllegalStateException ignored) { MyLogUtils.printLogStatic(MyAnnotations.Global_app_value_t.globals_generalTag, ignored.getLocalizedMessage(), true); }
    }

    public void hide() {
        if(mProgressDialog == null) return;

        // Dismissing a dialog whose window is no longer attached to the window manager can throw
        // IllegalArgumentException. It is caught and logged instead of crashing the caller.
        try {
            if ((this.mProgressDialog != null) && this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException | IllegalStateException ignored) { MyLogUtils.printLogStatic(MyAnnotations.Global_app_value_t.globals_generalTag, ignored.getLocalizedMessage(), true); }
    }


    /**
     * Read only by show(), so the new text appears the next time the dialog opens, not on a dialog
     * already showing.
     */
    public void setMessage(@NonNull String msg) {
        this.message = msg;
    }

}
