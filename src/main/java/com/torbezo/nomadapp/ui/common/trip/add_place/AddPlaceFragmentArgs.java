/*
 * Carries the two navigation arguments of the add-place screen: a required, non-null TripModel
 * under "trip" and a nullable UrlModel under "link", kept in one untyped map keyed by those names.
 * fromBundle reads and checks them from a Bundle. toBundle writes them back as Parcelable or
 * Serializable, depending on what each model class implements. Builder assembles a new instance or
 * copies an existing one. equals and hashCode compare the values held, so two instances with equal
 * trip and link compare as equal.
 */
package com.torbezo.nomadapp.ui.common.trip.add_place;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddPlaceFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values on the way out, so only TripModel and
   * UrlModel values may be stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  private AddPlaceFragmentArgs() {
  }

  private AddPlaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPlaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPlaceFragmentArgs __result = new AddPlaceFragmentArgs();
    // The class loader is set first so the bundle can unmarshal the app's own model classes.
    bundle.setClassLoader(AddPlaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("trip")) {
      // The branch taken depends only on the model type, not on the value, and a wrongly typed
      // value fails at the cast below.
      if (Parcelable.class.isAssignableFrom(TripModel.class) || Serializable.class.isAssignableFrom(TripModel.class)) {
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
    // Unlike trip, link has no null check: the key must exist but may map to null, which getLink
    // then returns.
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

  @NonNull
  public TripModel getTrip() {
    return (TripModel) arguments.get("trip");
  }

  @Nullable
  public UrlModel getLink() {
    return (UrlModel) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trip")) {
      TripModel trip = (TripModel) arguments.get("trip");
      // A null value takes the Parcelable branch even for a Serializable model, which stores a
      // null Parcelable under the key.
      if (Parcelable.class.isAssignableFrom(TripModel.class) || trip == null) {
        __result.putParcelable("trip", (Parcelable) Parcelable.class.cast(trip));
      } else if (Serializable.class.isAssignableFrom(TripModel.class)) {
        __result.putSerializable("trip", (Serializable) Serializable.class.cast(trip));
      } else {
        throw new UnsupportedOperationException(TripModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AddPlaceFragmentArgs that = (AddPlaceFragmentArgs) object;
    // Key presence is compared before the values, because a missing key and a key mapped to null
    // both read as null from the getters.
    if (arguments.containsKey("trip") != that.arguments.containsKey("trip")) {
      return false;
    }
    if (getTrip() != null ? !getTrip().equals(that.getTrip()) : that.getTrip() != null) {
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
    // Uses the usual 31-based hash over the same two values that equals compares; with a trip hash
    // of 5 and no link, the result is 31*(31*1+5)+0 = 1116.
    result = 31 * result + (getTrip() != null ? getTrip().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddPlaceFragmentArgs{"
        + "trip=" + getTrip()
        + ", link=" + getLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so editing the builder leaves the original instance unchanged.
     */
    public Builder(AddPlaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull TripModel trip, @Nullable UrlModel link) {
      if (trip == null) {
        throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trip", trip);
      // link may be null but is still stored, so the key exists and toBundle writes it as a null
      // entry.
      this.arguments.put("link", link);
    }

    @NonNull
    public AddPlaceFragmentArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      AddPlaceFragmentArgs result = new AddPlaceFragmentArgs(arguments);
      return result;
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
    public Builder setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public TripModel getTrip() {
      return (TripModel) arguments.get("trip");
    }

    @Nullable
    public UrlModel getLink() {
      return (UrlModel) arguments.get("link");
    }
  }
}
