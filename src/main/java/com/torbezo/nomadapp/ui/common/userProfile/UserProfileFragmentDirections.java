/*
 * Builds the navigation action from the user profile screen to the trip graph, with a trip id and
 * an optional share code as arguments. The static factory creates the action with a share code,
 * which may be null. setTripId and setShareCode change that same instance and return it for
 * chaining. getArguments copies the arguments that were set into a new Bundle for the navigation
 * controller. equals and hashCode compare both arguments and the action id.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class UserProfileFragmentDirections {
  /**
   * Instances come only from the static factory.
   */
  private UserProfileFragmentDirections() {
  }

  @NonNull
  public static ActionUserProfileFragmentToTripNavGraph actionUserProfileFragmentToTripNavGraph(
      @Nullable String shareCode) {
    return new ActionUserProfileFragmentToTripNavGraph(shareCode);
  }

  public static class ActionUserProfileFragmentToTripNavGraph implements NavDirections {
    /**
     * Whether a key is present matters, not just its value. The constructor always stores
     * shareCode, but tripId is stored only once setTripId is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionUserProfileFragmentToTripNavGraph(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    public ActionUserProfileFragmentToTripNavGraph setTripId(@NonNull String tripId) {
      // The @NonNull annotation is not enforced at run time, so a null trip id is rejected here.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    public ActionUserProfileFragmentToTripNavGraph setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Only keys present in the map go into the Bundle. shareCode is always present, so it is
      // written even when its value is null.
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __outArguments.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __outArguments.putString("shareCode", shareCode);
      }
      return __outArguments;
    }

    @NonNull
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @Nullable
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserProfileFragmentToTripNavGraph that = (ActionUserProfileFragmentToTripNavGraph) object;
      // Key presence is compared on its own because get returns null for both a missing key and a
      // null value.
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
      // Mixes the same fields equals compares with a factor of 31, counting null as 0. Objects
      // that are equal therefore get equal hashes.
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserProfileFragmentToTripNavGraph(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Links these arguments to the navigation action declared in the app resources.
      return R.id.action_userProfileFragment_to_trip_nav_graph;
    }
  }
}
