/*
 * Connects a trip row's holder to its views. The constructor finds the title text and the row
 * layout in the inflated row and sends taps on the layout to onTripClicked. unbind undoes both,
 * and it can run only once.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class AddToTripAdapter$MyTripViewHolder_ViewBinding implements Unbinder {
  private AddToTripAdapter.MyTripViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set on this layout.
   */
  private View itemMyTripsLayout;

  @UiThread
  public AddToTripAdapter$MyTripViewHolder_ViewBinding(AddToTripAdapter.MyTripViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemTripList_txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_my_trips_layout, "method 'onTripClicked'");
    itemMyTripsLayout = view;
    // The debouncing listener drops a tap that arrives right after another, so a fast double tap
    // gives one onTripClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToTripAdapter.MyTripViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    itemMyTripsLayout.setOnClickListener(null);
    itemMyTripsLayout = null;
  }
}
