/*
 * Connects the join-trip fragment's annotated fields and click handlers to the inflated layout.
 * The constructor looks up each view by id, assigns the four fields and attaches debounced click
 * listeners that call onCancelClicked and onJoinClicked. unbind reverses this, so the fragment
 * keeps no reference to the old view hierarchy.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class JoinTripFragment_ViewBinding implements Unbinder {
  private JoinTripFragment target;

  /**
   * Kept so that unbind can remove the listeners.
   */
  private View cancelBtnView;

  private View joinBtnView;

  @UiThread
  public JoinTripFragment_ViewBinding(final JoinTripFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws here, with the quoted name in the
    // message.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.fragment_jointrip_message_tv, "field 'tv_message'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.fragment_joinTrip_img_avatar, "field 'img_profile'", ImageView.class);
    target.img_trip = Utils.findRequiredViewAsType(source, R.id.fragment_jointrip_trip_img, "field 'img_trip'", ImageView.class);
    target.tv_avatar = Utils.findRequiredViewAsType(source, R.id.fragment_joinTrip_txt_avatar, "field 'tv_avatar'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_jointrip_cancel_btn, "method 'onCancelClicked'");
    cancelBtnView = view;
    // The debouncing listener drops repeat clicks that come too close together, so a quick double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_jointrip_join_btn, "method 'onJoinClicked'");
    joinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJoinClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinTripFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.img_profile = null;
    target.img_trip = null;
    target.tv_avatar = null;

    // The listeners are removed so the buttons no longer hold a reference to the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    joinBtnView.setOnClickListener(null);
    joinBtnView = null;
  }
}
