/*
 * Connects a TripFragment to the views of its inflated layout and later undoes that connection.
 * The constructor looks up the pager, the back arrow and five tab icons, and stores them in the
 * fragment's fields. It routes back-arrow clicks to onBackArrowPressed and clicks on every tab
 * icon to onTabSelected, then resolves the two tab tint colors. Its own references to the clicked
 * views let unbind detach their listeners, and unbind may run only once per instance.
 */
package com.torbezo.nomadapp.ui.common.trip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private TripFragment target;

  /**
   * Each of these six fields holds a view that was given a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view7f0901d7;

  private View view7f0901d8;

  private View view7f0901da;

  private View view7f0901dc;

  private View view7f0901d9;

  private View view7f0901db;

  @UiThread
  public TripFragment_ViewBinding(final TripFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_trip_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgBack, "field 'imgBack' and method 'onBackArrowPressed'");
    target.imgBack = Utils.castView(view, R.id.fragment_trip_imgBack, "field 'imgBack'", ImageView.class);
    view7f0901d7 = view;
    // Debounced listener: rapid repeated taps are suppressed before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgGrid, "method 'onTabSelected'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so one handler serves all five tab icons and can tell
        // them apart.
        target.onTabSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgMap, "method 'onTabSelected'");
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgShare, "method 'onTabSelected'");
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgLink, "method 'onTabSelected'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_imgSettings, "method 'onTabSelected'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(p0);
      }
    });
    // The same five icons are looked up again for the list, in the order grid, map, share, link,
    // settings, which becomes the index order of tabViews.
    target.tabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fragment_trip_imgGrid, "field 'tabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.fragment_trip_imgMap, "field 'tabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.fragment_trip_imgShare, "field 'tabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.fragment_trip_imgLink, "field 'tabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.fragment_trip_imgSettings, "field 'tabViews'", ImageView.class));

    // Colors are resolved once here from the layout's context, so the fragment receives plain
    // color ints.
    Context context = source.getContext();
    target.tabSelectedColor = ContextCompat.getColor(context, R.color.nomad_orange);
    target.tabUnselectedColor = ContextCompat.getColor(context, R.color.nomad_dark_green);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.imgBack = null;
    target.tabViews = null;

    // Clearing each listener means a later tap on these views no longer reaches the fragment.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
  }
}
