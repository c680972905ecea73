/*
 * Writes TripMapViewFragment's trip model, trip id, user id and share code into a Bundle and later
 * reads them back onto the fragment. Each field is handled under its own name through the shared
 * helper.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.os.Bundle;

import com.torbezo.nomadapp.data.models.TripModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TripMapViewFragment$$Icepick<T extends TripMapViewFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.tripModel = (TripModel) H.getParcelable(state, "tripModel");
    target.tripId = H.getString(state, "tripId");
    target.userId = H.getString(state, "userId");
    target.shareCode = H.getString(state, "shareCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "tripModel", target.tripModel);
    H.putString(state, "tripId", target.tripId);
    H.putString(state, "userId", target.userId);
    H.putString(state, "shareCode", target.shareCode);
  }
}
