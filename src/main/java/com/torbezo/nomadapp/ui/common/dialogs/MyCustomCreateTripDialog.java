/*
 * Shows a modal form for creating a trip, with a name, an optional description, a cover image and
 * a privacy switch. onCreate binds the layout views and wires the create button, the cover image
 * and a watcher on the name field, and results reach the host through
 * CreateTripDialogClickInterface. The dialog does not pick the cover itself: it only reports the
 * tap. The host then passes the chosen Uri back through update, which stores it for the next
 * create callback.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomCreateTripDialog extends Dialog {

    public interface CreateTripDialogClickInterface {
        void onCreateTripClicked(@NonNull String name, @Nullable String description, @Nullable Uri uri, boolean isPrivate);
        void onCoverImageClicked();
    }

    /**
     * Used for screen metrics in onStart and for the input method service in closeKeyboard.
     */
    private Context mContext;
    /**
     * Set only by update. It stays null until the host supplies a cover and is forwarded unchanged
     * to onCreateTripClicked.
     */
    private Uri imageUri;
    private CreateTripDialogClickInterface mListener;

    private EditText vEditName;
    private EditText vEditDescription;
    private MaterialButton vButtonCreate;
    private ImageView vCoverImage;
    private SwitchCompat vSwitchIsPrivate;

    /* --- Constructor --- */
    public MyCustomCreateTripDialog(@NonNull Context context, @NonNull CreateTripDialogClickInterface listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On choisit la largeur du dialog en spécifiant la largeur de l'écran moins 20% de marges à gauche et à droite
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px wide screen gives margins of 216 and a dialog width of 864 px; the
        // cast drops any fraction.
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
        // The platform turns the cancelable flag back on when touch-outside cancel is enabled, so
        // after this line an outside tap or back press can dismiss the dialog; swapping the two
        // calls would change that.
        setCanceledOnTouchOutside(true);
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Layout
        setContentView(R.layout.dialog_create_trip);

        // Récupération des composants
        vEditName = findViewById(R.id.dialog_createTrip_name);
        vEditDescription = findViewById(R.id.dialog_createTrip_description);
        vButtonCreate = findViewById(R.id.dialog_createTrip_btn);
        vCoverImage = findViewById(R.id.dialog_createTrip_cover);
        vSwitchIsPrivate = findViewById(R.id.dialog_createTrip_switch);

        // Listeners
        vButtonCreate.setOnClickListener(view -> {
            // Hides the keyboard before the host reacts, so it does not stay over whatever comes
            // next.
            closeKeyboard();

            if(mListener != null) {
                String name = vEditName == null ? "" : vEditName.getText().toString();
                String description = vEditDescription == null ? "" : vEditDescription.getText().toString();

                // A missing description field yields an empty string rather than null, and a
                // missing switch makes the trip private.
                mListener.onCreateTripClicked(name, description, imageUri, vSwitchIsPrivate == null || vSwitchIsPrivate.isChecked());
            }
        });

        vCoverImage.setOnClickListener(view -> {
            closeKeyboard();

            if(mListener != null) {
                mListener.onCoverImageClicked();
            }
        });

        // Re-evaluates the create button on every edit of the name; the description never affects
        // it.
        vEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(vButtonCreate != null) {
                    vButtonCreate.setEnabled(isFormValid());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Must be called after onCreate, because vCoverImage is only bound there. A null uri clears
     * the stored cover and shows the placeholder.
     */
    public void update(@Nullable Uri uri) {
        imageUri = uri;

        if(imageUri != null) {
            ((MyApplication) getContext().getApplicationContext()).getAppComponent().getGlide().loadUri(uri).into(vCoverImage);
        } else {
            vCoverImage.setImageResource(R.drawable.placeholder_trips1);
        }
    }

    private boolean isFormValid() {
        // True when the name holds at least one character, so whitespace alone counts as valid.
        return vEditName != null && vEditName.getText().toString().length() != 0;
    }

    /**
     * Hides the soft keyboard from both fields' windows, and returns quietly if the fields are not
     * bound yet.
     */
    private void closeKeyboard() {
        if(mContext == null || vEditName == null || vEditDescription == null) return;
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vEditName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(vEditDescription.getWindowToken(), 0);
    }
}
