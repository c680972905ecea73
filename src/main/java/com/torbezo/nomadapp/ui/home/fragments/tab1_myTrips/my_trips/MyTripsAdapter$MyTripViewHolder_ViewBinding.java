/*
 * Connects a MyTripViewHolder to its row view. The constructor finds three text views and three
 * image views by id and stores them in the holder's fields. It also attaches a click listener to
 * the row layout that calls the holder's onTripClicked. unbind undoes this by clearing those
 * fields and the listener, and it may run only once per binding.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class MyTripsAdapter$MyTripViewHolder_ViewBinding implements Unbinder {
  private MyTripsAdapter.MyTripViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View itemMyTripsLayoutView;

  @UiThread
  public MyTripsAdapter$MyTripViewHolder_ViewBinding(
      final MyTripsAdapter.MyTripViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the quoted description names the field that needed
    // it in the failure message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_title, "field 'txtTitle'", TextView.class);
    target.txtMembers = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_members, "field 'txtMembers'", TextView.class);
    target.txtPlaces = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_places, "field 'txtPlaces'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img3, "field 'img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_my_trips_layout, "method 'onTripClicked'");
    itemMyTripsLayoutView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls onTripClicked once.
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
    MyTripsAdapter.MyTripViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMembers = null;
    target.txtPlaces = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    itemMyTripsLayoutView.setOnClickListener(null);
    itemMyTripsLayoutView = null;
  }
}
