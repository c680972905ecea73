/*
 * Connects one public-trip row's views to a PublicTripsAdapter.PublicTripViewHolder and later
 * disconnects them. The constructor looks up five views by id and assigns them to the holder's
 * fields. It also attaches click listeners to the right image and to the row container, and keeps
 * those two views so unbind() can detach the listeners.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class PublicTripsAdapter$PublicTripViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the binding has already
   * been released.
   */
  private PublicTripsAdapter.PublicTripViewHolder target;

  private View view7f0902ad;

  private View view7f0902aa;

  @UiThread
  public PublicTripsAdapter$PublicTripViewHolder_ViewBinding(
      final PublicTripsAdapter.PublicTripViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.item_publicTrips_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_publicTrips_description, "field 'description'", TextView.class);
    target.avatarTitle = Utils.findRequiredViewAsType(source, R.id.item_publicTrips_txt_right, "field 'avatarTitle'", TextView.class);
    target.imgLarge = Utils.findRequiredViewAsType(source, R.id.item_publicTrips_img_left, "field 'imgLarge'", ImageView.class);
    // The right image is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.item_publicTrips_img_right, "field 'imgSmall' and method 'onUserProfileSelected'");
    target.imgSmall = Utils.castView(view, R.id.item_publicTrips_img_right, "field 'imgSmall'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileSelected();
      }
    });
    // The container is only a click target, so no holder field receives it.
    view = Utils.findRequiredView(source, R.id.item_publicTrips_container, "method 'onPublicTripSelected'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublicTripSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTripsAdapter.PublicTripViewHolder target = this.target;
    // A second unbind() call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.avatarTitle = null;
    target.imgLarge = null;
    target.imgSmall = null;

    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
