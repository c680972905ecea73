/*
 * Copies the trip fragment's state fields into a Bundle on save and reads them back on restore,
 * through one shared helper that works with fixed field-name keys. Each key written in save must
 * be read back under the same name in restore, or that field keeps its default.
 */
package com.torbezo.nomadapp.ui.common.trip;

import android.os.Bundle;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TripFragment$$Icepick<T extends TripFragment> extends Injector.Object<T> {
  /**
   * No entries are ever added to this map, so no field here uses a custom bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.torbezo.nomadapp.ui.common.trip.TripFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.tripModel = (TripModel) HELPER.getParcelable(state, "tripModel");
    target.isMember = HELPER.getBoolean(state, "isMember");
    target.isOwner = HELPER.getBoolean(state, "isOwner");
    target.tripId = HELPER.getString(state, "tripId");
    target.userId = HELPER.getString(state, "userId");
    target.shareCode = HELPER.getString(state, "shareCode");
    target.placeId = HELPER.getString(state, "placeId");
    target.link = (UrlModel) HELPER.getParcelable(state, "link");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "tripModel", target.tripModel);
    HELPER.putBoolean(state, "isMember", target.isMember);
    HELPER.putBoolean(state, "isOwner", target.isOwner);
    HELPER.putString(state, "tripId", target.tripId);
    HELPER.putString(state, "userId", target.userId);
    HELPER.putString(state, "shareCode", target.shareCode);
    HELPER.putString(state, "placeId", target.placeId);
    HELPER.putParcelable(state, "link", target.link);
  }
}
