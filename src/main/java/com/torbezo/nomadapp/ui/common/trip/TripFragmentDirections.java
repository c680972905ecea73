/*
 * Builds the navigation requests that lead away from the trip screen. Each static factory returns
 * an action object whose private HashMap collects named arguments: required ones come through the
 * constructor and the rest through chainable setters. When navigation runs, the navigation library
 * reads getActionId, the R.id of the action, and getArguments, which copies every map entry into a
 * Bundle under the same key as a String, Parcelable or Serializable. A key never put into the map
 * is left out of the bundle, while a key put with null is written as a null value. equals and
 * hashCode compare both the route and the arguments.
 */
package com.torbezo.nomadapp.ui.common.trip;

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

public class TripFragmentDirections {
  /**
   * Private, so the class is never instantiated and only serves as the home of the static
   * factories below.
   */
  private TripFragmentDirections() {
  }

  /**
   * The settings route needs the trip, so it is a required parameter; a null trip fails right away
   * in the action's constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionTripFragmentToTripSettingsFragment actionTripFragmentToTripSettingsFragment(
      @NonNull TripModel tripModel) {
    return new ActionTripFragmentToTripSettingsFragment(tripModel);
  }

  /**
   * Takes no arguments because tripName is optional; callers attach it afterwards with
   * setTripName.
   */
  @NonNull
  public static ActionTripFragmentToSaveTripDialog actionTripFragmentToSaveTripDialog() {
    return new ActionTripFragmentToSaveTripDialog();
  }

  /**
   * The trip is required and the link may be null; the constructor stores both keys even when link
   * is null.
   */
  @NonNull
  public static ActionTripFragmentToAddPlaceFragment actionTripFragmentToAddPlaceFragment(
      @NonNull TripModel trip, @Nullable UrlModel link) {
    return new ActionTripFragmentToAddPlaceFragment(trip, link);
  }

  /**
   * Takes four nullable values besides the trip; tripPlaceId is not a parameter here and is only
   * added later through setTripPlaceId.
   */
  @NonNull
  public static ActionTripFragmentToTripPlaceDetailsFragment actionTripFragmentToTripPlaceDetailsFragment(
      @NonNull TripModel trip, @Nullable String shareCode, @Nullable Place googlePlace,
      @Nullable String imageUrlFromGIS, @Nullable UrlModel link) {
    return new ActionTripFragmentToTripPlaceDetailsFragment(trip, shareCode, googlePlace, imageUrlFromGIS, link);
  }

  /**
   * Both URL arguments are optional, so the action starts empty and callers chain setStringUrl or
   * setUrl.
   */
  @NonNull
  public static ActionTripFragmentToWebBrowserTabFragment2 actionTripFragmentToWebBrowserTabFragment2(
      ) {
    return new ActionTripFragmentToWebBrowserTabFragment2();
  }

  public static class ActionTripFragmentToTripSettingsFragment implements NavDirections {
    /**
     * Raw map from argument key to value; whether a key is present matters apart from its value,
     * since getArguments and equals test containsKey before reading.
     */
    private final HashMap arguments = new HashMap();

    private ActionTripFragmentToTripSettingsFragment(@NonNull TripModel tripModel) {
      // This runtime check backs the @NonNull annotation, because the annotation alone does not
      // stop a Java caller from passing null.
      if (tripModel == null) {
        throw new IllegalArgumentException("Argument \"tripModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripModel", tripModel);
    }

    @NonNull
    public ActionTripFragmentToTripSettingsFragment setTripModel(@NonNull TripModel tripModel) {
      if (tripModel == null) {
        throw new IllegalArgumentException("Argument \"tripModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripModel", tripModel);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter used after one call shows up in the next
      // bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("tripModel")) {
        TripModel tripModel = (TripModel) arguments.get("tripModel");
        // Chooses how the trip is stored: as a Parcelable when TripModel implements Parcelable,
        // otherwise as a Serializable. A null value takes the Parcelable path because null needs
        // no type, and a type that is neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TripModel.class) || tripModel == null) {
          __result.putParcelable("tripModel", Parcelable.class.cast(tripModel));
        } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
          __result.putSerializable("tripModel", Serializable.class.cast(tripModel));
        } else {
          throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Casts the value out of the raw map and returns whatever was last stored under tripModel.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TripModel getTripModel() {
      return (TripModel) arguments.get("tripModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripFragmentToTripSettingsFragment that = (ActionTripFragmentToTripSettingsFragment) object;
      // Key presence is compared first, so an entry put with null does not equal an entry that was
      // never put, even though the value check below would match.
      if (arguments.containsKey("tripModel") != that.arguments.containsKey("tripModel")) {
        return false;
      }
      // Null-tolerant comparison of the values that delegates to TripModel.equals.
      if (getTripModel() != null ? !getTripModel().equals(that.getTripModel()) : that.getTripModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the value and then the action id with multiplier 31. With a null trip, 1 becomes
      // 31*1+0 = 31, then 31*31+id = 961+id. Key presence is not hashed, which still agrees with
      // equals, since equal objects hold equal values.
      int result = 1;
      result = 31 * result + (getTripModel() != null ? getTripModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and the current value; an absent argument and a null one
      // both print as null.
      return "ActionTripFragmentToTripSettingsFragment(actionId=" + getActionId() + "){"
          + "tripModel=" + getTripModel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this object triggers.
      return R.id.action_tripFragment_to_tripSettingsFragment;
    }
  }

  public static class ActionTripFragmentToSaveTripDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so tripName is absent until setTripName is called.
     */
    private ActionTripFragmentToSaveTripDialog() {
    }

    @NonNull
    public ActionTripFragmentToSaveTripDialog setTripName(@NonNull String tripName) {
      if (tripName == null) {
        throw new IllegalArgumentException("Argument \"tripName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripName", tripName);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When tripName was never set, the bundle has no tripName key at all and getTripName returns
      // null.
      if (arguments.containsKey("tripName")) {
        String tripName = (String) arguments.get("tripName");
        // Strings go in with putString directly, so no choice between Parcelable and Serializable
        // is needed.
        __result.putString("tripName", tripName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripName() {
      return (String) arguments.get("tripName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripFragmentToSaveTripDialog that = (ActionTripFragmentToSaveTripDialog) object;
      // Two dialogs without a name compare equal, while one with a name and one without do not.
      if (arguments.containsKey("tripName") != that.arguments.containsKey("tripName")) {
        return false;
      }
      if (getTripName() != null ? !getTripName().equals(that.getTripName()) : that.getTripName() != null) {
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
      // For tripName "A" (hashCode 65): 31*1+65 = 96, then 96*31+id = 2976+id.
      result = 31 * result + (getTripName() != null ? getTripName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripFragmentToSaveTripDialog(actionId=" + getActionId() + "){"
          + "tripName=" + getTripName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tripFragment_to_saveTripDialog;
    }
  }

  public static class ActionTripFragmentToAddPlaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The link is put into the map even when null, so the link key is present in every instance
     * and the bundle always carries a link entry.
     */
    private ActionTripFragmentToAddPlaceFragment(@NonNull TripModel trip,
        @Nullable UrlModel link) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      this.arguments.put("link", link);
    }

    @NonNull
    public ActionTripFragmentToAddPlaceFragment setTrip(@NonNull TripModel trip) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      return this;
    }

    @NonNull
    public ActionTripFragmentToAddPlaceFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trip")) {
        TripModel trip = (TripModel) arguments.get("trip");
        // The same storage choice as in the settings action; it is made per argument because each
        // argument has its own type.
        if (Parcelable.class.isAssignableFrom(TripModel.class) || trip == null) {
          __result.putParcelable("trip", Parcelable.class.cast(trip));
        } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
          __result.putSerializable("trip", Serializable.class.cast(trip));
        } else {
          throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // This branch runs for every instance, because the constructor always puts link; a null link
      // is written through putParcelable as null.
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripModel getTrip() {
      return (TripModel) arguments.get("trip");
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
      ActionTripFragmentToAddPlaceFragment that = (ActionTripFragmentToAddPlaceFragment) object;
      if (arguments.containsKey("trip") != that.arguments.containsKey("trip")) {
        return false;
      }
      if (getTrip() != null ? !getTrip().equals(that.getTrip()) : that.getTrip() != null) {
        return false;
      }
      // Every instance holds the link key, so in practice only the value comparison below can tell
      // two actions apart here.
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
      // Trip, then link, then action id are folded in this order, so two actions with the same
      // values in swapped roles hash differently.
      result = 31 * result + (getTrip() != null ? getTrip().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripFragmentToAddPlaceFragment(actionId=" + getActionId() + "){"
          + "trip=" + getTrip()
          + ", link=" + getLink()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tripFragment_to_addPlaceFragment;
    }
  }

  public static class ActionTripFragmentToTripPlaceDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts all five constructor arguments, nulls included, so these keys are always present;
     * tripPlaceId is missing until it is set.
     */
    private ActionTripFragmentToTripPlaceDetailsFragment(@NonNull TripModel trip,
        @Nullable String shareCode, @Nullable Place googlePlace, @Nullable String imageUrlFromGIS,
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
    public ActionTripFragmentToTripPlaceDetailsFragment setTripPlaceId(
        @NonNull String tripPlaceId) {
      // The only source of tripPlaceId; until it is called, the key is left out of the bundle and
      // getTripPlaceId returns null.
      if (tripPlaceId == null) {
        throw new IllegalArgumentException("Argument \"tripPlaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripPlaceId", tripPlaceId);
      return this;
    }

    @NonNull
    public ActionTripFragmentToTripPlaceDetailsFragment setTrip(@NonNull TripModel trip) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      return this;
    }

    @NonNull
    public ActionTripFragmentToTripPlaceDetailsFragment setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @NonNull
    public ActionTripFragmentToTripPlaceDetailsFragment setGooglePlace(
        @Nullable Place googlePlace) {
      this.arguments.put("googlePlace", googlePlace);
      return this;
    }

    @NonNull
    public ActionTripFragmentToTripPlaceDetailsFragment setImageUrlFromGIS(
        @Nullable String imageUrlFromGIS) {
      this.arguments.put("imageUrlFromGIS", imageUrlFromGIS);
      return this;
    }

    @NonNull
    public ActionTripFragmentToTripPlaceDetailsFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // tripPlaceId is written only if it was set, unlike the five keys that the constructor
      // always puts.
      if (arguments.containsKey("tripPlaceId")) {
        String tripPlaceId = (String) arguments.get("tripPlaceId");
        __result.putString("tripPlaceId", tripPlaceId);
      }
      if (arguments.containsKey("trip")) {
        TripModel trip = (TripModel) arguments.get("trip");
        if (Parcelable.class.isAssignableFrom(TripModel.class) || trip == null) {
          __result.putParcelable("trip", Parcelable.class.cast(trip));
        } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
          __result.putSerializable("trip", Serializable.class.cast(trip));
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
        // Place comes from the Google Places SDK; the check stores it as a Parcelable when that
        // type implements Parcelable, and stores a null place the same way.
        if (Parcelable.class.isAssignableFrom(Place.class) || googlePlace == null) {
          __result.putParcelable("googlePlace", Parcelable.class.cast(googlePlace));
        } else if (Serializable.class.isAssignableFrom(Place.class)) {
          __result.putSerializable("googlePlace", Serializable.class.cast(googlePlace));
        } else {
          throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Written with putString, possibly as null, since the constructor always puts this key.
      if (arguments.containsKey("imageUrlFromGIS")) {
        String imageUrlFromGIS = (String) arguments.get("imageUrlFromGIS");
        __result.putString("imageUrlFromGIS", imageUrlFromGIS);
      }
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripFragmentToTripPlaceDetailsFragment that = (ActionTripFragmentToTripPlaceDetailsFragment) object;
      // Two instances built through the factory can differ in key presence only here, because the
      // other five keys always exist.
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
      int result = 1;
      // Six argument values and then the action id are folded in declaration order; absent and
      // null values both add 0.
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
      return "ActionTripFragmentToTripPlaceDetailsFragment(actionId=" + getActionId() + "){"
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
      return R.id.action_tripFragment_to_tripPlaceDetailsFragment;
    }
  }

  /**
   * Its keys are the capitalised strings StringUrl and Url, which the receiving side must read
   * back under exactly these names.
   */
  public static class ActionTripFragmentToWebBrowserTabFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTripFragmentToWebBrowserTabFragment2() {
    }

    @NonNull
    public ActionTripFragmentToWebBrowserTabFragment2 setStringUrl(@Nullable String stringUrl) {
      // Stores the value even when it is null, which makes the key present in the bundle and in
      // equals.
      this.arguments.put("StringUrl", stringUrl);
      return this;
    }

    @NonNull
    public ActionTripFragmentToWebBrowserTabFragment2 setUrl(@Nullable UrlModel url) {
      this.arguments.put("Url", url);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The two URL arguments are independent: neither, one or both may be in the bundle.
      if (arguments.containsKey("StringUrl")) {
        String stringUrl = (String) arguments.get("StringUrl");
        __result.putString("StringUrl", stringUrl);
      }
      if (arguments.containsKey("Url")) {
        UrlModel url = (UrlModel) arguments.get("Url");
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || url == null) {
          __result.putParcelable("Url", Parcelable.class.cast(url));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("Url", Serializable.class.cast(url));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStringUrl() {
      return (String) arguments.get("StringUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UrlModel getUrl() {
      return (UrlModel) arguments.get("Url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripFragmentToWebBrowserTabFragment2 that = (ActionTripFragmentToWebBrowserTabFragment2) object;
      // A new action and one given setStringUrl(null) are not equal here, although both hash to
      // the same value.
      if (arguments.containsKey("StringUrl") != that.arguments.containsKey("StringUrl")) {
        return false;
      }
      if (getStringUrl() != null ? !getStringUrl().equals(that.getStringUrl()) : that.getStringUrl() != null) {
        return false;
      }
      if (arguments.containsKey("Url") != that.arguments.containsKey("Url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      result = 31 * result + (getStringUrl() != null ? getStringUrl().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripFragmentToWebBrowserTabFragment2(actionId=" + getActionId() + "){"
          + "StringUrl=" + getStringUrl()
          + ", Url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this object triggers.
      return R.id.action_tripFragment_to_webBrowserTabFragment2;
    }
  }
}
