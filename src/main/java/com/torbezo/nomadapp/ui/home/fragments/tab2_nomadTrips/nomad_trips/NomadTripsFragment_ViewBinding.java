/*
 * Connects the trips fragment to its inflated layout: the constructor stores the view pager and
 * tab layout in the fragment's fields and routes search icon clicks to onSearchClick. The unbind
 * method undoes all of this.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.R;

public class NomadTripsFragment_ViewBinding implements Unbinder {
  private NomadTripsFragment target;

  private View view7f0900d1;

  @UiThread
  public NomadTripsFragment_ViewBinding(final NomadTripsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if source does not contain the id, so the layout must
    // provide all three views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_nomadTrips_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_nomadTrips_tabs, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_nomadTrips_searchIv, "method 'onSearchClick'");
    view7f0900d1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NomadTripsFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of dereferencing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
