/*
 * Wires a MyTripViewHolder to its row layout. The constructor looks up three text views and three
 * image views by id and stores them into the holder's fields. It also puts a debounced click
 * listener on the item layout that calls onTripClicked. unbind undoes this by nulling those fields
 * and detaching the listener. It clears target first, so it works only once per binding.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class UserProfileTripsAdapter$MyTripViewHolder_ViewBinding implements Unbinder {
  private UserProfileTripsAdapter.MyTripViewHolder target;

  private View itemMyTripsLayout;

  @UiThread
  public UserProfileTripsAdapter$MyTripViewHolder_ViewBinding(
      final UserProfileTripsAdapter.MyTripViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_title, "field 'txtTitle'", TextView.class);
    target.txtMembers = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_members, "field 'txtMembers'", TextView.class);
    target.txtPlaces = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_txt_places, "field 'txtPlaces'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.itemMyTrips_img3, "field 'img3'", ImageView.class);
    // The layout view is kept in a field so unbind can remove its click listener later.
    // findRequiredView throws if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.item_my_trips_layout, "method 'onTripClicked'");
    itemMyTripsLayout = view;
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
    UserProfileTripsAdapter.MyTripViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMembers = null;
    target.txtPlaces = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    itemMyTripsLayout.setOnClickListener(null);
    itemMyTripsLayout = null;
  }
}
