/*
 * Carries the add-link screen's navigation arguments in a map keyed Link, LinkWasAdded and tripId,
 * where a key present with a null value differs from an absent key. fromBundle reads a Bundle into
 * that map and fails when Link is missing; toBundle writes back only the keys that are present.
 * The Builder assembles a new set starting from a link or from an existing instance. equals,
 * hashCode and toString read the values through the getters.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddLinkFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every getter; only fromBundle and the private constructor fill it, so an
   * instance does not change after creation.
   */
  private final HashMap arguments = new HashMap();

  private AddLinkFragmentArgs() {
  }

  private AddLinkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddLinkFragmentArgs __result = new AddLinkFragmentArgs();
    // The class loader lets the Bundle unpack the UrlModel value with the app's classes.
    bundle.setClassLoader(AddLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Link")) {
      // The check is on the UrlModel class, not on the value, so it has the same outcome on every
      // call.
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || Serializable.class.isAssignableFrom(UrlModel.class)) {
        UrlModel link = (UrlModel) bundle.get("Link");
        __result.arguments.put("Link", link);
      } else {
        throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Link has no default, so a Bundle without it is rejected.
      throw new IllegalArgumentException("Required argument \"Link\" is missing and does not have an android:defaultValue");
    }
    // The other two keys are optional; when absent they are left out of the map, which toBundle
    // and equals rely on.
    if (bundle.containsKey("LinkWasAdded")) {
      boolean linkWasAdded = bundle.getBoolean("LinkWasAdded");
      __result.arguments.put("LinkWasAdded", linkWasAdded);
    }
    if (bundle.containsKey("tripId")) {
      String tripId = bundle.getString("tripId");
      __result.arguments.put("tripId", tripId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UrlModel getLink() {
    return (UrlModel) arguments.get("Link");
  }

  @SuppressWarnings("unchecked")
  public boolean getLinkWasAdded() {
    // Yields false both when the key is absent and when it holds false.
    return Boolean.TRUE.equals(arguments.get("LinkWasAdded"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTripId() {
    return (String) arguments.get("tripId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Link")) {
      UrlModel link = (UrlModel) arguments.get("Link");
      // A null link is stored with putParcelable, whichever interface UrlModel implements.
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
        __result.putParcelable("Link", (Parcelable) Parcelable.class.cast(link));
      } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
        __result.putSerializable("Link", (Serializable) Serializable.class.cast(link));
      } else {
        throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("LinkWasAdded")) {
      boolean linkWasAdded = (boolean) arguments.get("LinkWasAdded");
      __result.putBoolean("LinkWasAdded", linkWasAdded);
    }
    if (arguments.containsKey("tripId")) {
      String tripId = (String) arguments.get("tripId");
      __result.putString("tripId", tripId);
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
    AddLinkFragmentArgs that = (AddLinkFragmentArgs) object;
    // Key presence is compared first, so args with tripId explicitly set to null differ from args
    // without tripId.
    if (arguments.containsKey("Link") != that.arguments.containsKey("Link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    if (arguments.containsKey("LinkWasAdded") != that.arguments.containsKey("LinkWasAdded")) {
      return false;
    }
    if (getLinkWasAdded() != that.getLinkWasAdded()) {
      return false;
    }
    if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
      return false;
    }
    if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Multiplier-31 mix: with a null link, a false flag and a null trip id the result is
    // 31*(31*(31*1)) = 29791; a true flag gives 29822.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    result = 31 * result + (getLinkWasAdded() ? 1 : 0);
    result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddLinkFragmentArgs{"
        + "Link=" + getLink()
        + ", LinkWasAdded=" + getLinkWasAdded()
        + ", tripId=" + getTripId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Link is always put, so args built here carry the key that fromBundle demands.
     */
    public Builder(@Nullable UrlModel link) {
      this.arguments.put("Link", link);
    }

    public Builder(AddLinkFragmentArgs original) {
      // Copies the original's entries, so later setters do not change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddLinkFragmentArgs build() {
      // The private constructor copies the builder's map, so further setter calls on this builder
      // do not alter the built instance.
      AddLinkFragmentArgs result = new AddLinkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLink(@Nullable UrlModel link) {
      this.arguments.put("Link", link);
      return this;
    }

    @NonNull
    public Builder setLinkWasAdded(boolean linkWasAdded) {
      this.arguments.put("LinkWasAdded", linkWasAdded);
      return this;
    }

    @NonNull
    public Builder setTripId(@Nullable String tripId) {
      this.arguments.put("tripId", tripId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UrlModel getLink() {
      return (UrlModel) arguments.get("Link");
    }

    @SuppressWarnings("unchecked")
    public boolean getLinkWasAdded() {
      // Unlike the outer getter, this casts the stored value directly, so setLinkWasAdded must be
      // called first.
      return (boolean) arguments.get("LinkWasAdded");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTripId() {
      return (String) arguments.get("tripId");
    }
  }
}
