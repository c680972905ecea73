/*
 * Saves and restores the fragment's imageCaptureId in a Bundle so that the pending photo target
 * survives recreation. save writes the field after the superclass state, and restore reads it back
 * before calling the superclass.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyTripsFragment$$Icepick<T extends com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its default.
    if (state == null) {
      return;
    }
    target.imageCaptureId = H.getInt(state, "imageCaptureId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "imageCaptureId", target.imageCaptureId);
  }
}
