/*
 * Shows a modal text-input dialog with a title, one editable field and up to two buttons, and
 * returns the typed text through EditDialogClickInterface. The layout holds both a single-line and
 * a multi-line field. isSingleLine decides which one is visible, which one the first button reads
 * and which one the keyboard is hidden from. Values are kept in fields so updateStringValues can
 * reconfigure a dialog already shown, and updateUi copies them into whichever views are bound.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomEditDialog extends Dialog {

    public interface EditDialogClickInterface {
        void onButton1Clicked(@NonNull String value);
        void onButton2Clicked();
    }

    private Context mContext;
    private EditDialogClickInterface mListener;

    private String title;
    /**
     * Chooses between the two fields. Both always get the same value and hint; only visibility and
     * read-back differ.
     */
    private boolean isSingleLine;
    private String placeholder;
    /**
     * Initial text; null or empty puts an empty string in the fields.
     */
    private String value;
    private String button1Title;
    private String button2Title;

    private TextView vTitle;
    private EditText vEditSingleLine;
    private EditText vEditMultiLine;
    private MaterialButton vButton1;
    private MaterialButton vButton2;

    /* --- Constructor --- */
    public MyCustomEditDialog(@NonNull Context context, @NonNull String title, @NonNull String placeholder, @NonNull String value, boolean isSingleLine, @NonNull String button1Title, @Nullable String button2Title, @NonNull EditDialogClickInterface listener) {
        super(context);
        mContext = context;
        this.title = title;
        this.placeholder = placeholder;
        this.value = value;
        this.isSingleLine = isSingleLine;
        this.button1Title = button1Title;
        this.button2Title = button2Title;
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On choisit la largeur du dialog en spécifiant la largeur de l'écran moins 20% de marges à gauche et à droite
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Example: 1440 px gives margins of 288 and a width of 1152 px.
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
        // Back presses and outside taps never close this dialog, so responses come only from the
        // two buttons.
        setCanceledOnTouchOutside(false);
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Layout
        setContentView(R.layout.dialog_edit);

        // Récupération des composants
        vTitle = findViewById(R.id.dialog_edit_title);
        vEditSingleLine = findViewById(R.id.dialog_edit_etSingle);
        vEditMultiLine = findViewById(R.id.dialog_edit_etMulti);
        vButton1 = findViewById(R.id.dialog_edit_btn1);
        vButton2 = findViewById(R.id.dialog_edit_btn2);

        // Listeners
        vButton1.setOnClickListener(view -> {
            closeKeyboard();
            // Both fields must be bound even though only one is read; if either is missing, the
            // callback is skipped.
            if(mListener != null && vEditSingleLine != null && vEditMultiLine != null) {
                // Reads the visible field; for example, with isSingleLine false the multi-line
                // text is returned.
                mListener.onButton1Clicked((isSingleLine ? vEditSingleLine.getText() : vEditMultiLine.getText()).toString());
            }
        });

        vButton2.setOnClickListener(view -> {
            closeKeyboard();
            if(mListener != null) {
                mListener.onButton2Clicked();
            }
        });

        // Met à jour l'UI
        updateUi();
    }

    /**
     * Overwrites every setting, including the listener and the line mode. Switching mode while the
     * dialog is shown hides one field and shows the other, and both are reset to the new value.
     */
    public void updateStringValues(@NonNull String title, @NonNull String placeholder, @NonNull String value, boolean isSingleLine, @NonNull String button1Title, @Nullable String button2Title, @NonNull EditDialogClickInterface mListener) {
        this.title = title;
        this.placeholder = placeholder;
        this.value = value;
        this.isSingleLine = isSingleLine;
        this.button1Title = button1Title;
        this.button2Title = button2Title;
        this.mListener = mListener;

        updateUi();
    }

    private void updateUi() {
        // A null title leaves the previous text in place instead of clearing it.
        if(vTitle != null && title != null) vTitle.setText(title);
        if(vEditSingleLine != null) {
            vEditSingleLine.setVisibility(isSingleLine ? View.VISIBLE : View.GONE);
            vEditSingleLine.setText(TextUtils.isEmpty(value) ? "" : value);
            vEditSingleLine.setHint(TextUtils.isEmpty(placeholder) ? "" : placeholder);
        }
        if(vEditMultiLine != null) {
            vEditMultiLine.setVisibility(isSingleLine ? View.GONE : View.VISIBLE);
            vEditMultiLine.setText(TextUtils.isEmpty(value) ? "" : value);
            vEditMultiLine.setHint(TextUtils.isEmpty(placeholder) ? "" : placeholder);
        }
        if(vButton1 != null) {
            // A button with a null or empty title is hidden, so each button can be removed on its
            // own.
            vButton1.setVisibility(TextUtils.isEmpty(button1Title) ? View.GONE : View.VISIBLE);
            vButton1.setText(TextUtils.isEmpty(button1Title) ? "" : button1Title);
        }
        if(vButton2 != null) {
            vButton2.setVisibility(TextUtils.isEmpty(button2Title) ? View.GONE : View.VISIBLE);
            vButton2.setText(TextUtils.isEmpty(button2Title) ? "" : button2Title);
        }
    }

    private void closeKeyboard() {
        if(mContext == null || vEditSingleLine == null || vEditMultiLine == null) return;
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the visible field can be in use, so hiding the keyboard from its window is enough.
        if(isSingleLine) {
            imm.hideSoftInputFromWindow(vEditSingleLine.getWindowToken(), 0);
        } else {
            imm.hideSoftInputFromWindow(vEditMultiLine.getWindowToken(), 0);
        }
    }
}
