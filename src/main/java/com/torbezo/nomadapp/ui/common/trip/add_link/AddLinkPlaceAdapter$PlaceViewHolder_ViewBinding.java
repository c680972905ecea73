/*
 * Wires a PlaceViewHolder to its row layout. The constructor finds the title TextView and the row
 * container in the source view, stores the title on the holder, and sends debounced taps on the
 * container to onTripClicked. unbind undoes both steps and works only once per binding.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class AddLinkPlaceAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  private AddLinkPlaceAdapter.PlaceViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f090293;

  @UiThread
  public AddLinkPlaceAdapter$PlaceViewHolder_ViewBinding(AddLinkPlaceAdapter.PlaceViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemTripList_txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_my_trips_layout, "method 'onTripClicked'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTripClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLinkPlaceAdapter.PlaceViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
