/*
 * Builds the navigation requests that leave the trip place details screen: each of the four nested
 * NavDirections types pairs one fixed action id with a map of arguments. A static factory creates
 * each request with its required arguments, chained setters add the optional ones, and
 * getArguments copies the keys that are present in the map into a Bundle for the navigation
 * library. Values stay in the in-memory map until then, so equals, hashCode and toString all read
 * that map directly. Every factory call returns a new, mutable object.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class TripPlaceDetailsFragmentDirections {
  private TripPlaceDetailsFragmentDirections() {
  }

  /**
   * shareCode is the only argument supplied at creation and may be null; tripId, placeId and link
   * can be added afterwards through the returned object's setters.
   */
  @NonNull
  public static ActionTripPlaceDetailsFragmentToTripFragment actionTripPlaceDetailsFragmentToTripFragment(
      @Nullable String shareCode) {
    return new ActionTripPlaceDetailsFragmentToTripFragment(shareCode);
  }

  /**
   * Place is required, so passing null here makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionTripPlaceDetailsFragmentToAddToTripFragment actionTripPlaceDetailsFragmentToAddToTripFragment(
      @NonNull PlaceModel Place) {
    return new ActionTripPlaceDetailsFragmentToAddToTripFragment(Place);
  }

  /**
   * Takes no arguments; StringUrl and Url are optional and set afterwards, and if neither is set
   * the destination receives an empty Bundle.
   */
  @NonNull
  public static ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2 actionTripPlaceDetailsFragmentToWebBrowserTabFragment2(
      ) {
    return new ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2();
  }

  /**
   * Link, tripId and LinkWasAdded all start unset; a request built with no setter calls yields an
   * empty Bundle.
   */
  @NonNull
  public static ActionTripPlaceDetailsFragmentToAddLinkFragment actionTripPlaceDetailsFragmentToAddLinkFragment(
      ) {
    return new ActionTripPlaceDetailsFragmentToAddLinkFragment();
  }

  public static class ActionTripPlaceDetailsFragmentToTripFragment implements NavDirections {
    /**
     * Raw map from bundle key to value, hence the unchecked warnings on every access. A key stored
     * with a null value is treated differently from an absent key by equals and getArguments,
     * which is why they test containsKey rather than relying on get.
     */
    private final HashMap arguments = new HashMap();

    /**
     * shareCode is stored even when null, so its key is always present and getArguments always
     * writes it.
     */
    @SuppressWarnings("unchecked")
    private ActionTripPlaceDetailsFragmentToTripFragment(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
    }

    /**
     * tripId is marked non-null, so a null argument is rejected with IllegalArgumentException
     * instead of being stored; a later call replaces the earlier value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToTripFragment setTripId(@NonNull String tripId) {
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToTripFragment setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToTripFragment setPlaceId(@Nullable String placeId) {
      this.arguments.put("placeId", placeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToTripFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    /**
     * Writes each present key with the matching typed Bundle putter, always in the order tripId,
     * shareCode, placeId, link, whatever order the setters ran in. Keys that were never set are
     * left out of the Bundle rather than written as null.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __outArguments.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __outArguments.putString("shareCode", shareCode);
      }
      if (arguments.containsKey("placeId")) {
        String placeId = (String) arguments.get("placeId");
        __outArguments.putString("placeId", placeId);
      }
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        // The branch is chosen from the declared class UrlModel, not from the runtime value, so it
        // gives the same result on every call. A null link goes through putParcelable, which keeps
        // the key with a null value. If UrlModel were neither Parcelable nor Serializable, a
        // non-null link would raise UnsupportedOperationException here.
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __outArguments.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __outArguments.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Reads the map directly; until setTripId is called the map has no tripId key and get yields
     * null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getShareCode() {
      return (String) arguments.get("shareCode");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPlaceId() {
      return (String) arguments.get("placeId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UrlModel getLink() {
      return (UrlModel) arguments.get("link");
    }

    /**
     * Two requests are equal only if they have the same class, the same set of present keys, equal
     * values for each key (null matching null) and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripPlaceDetailsFragmentToTripFragment that = (ActionTripPlaceDetailsFragmentToTripFragment) object;
      // A key set to null and a key never set both read back as null, so presence is compared
      // first; for example, setPlaceId(null) on one request and no call on the other makes them
      // unequal.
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

    /**
     * Folds each value's hash (0 for null) with multiplier 31 starting from 1, then adds the
     * action id. With every value null the result is 31^5 = 28629151 plus the action id. Presence
     * is not hashed, so a null key and an absent key hash alike, which still keeps equal objects
     * hashing equally.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripPlaceDetailsFragmentToTripFragment(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + ", placeId=" + getPlaceId()
          + ", link=" + getLink()
          + "}";
    }

    /**
     * The destination is resolved from this generated resource id, and equals and hashCode include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.action_tripPlaceDetailsFragment_to_tripFragment;
    }
  }

  /**
   * Unlike the other requests, its map holds a Place key from construction on, so getArguments
   * always writes Place.
   */
  public static class ActionTripPlaceDetailsFragmentToAddToTripFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTripPlaceDetailsFragmentToAddToTripFragment(@NonNull PlaceModel Place) {
      if (Place == null) {
        throw new IllegalArgumentException("Argument \"Place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Place", Place);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToAddToTripFragment setPlace(@NonNull PlaceModel Place) {
      if (Place == null) {
        throw new IllegalArgumentException("Argument \"Place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Place", Place);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("Place")) {
        PlaceModel Place = (PlaceModel) arguments.get("Place");
        // Same declared-class dispatch as the link argument above: putParcelable is chosen if
        // PlaceModel is Parcelable, putSerializable if it is only Serializable.
        if (Parcelable.class.isAssignableFrom(PlaceModel.class) || Place == null) {
          __outArguments.putParcelable("Place", (Parcelable) Parcelable.class.cast(Place));
        } else if (Serializable.class.isAssignableFrom(PlaceModel.class)) {
          __outArguments.putSerializable("Place", (Serializable) Serializable.class.cast(Place));
        } else {
          throw new UnsupportedOperationException(PlaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PlaceModel getPlace() {
      return (PlaceModel) arguments.get("Place");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripPlaceDetailsFragmentToAddToTripFragment that = (ActionTripPlaceDetailsFragmentToAddToTripFragment) object;
      if (arguments.containsKey("Place") != that.arguments.containsKey("Place")) {
        return false;
      }
      if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null) {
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
      // For a place whose hash is h, the result is 31 * (31 + h) + actionId, that is 961 + 31h +
      // actionId.
      result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTripPlaceDetailsFragmentToAddToTripFragment(actionId=" + getActionId() + "){"
          + "Place=" + getPlace()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tripPlaceDetailsFragment_to_addToTripFragment;
    }
  }

  /**
   * Both arguments are optional and independent of each other.
   */
  public static class ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2 setStringUrl(
        @Nullable String StringUrl) {
      // Stored independently of Url; nothing here requires that at least one of them is set or
      // that the two agree.
      this.arguments.put("StringUrl", StringUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2 setUrl(@Nullable UrlModel Url) {
      this.arguments.put("Url", Url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("StringUrl")) {
        String StringUrl = (String) arguments.get("StringUrl");
        __outArguments.putString("StringUrl", StringUrl);
      }
      if (arguments.containsKey("Url")) {
        UrlModel Url = (UrlModel) arguments.get("Url");
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || Url == null) {
          __outArguments.putParcelable("Url", (Parcelable) Parcelable.class.cast(Url));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __outArguments.putSerializable("Url", (Serializable) Serializable.class.cast(Url));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getStringUrl() {
      return (String) arguments.get("StringUrl");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2 that = (ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2) object;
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
      return "ActionTripPlaceDetailsFragmentToWebBrowserTabFragment2(actionId=" + getActionId() + "){"
          + "StringUrl=" + getStringUrl()
          + ", Url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tripPlaceDetailsFragment_to_webBrowserTabFragment2;
    }
  }

  public static class ActionTripPlaceDetailsFragmentToAddLinkFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTripPlaceDetailsFragmentToAddLinkFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToAddLinkFragment setLink(@Nullable UrlModel Link) {
      this.arguments.put("Link", Link);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToAddLinkFragment setTripId(@Nullable String tripId) {
      this.arguments.put("tripId", tripId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTripPlaceDetailsFragmentToAddLinkFragment setLinkWasAdded(boolean LinkWasAdded) {
      this.arguments.put("LinkWasAdded", LinkWasAdded);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("Link")) {
        UrlModel Link = (UrlModel) arguments.get("Link");
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || Link == null) {
          __outArguments.putParcelable("Link", (Parcelable) Parcelable.class.cast(Link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __outArguments.putSerializable("Link", (Serializable) Serializable.class.cast(Link));
        } else {
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __outArguments.putString("tripId", tripId);
      }
      if (arguments.containsKey("LinkWasAdded")) {
        // Unboxing is safe here because the key is present and setLinkWasAdded only accepts a
        // primitive.
        boolean LinkWasAdded = (boolean) arguments.get("LinkWasAdded");
        __outArguments.putBoolean("LinkWasAdded", LinkWasAdded);
      }
      return __outArguments;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UrlModel getLink() {
      return (UrlModel) arguments.get("Link");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    /**
     * Call only after setLinkWasAdded; with the key absent, get returns null and unboxing it
     * throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getLinkWasAdded() {
      return (boolean) arguments.get("LinkWasAdded");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTripPlaceDetailsFragmentToAddLinkFragment that = (ActionTripPlaceDetailsFragmentToAddLinkFragment) object;
      if (arguments.containsKey("Link") != that.arguments.containsKey("Link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
        return false;
      }
      if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
        return false;
      }
      if (arguments.containsKey("LinkWasAdded") != that.arguments.containsKey("LinkWasAdded")) {
        return false;
      }
      // getLinkWasAdded is called only after presence has been confirmed equal on both sides, so
      // an absent flag is never unboxed.
      if (arguments.containsKey("LinkWasAdded") && getLinkWasAdded() != that.getLinkWasAdded()) {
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
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      // Boolean.TRUE.equals avoids unboxing, so an unset flag hashes as 0 just like false; equals
      // already tells the two apart by presence.
      result = 31 * result + (Boolean.TRUE.equals(arguments.get("LinkWasAdded")) ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads LinkWasAdded straight from the map, so an unset flag prints null instead of being
      // unboxed.
      return "ActionTripPlaceDetailsFragmentToAddLinkFragment(actionId=" + getActionId() + "){"
          + "Link=" + getLink()
          + ", tripId=" + getTripId()
          + ", LinkWasAdded=" + arguments.get("LinkWasAdded")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_tripPlaceDetailsFragment_to_addLinkFragment;
    }
  }
}
