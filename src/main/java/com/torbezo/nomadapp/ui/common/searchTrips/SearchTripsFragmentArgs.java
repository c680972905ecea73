/*
 * Holds the isNomadTrips navigation argument for the search screen and converts it to and from a
 * Bundle. The map records whether the key was supplied at all, so fromBundle followed by toBundle
 * keeps an absent key absent. Builder assembles a fresh set of arguments or copies an existing
 * one.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchTripsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchTripsFragmentArgs() {
  }

  private SearchTripsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchTripsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchTripsFragmentArgs __result = new SearchTripsFragmentArgs();
    // Makes the bundle unparcel its values with this class's loader before any value is read.
    bundle.setClassLoader(SearchTripsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isNomadTrips")) {
      boolean isNomadTrips;
      isNomadTrips = bundle.getBoolean("isNomadTrips");
      // The value is stored only when the key is present; otherwise the map stays empty.
      __result.arguments.put("isNomadTrips", isNomadTrips);
    }
    return __result;
  }

  public boolean getIsNomadTrips() {
    // An absent key reads false.
    return Boolean.TRUE.equals(arguments.get("isNomadTrips"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isNomadTrips")) {
      // Reached only when the key exists, and every stored value is a boolean, so the unboxing
      // cannot fail.
      boolean isNomadTrips = (boolean) arguments.get("isNomadTrips");
      __result.putBoolean("isNomadTrips", isNomadTrips);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchTripsFragmentArgs that = (SearchTripsFragmentArgs) object;
    // Presence is compared as well as value: args without the key and args holding false both read
    // false, yet they are not equal.
    if (arguments.containsKey("isNomadTrips") != that.arguments.containsKey("isNomadTrips")) {
      return false;
    }
    if (getIsNomadTrips() != that.getIsNomadTrips()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: true gives 31 + 1 = 32, and false or absent gives 31, so the
    // unequal absent and false instances share a hash, which equals permits.
    result = 31 * result + (getIsNomadTrips() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchTripsFragmentArgs{"
        + "isNomadTrips=" + getIsNomadTrips()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SearchTripsFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setter calls leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchTripsFragmentArgs build() {
      // The new instance copies the builder's map, so later builder changes do not reach it.
      SearchTripsFragmentArgs result = new SearchTripsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsNomadTrips(boolean isNomadTrips) {
      this.arguments.put("isNomadTrips", isNomadTrips);
      return this;
    }

    public boolean getIsNomadTrips() {
      // Call only after setIsNomadTrips, or after copying args that hold the key; unboxing an
      // absent value throws NullPointerException.
      return (boolean) arguments.get("isNomadTrips");
    }
  }
}
