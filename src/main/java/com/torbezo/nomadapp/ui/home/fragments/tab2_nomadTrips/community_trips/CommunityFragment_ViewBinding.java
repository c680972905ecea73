/*
 * Binds CommunityFragment's swipe layout and recycler view from the inflated layout, and clears
 * both on unbind.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or belongs to a different view type, so the layout
    // must keep these ids and types.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_communityTrips_swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_communityTrips_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Unbinding twice throws; after the first call both of the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
