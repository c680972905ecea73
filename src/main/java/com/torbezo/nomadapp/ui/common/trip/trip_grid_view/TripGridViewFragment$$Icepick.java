/*
 * Copies the fragment's six @State fields into an android Bundle and back, using a helper built
 * from a class-name prefix and a shared bundler map. save writes the parent class's entries before
 * its own, and restore reads its own fields before handing the bundle to the parent class.
 * tripModel is stored as a Parcelable, the two flags as booleans and the three ids as strings.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

// Generated code from Icepick. Do not modify!
public class TripGridViewFragment$$Icepick<T extends com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragment> extends icepick.Injector.Object<T> {
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();

  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, android.os.Bundle state) {
    // A null bundle means nothing was saved, so the fields keep whatever onAttach and onCreate
    // already set.
    if (state == null) {
      return;
    }
    target.tripModel = H.getParcelable(state, "tripModel");
    target.isMember = H.getBoolean(state, "isMember");
    target.isOwner = H.getBoolean(state, "isOwner");
    target.tripId = H.getString(state, "tripId");
    target.userId = H.getString(state, "userId");
    target.shareCode = H.getString(state, "shareCode");
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "tripModel", target.tripModel);
    H.putBoolean(state, "isMember", target.isMember);
    H.putBoolean(state, "isOwner", target.isOwner);
    H.putString(state, "tripId", target.tripId);
    H.putString(state, "userId", target.userId);
    H.putString(state, "shareCode", target.shareCode);
  }
}
