/*
 * Saves and restores the four @State fields of a TripLinksFragment in a Bundle. save writes
 * tripModel as a Parcelable and the three ids as strings, and restore reads them back under the
 * same keys. Both delegate to super for a parent's fields: save calls it first and restore calls
 * it last.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import android.os.Bundle;

import com.torbezo.nomadapp.data.models.TripModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TripLinksFragment$$Icepick<T extends TripLinksFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper is given this class's qualified name plus a dot as its key prefix, so the fields'
   * keys do not clash with other entries in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.tripModel = (TripModel) H.getParcelable(state, "tripModel");
    target.tripId = H.getString(state, "tripId");
    target.shareCode = H.getString(state, "shareCode");
    target.userId = H.getString(state, "userId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "tripModel", target.tripModel);
    H.putString(state, "tripId", target.tripId);
    H.putString(state, "shareCode", target.shareCode);
    H.putString(state, "userId", target.userId);
  }
}
