/*
 * Binds a place row: the shared views come from the base binding, and a click on the row container
 * calls the holder's onPlaceSelected. unbind clears this subclass's listener first, then the base
 * fields.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class SearchTripsPageAdapter$PlaceViewHolder_ViewBinding extends SearchTripsPageAdapter$SearchTripViewHolder_ViewBinding {
  private SearchTripsPageAdapter.PlaceViewHolder target;

  private View view7f0902b1;

  @UiThread
  public SearchTripsPageAdapter$PlaceViewHolder_ViewBinding(final SearchTripsPageAdapter.PlaceViewHolder target,
      View source) {
    // Runs first so the base fields are set before a click can arrive.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_searchTrips_container, "method 'onPlaceSelected'");
    view7f0902b1 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one fast
    // double tap reports a single selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlaceSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;

    super.unbind();
  }
}
