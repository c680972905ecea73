/*
 * Carries the arguments for a trip place details screen, held in a single untyped map keyed by
 * argument name. fromBundle reads and checks a Bundle into that map, toBundle writes the map back
 * into a new Bundle, and typed getters cast each entry on read. The nested Builder keeps its own
 * map, which build copies into a new instance. equals, hashCode and toString all work from that
 * map, and equals also compares which keys are present.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class TripPlaceDetailsFragmentArgs implements NavArgs {
  /**
   * A key that is absent and a key mapped to null are two different states here: equals tells them
   * apart, and toBundle writes only the keys that are present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the empty map one key at a time.
   */
  private TripPlaceDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later changes to the builder's map do not
   * reach this instance, though the value objects themselves are shared.
   */
  private TripPlaceDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Keys are read in a fixed order and the first failure throws, so a bundle missing both trip and
   * link reports trip. tripPlaceId is optional: if it is absent there is no map entry, but if it
   * is present and null the method throws. trip must be present and non-null. shareCode,
   * googlePlace, imageUrlFromGIS and link must be present but may hold null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TripPlaceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TripPlaceDetailsFragmentArgs __result = new TripPlaceDetailsFragmentArgs();
    // Sets the class loader so that Parcelable values such as trip, googlePlace and link can be
    // rebuilt with this app's classes when they are read.
    bundle.setClassLoader(TripPlaceDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tripPlaceId")) {
      String tripPlaceId;
      tripPlaceId = bundle.getString("tripPlaceId");
      if (tripPlaceId == null) {
        throw new IllegalArgumentException("Argument \"tripPlaceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tripPlaceId", tripPlaceId);
    }
    if (bundle.containsKey("trip")) {
      // isAssignableFrom tests the declared model class, not the stored value, so the branch taken
      // is the same on every call; the else branch throws only if TripModel is neither Parcelable
      // nor Serializable.
      if (Parcelable.class.isAssignableFrom(TripModel.class) || Serializable.class.isAssignableFrom(TripModel.class)) {
        // bundle.get returns whatever object was stored under the key; the cast throws
        // ClassCastException if an object of another type was put there.
        TripModel trip = (TripModel) bundle.get("trip");
        if (trip == null) {
          throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("trip", trip);
      } else {
        throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shareCode")) {
      String shareCode;
      shareCode = bundle.getString("shareCode");
      // Unlike trip, a null share code is kept: containsKey is true for a key mapped to null, so
      // this branch stores null instead of throwing.
      __result.arguments.put("shareCode", shareCode);
    } else {
      throw new IllegalArgumentException("Required argument \"shareCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("googlePlace")) {
      if (Parcelable.class.isAssignableFrom(Place.class) || Serializable.class.isAssignableFrom(Place.class)) {
        Place googlePlace = (Place) bundle.get("googlePlace");
        __result.arguments.put("googlePlace", googlePlace);
      } else {
        throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"googlePlace\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageUrlFromGIS")) {
      String imageUrlFromGIS;
      imageUrlFromGIS = bundle.getString("imageUrlFromGIS");
      __result.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUrlFromGIS\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("link")) {
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || Serializable.class.isAssignableFrom(UrlModel.class)) {
        UrlModel link = (UrlModel) bundle.get("link");
        __result.arguments.put("link", link);
      } else {
        throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTripPlaceId() {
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

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tripPlaceId")) {
      String tripPlaceId = (String) arguments.get("tripPlaceId");
      __result.putString("tripPlaceId", tripPlaceId);
    }
    if (arguments.containsKey("trip")) {
      TripModel trip = (TripModel) arguments.get("trip");
      // The Parcelable branch is also taken for a null value, which stores the key mapped to null;
      // the key is then still present for the required-key checks in fromBundle.
      if (Parcelable.class.isAssignableFrom(TripModel.class) || trip == null) {
        __result.putParcelable("trip", (Parcelable) Parcelable.class.cast(trip));
      } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
        __result.putSerializable("trip", (Serializable) Serializable.class.cast(trip));
      } else {
        throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shareCode")) {
      String shareCode = (String) arguments.get("shareCode");
      __result.putString("shareCode", shareCode);
    }
    if (arguments.containsKey("googlePlace")) {
      Place googlePlace = (Place) arguments.get("googlePlace");
      if (Parcelable.class.isAssignableFrom(Place.class) || googlePlace == null) {
        __result.putParcelable("googlePlace", (Parcelable) Parcelable.class.cast(googlePlace));
      } else if (Serializable.class.isAssignableFrom(Place.class)) {
        __result.putSerializable("googlePlace", (Serializable) Serializable.class.cast(googlePlace));
      } else {
        throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("imageUrlFromGIS")) {
      String imageUrlFromGIS = (String) arguments.get("imageUrlFromGIS");
      __result.putString("imageUrlFromGIS", imageUrlFromGIS);
    }
    if (arguments.containsKey("link")) {
      UrlModel link = (UrlModel) arguments.get("link");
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TripPlaceDetailsFragmentArgs that = (TripPlaceDetailsFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTripPlaceId() != null ? getTripPlaceId().hashCode() : 0);
    result = 31 * result + (getTrip() != null ? getTrip().hashCode() : 0);
    result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
    result = 31 * result + (getGooglePlace() != null ? getGooglePlace().hashCode() : 0);
    result = 31 * result + (getImageUrlFromGIS() != null ? getImageUrlFromGIS().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TripPlaceDetailsFragmentArgs{"
        + "tripPlaceId=" + getTripPlaceId()
        + ", trip=" + getTrip()
        + ", shareCode=" + getShareCode()
        + ", googlePlace=" + getGooglePlace()
        + ", imageUrlFromGIS=" + getImageUrlFromGIS()
        + ", link=" + getLink()
        + "}";
  }

  /**
   * Holds a mutable map of arguments. It starts either as a copy of an existing instance or from
   * the required values, and is changed with setters that can be chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TripPlaceDetailsFragmentArgs original) {
      // Copies the entries so that edits made through the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores every required key, even those passed as null, so toBundle on the built instance
     * writes all five and fromBundle's presence checks then pass. tripPlaceId is left absent until
     * setTripPlaceId is called.
     */
    public Builder(@NonNull TripModel trip, @Nullable String shareCode,
        @Nullable Place googlePlace, @Nullable String imageUrlFromGIS,
        @Nullable UrlModel link) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      this.arguments.put("shareCode", shareCode);
      this.arguments.put("googlePlace", googlePlace);
      this.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
      this.arguments.put("link", link);
    }

    @NonNull
    public TripPlaceDetailsFragmentArgs build() {
      // The constructor copies the map, so the builder can be reused and later setter calls do not
      // change instances already built.
      TripPlaceDetailsFragmentArgs result = new TripPlaceDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTripPlaceId(@NonNull String tripPlaceId) {
      // The null checks match fromBundle: tripPlaceId and trip reject null, while the other
      // setters accept it.
      if (tripPlaceId == null) {
        throw new IllegalArgumentException("Argument \"tripPlaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripPlaceId", tripPlaceId);
      return this;
    }

    @NonNull
    public Builder setTrip(@NonNull TripModel trip) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      return this;
    }

    @NonNull
    public Builder setShareCode(@Nullable String shareCode) {
      // Storing null still puts the key in the map, which keeps it present for equals and for
      // toBundle.
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @NonNull
    public Builder setGooglePlace(@Nullable Place googlePlace) {
      this.arguments.put("googlePlace", googlePlace);
      return this;
    }

    @NonNull
    public Builder setImageUrlFromGIS(@Nullable String imageUrlFromGIS) {
      this.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
      return this;
    }

    @NonNull
    public Builder setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripPlaceId() {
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
  }
}
