/*
 * Holds the trip screen's navigation arguments (trip id, share code, place id and link) in a map
 * and converts them to and from a Bundle under the same string keys. Instances come only from
 * fromBundle or a Builder. Both paths always include the share code key, so toBundle output passes
 * fromBundle's share code check. equals, hashCode and toString cover all four arguments.
 */
package com.torbezo.nomadapp.ui.common.trip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class TripFragmentArgs implements NavArgs {
  /**
   * Contains only keys that were in the source Bundle or set on a Builder, so an absent key and a
   * key mapped to null stay distinguishable.
   */
  private final HashMap arguments = new HashMap();

  private TripFragmentArgs() {
  }

  private TripFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TripFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TripFragmentArgs __result = new TripFragmentArgs();
    // Lets the Bundle find the UrlModel class when it unparcels the link value.
    bundle.setClassLoader(TripFragmentArgs.class.getClassLoader());
    // The trip id may be missing entirely, and then getTripId returns null despite its annotation,
    // but a present key with a null value is rejected.
    if (bundle.containsKey("tripId")) {
      String tripId;
      tripId = bundle.getString("tripId");
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tripId", tripId);
    }
    // The share code key is mandatory, but its value may be null. A Bundle without the key throws
    // before placeId or link is read.
    if (bundle.containsKey("shareCode")) {
      String shareCode;
      shareCode = bundle.getString("shareCode");
      __result.arguments.put("shareCode", shareCode);
    }
    else {
      throw new IllegalArgumentException("Required argument \"shareCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("placeId")) {
      String placeId;
      placeId = bundle.getString("placeId");
      __result.arguments.put("placeId", placeId);
    }
    if (bundle.containsKey("link")) {
      UrlModel link;
      // This depends only on UrlModel's declared type, so it resolves the same way on every call.
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || Serializable.class.isAssignableFrom(UrlModel.class)) {
        link = (UrlModel) bundle.get("link");
      } else {
        throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("link", link);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTripId() {
    return (String) arguments.get("tripId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getShareCode() {
    return (String) arguments.get("shareCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPlaceId() {
    return (String) arguments.get("placeId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UrlModel getLink() {
    return (UrlModel) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys held in the map are written. Example: args built with Builder("abc") alone produce
    // a Bundle with just shareCode.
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
      // A null link takes this branch whatever UrlModel implements, so the key is still written
      // with a null value.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TripFragmentArgs that = (TripFragmentArgs) object;
    // Key presence is compared before values, so an absent placeId and a placeId mapped to null
    // make two instances unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses values only, so instances that differ only in absent versus null keys share a hash,
    // which stays consistent with equals.
    int result = 1;
    result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
    result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
    result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TripFragmentArgs{"
        + "tripId=" + getTripId()
        + ", shareCode=" + getShareCode()
        + ", placeId=" + getPlaceId()
        + ", link=" + getLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TripFragmentArgs original) {
      // Copies the map, so setters on this Builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
    }

    @NonNull
    public TripFragmentArgs build() {
      // The constructor copies the map again, so later Builder changes do not affect the built
      // instance.
      TripFragmentArgs result = new TripFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTripId(@NonNull String tripId) {
      // The annotation is not checked at run time, so null is rejected here, matching fromBundle's
      // rule for the trip id.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    public Builder setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @NonNull
    public Builder setPlaceId(@Nullable String placeId) {
      this.arguments.put("placeId", placeId);
      return this;
    }

    @NonNull
    public Builder setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPlaceId() {
      return (String) arguments.get("placeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UrlModel getLink() {
      return (UrlModel) arguments.get("link");
    }
  }
}
