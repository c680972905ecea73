/*
 * Links the fragment's three view fields to views in its layout and clears them again. The
 * constructor looks each one up by id and type and fails if it is missing or of another type.
 * unbind nulls the fields and can run only once, since a second call finds no target and throws.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class SearchTripsPageFragment_ViewBinding implements Unbinder {
  private SearchTripsPageFragment target;

  @UiThread
  public SearchTripsPageFragment_ViewBinding(SearchTripsPageFragment target, View source) {
    this.target = target;

    // These ids must exist in the layout inflated by onCreateView, or binding throws.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_searchTripsPage_swipe, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_searchTripsPage_recycler, "field 'recyclerView'", RecyclerView.class);
    target.txtNoResults = Utils.findRequiredViewAsType(source, R.id.fragment_searchTripsPage_noResults, "field 'txtNoResults'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTripsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go null so the fragment holds no views after its view is gone;
    // changeSwipeLoaderVisibility checks for this.
    target.swipeLayout = null;
    target.recyclerView = null;
    target.txtNoResults = null;
  }
}
