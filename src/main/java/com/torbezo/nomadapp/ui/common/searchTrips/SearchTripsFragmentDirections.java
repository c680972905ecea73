/*
 * Describes the two navigation actions that leave the public-trip search screen, each pairing an
 * action id with the arguments for its destination. Callers get an action from a static factory,
 * chain its setters and hand it to navigation, which reads getActionId and getArguments. Each
 * action keeps its arguments in a map, so an argument that was never set is left out of the
 * Bundle, while one set to null is still written. equals and hashCode cover the argument values
 * and the action id.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class SearchTripsFragmentDirections {
  /**
   * There are no instances; the class only offers the factory methods.
   */
  private SearchTripsFragmentDirections() {
  }

  @NonNull
  public static ActionSearchPublicTripsFragmentToTripNavGraph actionSearchPublicTripsFragmentToTripNavGraph(
      @Nullable String shareCode) {
    // shareCode is stored even when null, so the resulting Bundle always carries that key.
    return new ActionSearchPublicTripsFragmentToTripNavGraph(shareCode);
  }

  @NonNull
  public static ActionSearchPublicTripsFragmentToUserProfileFragment actionSearchPublicTripsFragmentToUserProfileFragment(
      ) {
    // Starts with no userId, so setUserId must be called for the Bundle to carry one.
    return new ActionSearchPublicTripsFragmentToUserProfileFragment();
  }

  public static class ActionSearchPublicTripsFragmentToUserProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionSearchPublicTripsFragmentToUserProfileFragment.
     */
    private ActionSearchPublicTripsFragmentToUserProfileFragment() {
    }

    @NonNull
    public ActionSearchPublicTripsFragmentToUserProfileFragment setUserId(@NonNull String userId) {
      // The annotation is not enforced at run time, so a null is rejected here with
      // IllegalArgumentException and the map stays unchanged.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset userId is left out of the Bundle rather than written as null.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchPublicTripsFragment_to_userProfileFragment;
    }

    @NonNull
    public String getUserId() {
      // Returns null until setUserId has been called.
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchPublicTripsFragmentToUserProfileFragment that = (ActionSearchPublicTripsFragmentToUserProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      // Compares the values with null in mind, and then the action ids.
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With userId unset, the result goes from 1 to 31 and then to 961 plus the action id.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchPublicTripsFragmentToUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  public static class ActionSearchPublicTripsFragmentToTripNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchPublicTripsFragmentToTripNavGraph(@Nullable String shareCode) {
      // Always written, so every instance holds the shareCode key and getArguments always includes
      // it.
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    public ActionSearchPublicTripsFragmentToTripNavGraph setTripId(@NonNull String tripId) {
      // A null is rejected with IllegalArgumentException before the map is touched, so an unset
      // tripId stays absent from the Bundle.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    public ActionSearchPublicTripsFragmentToTripNavGraph setShareCode(@Nullable String shareCode) {
      // Unlike setTripId, this accepts null and stores it, and the key is then still written into
      // the Bundle as a null string.
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __result.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        // May put a null string; the key is present in the Bundle either way.
        String shareCode = (String) arguments.get("shareCode");
        __result.putString("shareCode", shareCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchPublicTripsFragment_to_trip_nav_graph;
    }

    @NonNull
    public String getTripId() {
      // Returns null until setTripId has been called.
      return (String) arguments.get("tripId");
    }

    @Nullable
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchPublicTripsFragmentToTripNavGraph that = (ActionSearchPublicTripsFragmentToTripNavGraph) object;
      if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
        return false;
      }
      if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
        return false;
      }
      if (arguments.containsKey("shareCode") != that.arguments.containsKey("shareCode")) {
        return false;
      }
      if (getShareCode() != null ? !getShareCode().equals(that.getShareCode()) : that.getShareCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With tripId unset and shareCode null, the result goes from 1 to 31, then 961, then 29791
      // plus the action id.
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchPublicTripsFragmentToTripNavGraph(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + "}";
    }
  }
}
