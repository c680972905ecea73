/*
 * Builds the navigation actions that leave the nomad trips screen, for a trip, a user profile or
 * trip search, each as a NavDirections object. A factory method returns an action, and chained
 * setters store arguments in a private HashMap keyed by argument name. getArguments copies only
 * the stored keys into the Bundle the NavController receives. equals compares key presence, values
 * and action id, and hashCode combines the values with the action id.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class NomadTripsFragmentDirections {
  private NomadTripsFragmentDirections() {
  }

  @NonNull
  public static ActionNomadTripsFragmentToTripFragment actionNomadTripsFragmentToTripFragment(
      @Nullable String shareCode) {
    // shareCode may be null. tripId is not set here and has to be added with setTripId.
    return new ActionNomadTripsFragmentToTripFragment(shareCode);
  }

  @NonNull
  public static ActionNomadTripsFragmentToUserProfileFragment actionNomadTripsFragmentToUserProfileFragment(
      ) {
    return new ActionNomadTripsFragmentToUserProfileFragment();
  }

  @NonNull
  public static ActionNomadTripsFragmentToSearchTripsFragment actionNomadTripsFragmentToSearchTripsFragment(
      ) {
    return new ActionNomadTripsFragmentToSearchTripsFragment();
  }

  /**
   * The constructor always stores shareCode, so that key is present even when its value is null,
   * while tripId is present only after setTripId.
   */
  public static class ActionNomadTripsFragmentToTripFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNomadTripsFragmentToTripFragment(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    public ActionNomadTripsFragmentToTripFragment setTripId(@NonNull String tripId) {
      // Rejecting null here means the map never holds tripId with a null value.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    public ActionNomadTripsFragmentToTripFragment setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only stored keys are written. An action from the factory always carries shareCode,
      // possibly null, and carries tripId only if setTripId was called.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __outBundle.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __outBundle.putString("shareCode", shareCode);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripId() {
      // HashMap.get returns null when setTripId was never called.
      return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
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
      ActionNomadTripsFragmentToTripFragment that = (ActionNomadTripsFragmentToTripFragment) object;
      // Key presence is checked before values, so an action without tripId never equals one that
      // has it.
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
      // Standard 31-multiplier combination. With both arguments null, result goes 1, 31, 961, then
      // 31*961 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNomadTripsFragmentToTripFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation-graph action id that navigate uses to find the target destination.
      return R.id.action_nomadTripsFragment_to_tripFragment;
    }
  }

  public static class ActionNomadTripsFragmentToUserProfileFragment implements NavDirections {
    /**
     * Empty until setUserId is called; until then getArguments returns an empty Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionNomadTripsFragmentToUserProfileFragment() {
    }

    @NonNull
    public ActionNomadTripsFragmentToUserProfileFragment setUserId(@NonNull String userId) {
      // Rejecting null keeps userId either absent or non-null in the map.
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Returns null when no userId was set.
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
      ActionNomadTripsFragmentToUserProfileFragment that = (ActionNomadTripsFragmentToUserProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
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
      // Example with no userId: result goes 1, then 31*1 + 0 = 31, then 31*31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNomadTripsFragmentToUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nomadTripsFragment_to_userProfileFragment;
    }
  }

  public static class ActionNomadTripsFragmentToSearchTripsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNomadTripsFragmentToSearchTripsFragment() {
    }

    /**
     * Any boolean is accepted. Once called, the key is present and getArguments always writes it.
     */
    @NonNull
    public ActionNomadTripsFragmentToSearchTripsFragment setIsNomadTrips(boolean isNomadTrips) {
      // The boolean is stored boxed; getArguments unboxes it.
      this.arguments.put("isNomadTrips", isNomadTrips);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isNomadTrips")) {
        // The stored value only ever comes from setIsNomadTrips, so it is never null here.
        boolean isNomadTrips = (boolean) arguments.get("isNomadTrips");
        __outBundle.putBoolean("isNomadTrips", isNomadTrips);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNomadTrips() {
      // Boolean.TRUE.equals yields false when the key is absent, instead of failing on a null
      // unbox.
      return Boolean.TRUE.equals(arguments.get("isNomadTrips"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNomadTripsFragmentToSearchTripsFragment that = (ActionNomadTripsFragmentToSearchTripsFragment) object;
      if (arguments.containsKey("isNomadTrips") != that.arguments.containsKey("isNomadTrips")) {
        return false;
      }
      // After the presence check, two unset actions both compare as false here.
      if (getIsNomadTrips() != that.getIsNomadTrips()) {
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
      // The flag contributes 1 or 0, so an unset flag hashes like false. equals still tells them
      // apart by key presence.
      result = 31 * result + (getIsNomadTrips() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNomadTripsFragmentToSearchTripsFragment(actionId=" + getActionId() + "){"
          + "isNomadTrips=" + getIsNomadTrips()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nomadTripsFragment_to_searchTripsFragment;
    }
  }
}
