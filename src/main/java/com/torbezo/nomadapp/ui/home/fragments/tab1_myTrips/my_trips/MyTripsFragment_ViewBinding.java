/*
 * ButterKnife binding for MyTripsFragment. The constructor looks up each view in source, casts it
 * into the fragment's fields, and attaches debounced click listeners that call the fragment's
 * handlers; it keeps the clicked views in its own fields. unbind nulls the fragment's fields and
 * detaches those listeners, so the fragment keeps no views once the binding is cleared.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

/**
 * Binds the profile header, the trip list and its empty state, and the settings, search, avatar
 * and create-trip clicks of MyTripsFragment. unbind() may be called only once.
 */
public class MyTripsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  private MyTripsFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners. The avatar view is
   * also stored in the headerImageAvatar field.
   */
  private View view7f0900c1;
  private View view7f0900c6;
  private View view7f0900c7;
  private View view7f0900c3;

  @UiThread
  public MyTripsFragment_ViewBinding(final MyTripsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.fragmentMyTrips_img_avatar, "field 'headerImageAvatar' and method 'onAvatarClick'");
    target.headerImageAvatar = Utils.castView(view, R.id.fragmentMyTrips_img_avatar, "field 'headerImageAvatar'", ImageView.class);
    view7f0900c1 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap runs onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.headerTextAvatar = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_txt_avatar, "field 'headerTextAvatar'", TextView.class);
    target.headerTextName = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_txt_name, "field 'headerTextName'", TextView.class);
    target.headerTextBio = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_txt_bio, "field 'headerTextBio'", TextView.class);
    target.tripsRv = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_rv, "field 'tripsRv'", RecyclerView.class);
    target.tripsSwipeContainer = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_swipeLayout, "field 'tripsSwipeContainer'", SwipeRefreshLayout.class);
    // Bound without a cast, so any view type works for the empty-state container.
    target.noTripsMessageContainer = Utils.findRequiredView(source, R.id.fragmentMyTrips_noTripsContainer, "field 'noTripsMessageContainer'");
    target.txtNoTripsSubtitle = Utils.findRequiredViewAsType(source, R.id.fragmentMyTrips_txt_noTripsSubtitle, "field 'txtNoTripsSubtitle'", TextView.class);
    // Settings, search and create-trip are click-only: the fragment has no field for them, and
    // only the view fields here hold them.
    view = Utils.findRequiredView(source, R.id.fragmentMyTrips_img_settings, "method 'onSettingsClick'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMyTrips_img_search, "method 'onSearchClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMyTrips_txt_createTrip, "method 'onCreateTripClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTripClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching
    // fields that are already null.
    this.target = null;

    target.headerImageAvatar = null;
    target.headerTextAvatar = null;
    target.headerTextName = null;
    target.headerTextBio = null;
    target.tripsRv = null;
    target.tripsSwipeContainer = null;
    target.noTripsMessageContainer = null;
    target.txtNoTripsSubtitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
