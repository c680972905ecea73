/*
 * Shows a title-less dialog with a transparent window background that offers gallery, camera,
 * remove and cancel choices, and reports each tap to a PhotoDialogClickInterface. The constructor
 * stores the listener and the remove-visibility flag. onCreate inflates the layout and wires the
 * four buttons, and onStart sizes the window. updateUi applies the flag to the remove button, and
 * updateStringValues can run it again later. No button dismisses the dialog itself; the listener
 * decides what happens next.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomPhotoDialog extends Dialog {
  public interface PhotoDialogClickInterface {
    void onGallerySelectionClicked();

    void onCameraSelectionClicked();

    void onRemoveSelectionClicked();

    void onCancelSelectionClicked();
  }

  // Context
  private Context mContext;

  // Listener
  @NonNull
  private PhotoDialogClickInterface mListener;

  // Parameters
  private boolean showRemove;

  // Constructor
  public MyCustomPhotoDialog(Context context, boolean showRemoveAction, @NonNull PhotoDialogClickInterface listener) {
    super(context);
    this.mContext = context;
    this.showRemove = showRemoveAction;
    this.mListener = listener;
  }

  @Override
  protected void onStart() {
    super.onStart();
    DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
    int width_disp = metrics.widthPixels;
    // The window is 80% of the screen width and wraps its height. On a 1080-pixel-wide display,
    // 20% is 216, so the layout width is 864.
    int width = (int) (((double) width_disp) * 0.2);
    if (getWindow() != null) {
      getWindow().setLayout(width_disp - width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /* UI */
  private MaterialButton vButtonGallery;
  private MaterialButton vButtonCamera;
  private MaterialButton vButtonRemove;
  private MaterialButton vButtonCancel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(false);
    setCanceledOnTouchOutside(true);
    // The title feature has to be requested before setContentView, because window features cannot
    // change once content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Clears the window's default background so only what the layout itself draws is visible.
    Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_photo);
    vButtonGallery = findViewById(R.id.dialog_photo_gallery);
    vButtonCamera = findViewById(R.id.dialog_photo_camera);
    vButtonRemove = findViewById(R.id.dialog_photo_remove);
    vButtonCancel = findViewById(R.id.dialog_photo_cancel);

    vButtonGallery.setOnClickListener(v -> {
      if (null != mListener) {
        mListener.onGallerySelectionClicked();
      }
    });

    vButtonCamera.setOnClickListener(v -> {
      if (null != mListener) {
        mListener.onCameraSelectionClicked();
      }
    });

    vButtonRemove.setOnClickListener(v -> {
      if (null != mListener) {
        mListener.onRemoveSelectionClicked();
      }
    });

    vButtonCancel.setOnClickListener(v -> {
      if (null != mListener) {
        mListener.onCancelSelectionClicked();
      }
    });

    // Applies the flag stored by the constructor or by an earlier updateStringValues call, now
    // that the remove button exists.
    updateUi();
  }

  /**
   * May be called before onCreate. The remove button is then still null, so updateUi does nothing,
   * and onCreate applies the stored values when it runs.
   */
  public void updateStringValues(boolean showRemoveAction, @NonNull PhotoDialogClickInterface listener) {
    this.showRemove = showRemoveAction;
    this.mListener = listener;
    updateUi();
  }

  private void updateUi() {
    if (vButtonRemove != null) {
      vButtonRemove.setVisibility(showRemove ? View.VISIBLE : View.GONE);
    }
  }
}
