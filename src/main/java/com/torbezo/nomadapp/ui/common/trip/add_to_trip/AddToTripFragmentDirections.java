/*
 * Builds the navigation action from this screen to the trip screen. The factory method takes
 * shareCode, and the chained setters add tripId, placeId and link to a map keyed by argument name.
 * getArguments turns only the keys that were set into a Bundle, and getActionId names the
 * navigation action. equals and hashCode cover every argument plus the action id.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddToTripFragmentDirections {
  private AddToTripFragmentDirections() {
  }

  @NonNull
  public static ActionAddToTripFragmentToTripFragment actionAddToTripFragmentToTripFragment(
      @Nullable String shareCode) {
    // The factory always stores shareCode, even when it is null. Because of that, the Bundle from
    // getArguments always has a shareCode key.
    return new ActionAddToTripFragmentToTripFragment(shareCode);
  }

  public static class ActionAddToTripFragmentToTripFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddToTripFragmentToTripFragment(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    public ActionAddToTripFragmentToTripFragment setTripId(@NonNull String tripId) {
      // tripId must not be null. Calling this with null throws instead of storing a missing trip
      // id.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    public ActionAddToTripFragmentToTripFragment setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @NonNull
    public ActionAddToTripFragmentToTripFragment setPlaceId(@Nullable String placeId) {
      this.arguments.put("placeId", placeId);
      return this;
    }

    @NonNull
    public ActionAddToTripFragmentToTripFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // tripId is written only if setTripId was called. Without that call, getTripId returns null
      // despite its annotation.
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __result.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __result.putString("shareCode", shareCode);
      }
      if (arguments.containsKey("placeId")) {
        String placeId = (String) arguments.get("placeId");
        __result.putString("placeId", placeId);
      }
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        // Parcelable is preferred for link, and null goes through putParcelable. If UrlModel
        // implements neither interface, this throws.
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is a fixed resource id, the same for every instance.
      return R.id.action_addToTripFragment_to_tripFragment;
    }

    @NonNull
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @Nullable
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @Nullable
    public String getPlaceId() {
      return (String) arguments.get("placeId");
    }

    @Nullable
    public UrlModel getLink() {
      return (UrlModel) arguments.get("link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddToTripFragmentToTripFragment that = (ActionAddToTripFragmentToTripFragment) object;
      // Equality checks both whether each key is present and its value. An action after
      // setPlaceId(null) is therefore not equal to one where setPlaceId was never called.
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
      if (arguments.containsKey("placeId") != that.arguments.containsKey("placeId")) {
        return false;
      }
      if (getPlaceId() != null ? !getPlaceId().equals(that.getPlaceId()) : that.getPlaceId() != null) {
        return false;
      }
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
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
      // Each field adds to a running result using result = 31 * result + hash. An absent key and a
      // null value both add 0, so the two cases above share a hash code while equals still tells
      // them apart.
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // Adding the action id keeps the hash tied to this particular navigation action.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddToTripFragmentToTripFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + ", placeId=" + getPlaceId()
          + ", link=" + getLink()
          + "}";
    }
  }
}
