/*
 * Builds the navigation directions for the four routes out of the my-trips screen. Each action
 * with arguments keeps them in a raw HashMap. When the navigation component calls getArguments,
 * only the keys that were actually set are copied into a Bundle. Instances come only from the
 * static factory methods, because every constructor is private. The settings route carries no
 * arguments, so a plain ActionOnlyNavDirections with its action id is enough. Equality and hash
 * codes combine the argument values with the action id.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class MyTripsFragmentDirections {
  private MyTripsFragmentDirections() {
  }

  /**
   * shareCode is a required factory parameter but may be null; tripId is not set here and has to
   * be added afterwards through setTripId.
   */
  @NonNull
  public static ActionMyTripsFragmentToTripFragment actionMyTripsFragmentToTripFragment(
      @Nullable String shareCode) {
    return new ActionMyTripsFragmentToTripFragment(shareCode);
  }

  @NonNull
  public static NavDirections actionMyTripsFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myTripsFragment_to_settingsFragment);
  }

  @NonNull
  public static ActionMyTripsFragmentToJoinTripFragment actionMyTripsFragmentToJoinTripFragment() {
    return new ActionMyTripsFragmentToJoinTripFragment();
  }

  @NonNull
  public static ActionMyTripsFragmentToSearchTripsFragment actionMyTripsFragmentToSearchTripsFragment(
      ) {
    return new ActionMyTripsFragmentToSearchTripsFragment();
  }

  public static class ActionMyTripsFragmentToTripFragment implements NavDirections {
    /**
     * Map from argument name to value; whether a key is present, not its value, decides what
     * getArguments writes, so an argument explicitly set to null can be told apart from one never
     * set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyTripsFragmentToTripFragment(@Nullable String shareCode) {
      // Stored even when null, so containsKey is true and the Bundle always carries a shareCode
      // entry for this action.
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToTripFragment setTripId(@NonNull String tripId) {
      // The annotation alone does not stop a null at runtime, so the setter rejects it; setters
      // return this for chaining, e.g. actionMyTripsFragmentToTripFragment(null).setTripId("t1").
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToTripFragment setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Example: after setTripId("t1") with shareCode null, the Bundle holds tripId="t1" and
      // shareCode=null; a key never put in the map is left out entirely.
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

    @NonNull
    public String getTripId() {
      // A map lookup on an absent key gives null, so this returns null until setTripId has been
      // called.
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
      ActionMyTripsFragmentToTripFragment that = (ActionMyTripsFragmentToTripFragment) object;
      // Presence is compared before value because the getters return null both for an absent key
      // and for a key mapped to null.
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
      // Standard 31-multiplier combination where a null value adds 0; with both values null the
      // result is 31*31*31 + actionId, i.e. 29791 + actionId.
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyTripsFragmentToTripFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_myTripsFragment_to_tripFragment;
    }
  }

  public static class ActionMyTripsFragmentToJoinTripFragment implements NavDirections {
    /**
     * The factory sets none of the three arguments, so getArguments returns an empty Bundle until
     * the setters are called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyTripsFragmentToJoinTripFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToJoinTripFragment setTripId(@NonNull String tripId) {
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToJoinTripFragment setInviteId(@NonNull String inviteId) {
      if (inviteId == null) {
        throw new IllegalArgumentException("Argument \"inviteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inviteId", inviteId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToJoinTripFragment setInviterId(@NonNull String inviterId) {
      if (inviterId == null) {
        throw new IllegalArgumentException("Argument \"inviterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inviterId", inviterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each of the three keys is copied independently, so any subset of tripId, inviteId and
      // inviterId can be passed.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __outBundle.putString("tripId", tripId);
      }
      if (arguments.containsKey("inviteId")) {
        String inviteId = (String) arguments.get("inviteId");
        __outBundle.putString("inviteId", inviteId);
      }
      if (arguments.containsKey("inviterId")) {
        String inviterId = (String) arguments.get("inviterId");
        __outBundle.putString("inviterId", inviterId);
      }
      return __outBundle;
    }

    @NonNull
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @NonNull
    public String getInviteId() {
      // Returns null when setInviteId was never called, as with the other two getters.
      return (String) arguments.get("inviteId");
    }

    @NonNull
    public String getInviterId() {
      return (String) arguments.get("inviterId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyTripsFragmentToJoinTripFragment that = (ActionMyTripsFragmentToJoinTripFragment) object;
      if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
        return false;
      }
      if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
        return false;
      }
      if (arguments.containsKey("inviteId") != that.arguments.containsKey("inviteId")) {
        return false;
      }
      if (getInviteId() != null ? !getInviteId().equals(that.getInviteId()) : that.getInviteId() != null) {
        return false;
      }
      if (arguments.containsKey("inviterId") != that.arguments.containsKey("inviterId")) {
        return false;
      }
      if (getInviterId() != null ? !getInviterId().equals(that.getInviterId()) : that.getInviterId() != null) {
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
      // Values are folded in the same order as equals checks them (tripId, inviteId, inviterId),
      // then the action id.
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getInviteId() != null ? getInviteId().hashCode() : 0);
      result = 31 * result + (getInviterId() != null ? getInviterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyTripsFragmentToJoinTripFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", inviteId=" + getInviteId()
          + ", inviterId=" + getInviterId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_myTripsFragment_to_joinTripFragment;
    }
  }

  public static class ActionMyTripsFragmentToSearchTripsFragment implements NavDirections {
    /**
     * Holds at most the single isNomadTrips key, written only by setIsNomadTrips.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyTripsFragmentToSearchTripsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyTripsFragmentToSearchTripsFragment setIsNomadTrips(boolean isNomadTrips) {
      // The flag is autoboxed into the raw map, and getArguments unboxes it with a cast.
      this.arguments.put("isNomadTrips", isNomadTrips);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isNomadTrips")) {
        // The cast unboxes the Boolean that setIsNomadTrips stored, since that setter is the only
        // writer of this key.
        boolean isNomadTrips = (boolean) arguments.get("isNomadTrips");
        __outBundle.putBoolean("isNomadTrips", isNomadTrips);
      }
      return __outBundle;
    }

    public boolean getIsNomadTrips() {
      // Boolean.TRUE.equals gives false when the key is absent, so an unset flag reads as false
      // here while getArguments omits it from the Bundle.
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
      ActionMyTripsFragmentToSearchTripsFragment that = (ActionMyTripsFragmentToSearchTripsFragment) object;
      // Needed because the getter maps "unset" to false; without this check, an action with the
      // flag set to false would equal one where it was never set.
      if (arguments.containsKey("isNomadTrips") != that.arguments.containsKey("isNomadTrips")) {
        return false;
      }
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
      // true adds 1, false or unset adds 0; unset and false hash alike, which is allowed because
      // equals is the one that separates them.
      result = 31 * result + (getIsNomadTrips() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyTripsFragmentToSearchTripsFragment(actionId=" + getActionId() + "){"
          + "isNomadTrips=" + getIsNomadTrips()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_myTripsFragment_to_searchTripsFragment;
    }
  }
}
