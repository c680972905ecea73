/*
 * Connects a MemberViewHolder's view fields to the views inside its row layout and sends clicks on
 * the row's layout view to memberClicked. The constructor looks each view up by id, and the quoted
 * field or method name identifies which lookup failed if a view is missing. unbind reverses every
 * step, so the holder no longer references its views afterwards.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class MembersTripsSettingAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MembersTripsSettingAdapter.MemberViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View itemMyTripsLayout;

  @UiThread
  public MembersTripsSettingAdapter$MemberViewHolder_ViewBinding(
      final MembersTripsSettingAdapter.MemberViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_img, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_txtName, "field 'name'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_txtOwner, "field 'owner'", TextView.class);
    target.avatarText = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_avatarText, "field 'avatarText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.item_my_trips_layout, "method 'memberClicked'");
    itemMyTripsLayout = view;
    // The debouncing listener drops rapid repeat taps, so one tap produces one memberClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersTripsSettingAdapter.MemberViewHolder target = this.target;
    // Clearing target first means a second unbind call fails here instead of detaching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.owner = null;
    target.avatarText = null;
    target.divider = null;

    itemMyTripsLayout.setOnClickListener(null);
    itemMyTripsLayout = null;
  }
}
