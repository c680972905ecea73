/*
 * Connects a SaveTripDialog to its inflated layout. It looks up the title text view and attaches
 * click listeners to two buttons, which call the dialog's go-to-my-trips and keep-browsing
 * handlers. unbind can run once: it removes the listeners, clears the references and throws if it
 * is called again.
 */
package com.torbezo.nomadapp.ui.common.trip.save_trips;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class SaveTripDialog_ViewBinding implements Unbinder {
  private SaveTripDialog target;

  /**
   * Kept so unbind can remove this button's listener.
   */
  private View view7f0900f2;

  private View view7f0900f3;

  @UiThread
  public SaveTripDialog_ViewBinding(SaveTripDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing from source it fails here with the quoted
    // description, instead of leaving a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.dialog_saveTrips_txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_saveTrips_goToMyTrips, "method 'onGoToMyTripsButtonClicked'");
    view7f0900f2 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled, so a
    // quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToMyTripsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_saveTrips_keepBrowsing, "method 'onKeepBrowsingButtonClicked'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeepBrowsingButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveTripDialog target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the dialog.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
