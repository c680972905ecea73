/*
 * Binds SearchTripsFragment's views from an inflated layout and routes clicks on the search view
 * to onSearchClicked. The constructor fills every bound field and fails at once if a view is
 * missing or has the wrong type. unbind reverses this and may be called only once.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.R;

public class SearchTripsFragment_ViewBinding implements Unbinder {
  private SearchTripsFragment target;

  private View view7f0901ad;

  @UiThread
  public SearchTripsFragment_ViewBinding(final SearchTripsFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_searchTrips_title, "field 'txtTitle'", TextView.class);
    // The search view is looked up once, then used both as the field and as the click source that
    // unbind releases.
    view = Utils.findRequiredView(source, R.id.fragment_searchTrips_searchView, "field 'searchView' and method 'onSearchClicked'");
    target.searchView = Utils.castView(view, R.id.fragment_searchTrips_searchView, "field 'searchView'", SearchView.class);
    view7f0901ad = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_searchTrips_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_searchTrips_tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTripsFragment target = this.target;
    // A second call throws; clearing target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.searchView = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removes the click listener so the view no longer holds a reference back to the fragment.
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
