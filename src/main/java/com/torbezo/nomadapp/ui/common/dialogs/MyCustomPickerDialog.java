/*
 * Lets the user pick one string from a list in a NumberPicker and returns the chosen index and
 * string through a PickerDialogInterface. The constructor or updateStringValues stores the list,
 * the starting index, the button titles and the listener. onCreate inflates the layout and wires
 * both buttons, and updateUi pushes the stored state into the views whenever they exist. Back
 * presses and outside touches do not cancel the dialog, so its buttons and the listener behind
 * them are the way out.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

import java.util.ArrayList;
import java.util.Objects;

public class MyCustomPickerDialog extends Dialog {
  public interface PickerDialogInterface {
    void onButton1Clicked(int position, String value);

    void onButton2Clicked();
  }

  /* Components */
  private NumberPicker numberPicker;
  private MaterialButton button1;
  private MaterialButton button2;

  // Context
  private Context mContext;

  // Listener
  @NonNull
  private PickerDialogInterface mListener;

  // Parameters
  private ArrayList<String> values;
  private int selectedPosition;
  private String button1Title;
  private String button2Title;

  // Constructor
  public MyCustomPickerDialog(@NonNull Context context, @NonNull ArrayList<String> stringValues,
                              @IntRange(from = 0) int selectedPosition, @NonNull String button1Title, @Nullable String button2Title,
                              @NonNull PickerDialogInterface listener) {
    super(context);
    this.mContext = context;
    this.values = stringValues;
    this.selectedPosition = selectedPosition;
    this.button1Title = button1Title;
    this.button2Title = button2Title;
    this.mListener = listener;
  }

  @Override
  protected void onStart() {
    super.onStart();
    DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
    int width_disp = metrics.widthPixels;
    // Same sizing rule as the other dialogs: 80% of the screen width, for example 864 of 1080
    // pixels, with the height wrapping the content.
    int width = (int) (((double) width_disp) * 0.2);
    if (getWindow() != null) {
      getWindow().setLayout(width_disp - width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_picker);
    numberPicker = findViewById(R.id.dialog_picker_numberPicker);
    button1 = findViewById(R.id.dialog_picker_btn1);
    button2 = findViewById(R.id.dialog_picker_btn2);

    button1.setOnClickListener(v -> {
      // The picker's value is read at click time and stored back into selectedPosition, so a later
      // updateUi restores it. It is then used as the index into values, and it stays in range
      // because the picker runs from 0 to the list size minus 1.
      if (null != mListener && null != numberPicker) {
        selectedPosition = numberPicker.getValue();
        mListener.onButton1Clicked(selectedPosition, values.get(selectedPosition));
      }
    });

    button2.setOnClickListener(v -> {
      if (null != mListener) {
        mListener.onButton2Clicked();
      }
    });

    updateUi();
  }

  private void updateUi() {
    // buttons
    if (button1 != null && button1Title != null) {
      button1.setText(button1Title);
    }
    // A null or empty second title hides the button. Any other title shows the button with that
    // text.
    if (button2 != null && TextUtils.isEmpty(button2Title)) {
      button2.setVisibility(View.GONE);
    } else if (button2 != null) {
      button2.setVisibility(View.VISIBLE);
      button2.setText(button2Title);
    }

    // picker i.e. string values
    if (values == null) {
      return;
    }
    String[] stringValues = new String[values.size()];
    stringValues = values.toArray(stringValues);
    if (numberPicker == null) {
      return;
    }
    // Keeps the picker's inner text field from taking focus, so no keyboard opens for it and
    // entries are chosen by scrolling.
    numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    // Collapses the range to a single entry before the new maximum and labels are applied, so the
    // previous range does not carry over.
    numberPicker.setMaxValue(0);
    numberPicker.setMaxValue(stringValues.length - 1);
    numberPicker.setDisplayedValues(stringValues);
    // A starting index past the end is ignored and the picker keeps its current value. For
    // example, index 5 with three entries leaves the earlier selection in place.
    if (selectedPosition < stringValues.length) {
      numberPicker.setValue(selectedPosition);
    }
  }

  /**
   * Replaces all stored state and refreshes the views if they exist. Before onCreate the views are
   * null, and onCreate applies these values later.
   */
  public void updateStringValues(@NonNull ArrayList<String> stringValues,
                                 @IntRange(from = 0) int selectedPosition, @NonNull String button1Title,
                                 @Nullable String button2Title, @NonNull PickerDialogInterface listener) {
    this.values = stringValues;
    this.selectedPosition = selectedPosition;
    this.button1Title = button1Title;
    this.button2Title = button2Title;
    this.mListener = listener;
    updateUi();
  }
}
