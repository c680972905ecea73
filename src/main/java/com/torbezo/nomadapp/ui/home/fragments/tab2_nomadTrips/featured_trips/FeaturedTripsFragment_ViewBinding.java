/*
 * Binds FeaturedTripsFragment's swipe layout and recycler view from the inflated layout, and
 * clears them again. The constructor looks up each view by id and required type. unbind() nulls
 * both fields and its own target, and a second call throws IllegalStateException.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class FeaturedTripsFragment_ViewBinding implements Unbinder {
  private FeaturedTripsFragment target;

  @UiThread
  public FeaturedTripsFragment_ViewBinding(FeaturedTripsFragment target, View source) {
    this.target = target;

    // Fails immediately if either id is missing or has another type, rather than leaving a null
    // field behind.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_featuredTrips_swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_featuredTrips_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedTripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
