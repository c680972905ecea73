/*
 * Shows a modal message with an optional title, a description and one or two buttons, and reports
 * taps through PopUpClickInterface. The texts and the listener live in fields set by the
 * constructor or by updateStringValues, and updateUi copies them into the views. updateUi skips
 * views that are not yet bound, so values may change before the dialog is first shown and onCreate
 * applies them once the layout exists. The same instance can be reconfigured while visible.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomDialog extends Dialog {

    public interface PopUpClickInterface {
        void onButton1Clicked();
        void onButton2Clicked();
    }

    private Context mContext;
    private PopUpClickInterface mListener;

    /**
     * Null hides the title view instead of showing empty text.
     */
    private String mTitle;
    private String mDescription;
    private String mButton1Title;
    /**
     * Null or empty hides the second button, which leaves a single-button dialog.
     */
    private String mButton2Title;

    private TextView vTitle;
    private TextView vDescription;
    private MaterialButton vButton1;
    private MaterialButton vButton2;

    /* --- Constructor --- */
    public MyCustomDialog(@NonNull Context context, @Nullable String title, @NonNull String description, @NonNull String button1Title, @Nullable String button2Title, @NonNull PopUpClickInterface listener) {
        super(context);
        mContext = context;
        mTitle = title;
        mDescription = description;
        mButton1Title = button1Title;
        mButton2Title = button2Title;
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On choisit la largeur du dialog en spécifiant la largeur de l'écran moins 20% de marges à gauche et à droite
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: a 720 px screen gives margins of 144 and a dialog 576 px wide.
        int margins = (int)(width * 0.2);
        if(getWindow() != null) {
            getWindow().setLayout(width - margins, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paramétrage de la fenêtre
        setCancelable(false);
        // Neither a back press nor an outside tap dismisses this dialog, so the host learns of a
        // response only through the button callbacks.
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Layout
        setContentView(R.layout.dialog_global);

        // Récupération des composants
        vTitle = findViewById(R.id.dialog_global_title);
        vDescription = findViewById(R.id.dialog_global_description);
        vButton1 = findViewById(R.id.dialog_global_btn1);
        vButton2 = findViewById(R.id.dialog_global_btn2);

        // Listeners
        vButton1.setOnClickListener(view -> {
            if(mListener != null) {
                mListener.onButton1Clicked();
            }
        });

        vButton2.setOnClickListener(view -> {
            if(mListener != null) {
                mListener.onButton2Clicked();
            }
        });

        // Met à jour l'UI
        updateUi();
    }

    /**
     * Replaces every value and the listener, then refreshes any bound views; a call made before
     * onCreate only stores the values.
     */
    public void updateStringValues(@Nullable String title, @NonNull String description, @NonNull String button1Title, @Nullable String button2Title, @NonNull PopUpClickInterface listener) {
        mTitle = title;
        mDescription = description;
        mButton1Title = button1Title;
        mButton2Title = button2Title;
        mListener = listener;

        updateUi();
    }

    private void updateUi() {
        if(vTitle != null) {
            if(mTitle == null) {
                vTitle.setVisibility(View.GONE);
            } else {
                vTitle.setText(mTitle);
                vTitle.setVisibility(View.VISIBLE);
            }
        }
        if(vDescription != null) {
            vDescription.setText(mDescription);
        }
        if(vButton1 != null) {
            vButton1.setText(mButton1Title);
        }
        // TextUtils.isEmpty treats null and empty alike, so either one hides the button.
        if(vButton2 != null && TextUtils.isEmpty(mButton2Title)) {
            vButton2.setVisibility(View.GONE);
        } else if(vButton2 != null) {
            vButton2.setVisibility(View.VISIBLE);
            vButton2.setText(mButton2Title);
        }
    }
}
