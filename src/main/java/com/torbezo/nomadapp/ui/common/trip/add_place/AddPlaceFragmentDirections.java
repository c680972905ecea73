/*
 * Builds the navigation action that leads from the add-place screen to the trip place details
 * screen. The factory method creates an action object that keeps its arguments in a map keyed by
 * argument name, and chained setters replace or add entries in that map. When the navigation
 * component navigates, getArguments turns the map into a Bundle. The trip argument must be
 * non-null both at construction and in setTrip, while tripPlaceId stays absent until
 * setTripPlaceId is called. equals, hashCode and toString all read through the getters, so two
 * actions match only when every argument and the action id match.
 */
package com.torbezo.nomadapp.ui.common.trip.add_place;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddPlaceFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the static factory method is the only way to
   * obtain an action.
   */
  private AddPlaceFragmentDirections() {
  }

  /**
   * Sets all five constructor arguments at once; tripPlaceId is not a parameter, so a caller that
   * needs it chains setTripPlaceId onto the result.
   */
  @NonNull
  public static ActionAddPlaceFragmentToTripPlaceDetailsFragment actionAddPlaceFragmentToTripPlaceDetailsFragment(
      @NonNull TripModel trip, @Nullable String shareCode, @Nullable Place googlePlace,
      @Nullable String imageUrlFromGIS, @Nullable UrlModel link) {
    return new ActionAddPlaceFragmentToTripPlaceDetailsFragment(trip, shareCode, googlePlace, imageUrlFromGIS, link);
  }

  public static class ActionAddPlaceFragmentToTripPlaceDetailsFragment implements NavDirections {
    /**
     * Keys are the argument names, and a key that is present with a null value differs from an
     * absent key: getArguments writes only present keys, and equals compares presence. The
     * constructor stores all five of its keys even when their values are null, so only tripPlaceId
     * can be missing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddPlaceFragmentToTripPlaceDetailsFragment(@NonNull TripModel trip,
        @Nullable String shareCode, @Nullable Place googlePlace, @Nullable String imageUrlFromGIS,
        @Nullable UrlModel link) {
      // The @NonNull annotation does not stop a null at runtime, so this check throws
      // IllegalArgumentException before anything is stored.
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      // Nullable values are stored even when null, so their keys count as present and are written
      // to the Bundle as null entries.
      this.arguments.put("shareCode", shareCode);
      this.arguments.put("googlePlace", googlePlace);
      this.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setTripPlaceId(
        @NonNull String tripPlaceId) {
      // The same runtime null check as for trip; on failure nothing is stored and the action is
      // left unchanged.
      if (tripPlaceId == null) {
        throw new IllegalArgumentException("Argument \"tripPlaceId\" is marked as non-null but was passed a null value.");
      }
      // Returning this lets calls chain, for example factory(trip, null, place, null,
      // null).setTripPlaceId("abc") before navigating.
      this.arguments.put("tripPlaceId", tripPlaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setTrip(@NonNull TripModel trip) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setShareCode(
        @Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setGooglePlace(
        @Nullable Place googlePlace) {
      this.arguments.put("googlePlace", googlePlace);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setImageUrlFromGIS(
        @Nullable String imageUrlFromGIS) {
      this.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddPlaceFragmentToTripPlaceDetailsFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map, so setters called after an
      // earlier getArguments show up in later Bundles.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("tripPlaceId")) {
        String tripPlaceId = (String) arguments.get("tripPlaceId");
        __outBundle.putString("tripPlaceId", tripPlaceId);
      }
      if (arguments.containsKey("trip")) {
        TripModel trip = (TripModel) arguments.get("trip");
        // Whether to use putParcelable or putSerializable depends on the declared class, not on
        // the instance; a null value takes the Parcelable branch because casting null always
        // succeeds. If TripModel implemented neither interface, the exception would only surface
        // here, at navigation time, and not when the action is built.
        if (Parcelable.class.isAssignableFrom(TripModel.class) || trip == null) {
          __outBundle.putParcelable("trip", (Parcelable) Parcelable.class.cast(trip));
        } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
          __outBundle.putSerializable("trip", (Serializable) Serializable.class.cast(trip));
        } else {
          throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __outBundle.putString("shareCode", shareCode);
      }
      if (arguments.containsKey("googlePlace")) {
        Place googlePlace = (Place) arguments.get("googlePlace");
        // The same Parcelable-or-Serializable choice as for trip, here applied to the Place class.
        if (Parcelable.class.isAssignableFrom(Place.class) || googlePlace == null) {
          __outBundle.putParcelable("googlePlace", (Parcelable) Parcelable.class.cast(googlePlace));
        } else if (Serializable.class.isAssignableFrom(Place.class)) {
          __outBundle.putSerializable("googlePlace", (Serializable) Serializable.class.cast(googlePlace));
        } else {
          throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("imageUrlFromGIS")) {
        String imageUrlFromGIS = (String) arguments.get("imageUrlFromGIS");
        __outBundle.putString("imageUrlFromGIS", imageUrlFromGIS);
      }
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        // The same choice again for UrlModel; a null link is written as a null Parcelable entry.
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __outBundle.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __outBundle.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripPlaceId() {
      // Returns null until setTripPlaceId has been called, because the constructor stores no
      // tripPlaceId key.
      return (String) arguments.get("tripPlaceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripModel getTrip() {
      return (TripModel) arguments.get("trip");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Place getGooglePlace() {
      return (Place) arguments.get("googlePlace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageUrlFromGIS() {
      return (String) arguments.get("imageUrlFromGIS");
    }

    @SuppressWarnings("unchecked")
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
      ActionAddPlaceFragmentToTripPlaceDetailsFragment that = (ActionAddPlaceFragmentToTripPlaceDetailsFragment) object;
      // Presence is checked before the value because the getter returns null for both an absent
      // key and a stored null. An action built without setTripPlaceId therefore differs from one
      // given a null through the map, even though both getters return null.
      if (arguments.containsKey("tripPlaceId") != that.arguments.containsKey("tripPlaceId")) {
        return false;
      }
      if (getTripPlaceId() != null ? !getTripPlaceId().equals(that.getTripPlaceId()) : that.getTripPlaceId() != null) {
        return false;
      }
      if (arguments.containsKey("trip") != that.arguments.containsKey("trip")) {
        return false;
      }
      if (getTrip() != null ? !getTrip().equals(that.getTrip()) : that.getTrip() != null) {
        return false;
      }
      if (arguments.containsKey("shareCode") != that.arguments.containsKey("shareCode")) {
        return false;
      }
      if (getShareCode() != null ? !getShareCode().equals(that.getShareCode()) : that.getShareCode() != null) {
        return false;
      }
      if (arguments.containsKey("googlePlace") != that.arguments.containsKey("googlePlace")) {
        return false;
      }
      if (getGooglePlace() != null ? !getGooglePlace().equals(that.getGooglePlace()) : that.getGooglePlace() != null) {
        return false;
      }
      if (arguments.containsKey("imageUrlFromGIS") != that.arguments.containsKey("imageUrlFromGIS")) {
        return false;
      }
      if (getImageUrlFromGIS() != null ? !getImageUrlFromGIS().equals(that.getImageUrlFromGIS()) : that.getImageUrlFromGIS() != null) {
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
      // The fields are combined in the same order as in equals, with a multiplier of 31 and 0 for
      // null. Presence is not hashed, which still keeps equal actions at equal hashes.
      int result = 1;
      result = 31 * result + (getTripPlaceId() != null ? getTripPlaceId().hashCode() : 0);
      result = 31 * result + (getTrip() != null ? getTrip().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + (getGooglePlace() != null ? getGooglePlace().hashCode() : 0);
      result = 31 * result + (getImageUrlFromGIS() != null ? getImageUrlFromGIS().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPlaceFragmentToTripPlaceDetailsFragment(actionId=" + getActionId() + "){"
          + "tripPlaceId=" + getTripPlaceId()
          + ", trip=" + getTrip()
          + ", shareCode=" + getShareCode()
          + ", googlePlace=" + getGooglePlace()
          + ", imageUrlFromGIS=" + getImageUrlFromGIS()
          + ", link=" + getLink()
          + "}";
    }

    @Override
    public int getActionId() {
      // This navigation-graph id is returned as a constant, so every instance reports the same
      // action and the navigation component uses it to pick the destination.
      return R.id.action_addPlaceFragment_to_tripPlaceDetailsFragment;
    }
  }
}
