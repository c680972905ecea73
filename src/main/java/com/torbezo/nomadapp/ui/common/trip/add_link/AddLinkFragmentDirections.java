/*
 * Builds the navigation requests that leave the add-link screen: two static factories return
 * NavDirections objects, each keeping its arguments in a private HashMap until the navigation
 * component asks for them. Setters store values under fixed string keys and return the same object
 * so calls can be chained. getArguments copies into a Bundle only the keys that were put, so an
 * argument that was never set is absent rather than null. The web-browser action starts with no
 * arguments, while the trip-graph action gets shareCode and link from its constructor; equals and
 * hashCode compare key presence, values and the action id.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddLinkFragmentDirections {
  private AddLinkFragmentDirections() {
  }

  /**
   * Returns a direction with an empty argument map; StringUrl and Url reach the destination only
   * if their setters are called before navigating.
   */
  @NonNull
  public static ActionAddLinkFragmentToWebBrowserTabFragment actionAddLinkFragmentToWebBrowserTabFragment(
      ) {
    return new ActionAddLinkFragmentToWebBrowserTabFragment();
  }

  /**
   * Both values may be null and are still stored, so the Bundle always holds shareCode and link
   * keys, while tripId stays out until setTripId is called.
   */
  @NonNull
  public static ActionAddLinkFragmentToTripNavGraph actionAddLinkFragmentToTripNavGraph(
      @Nullable String shareCode, @Nullable UrlModel link) {
    return new ActionAddLinkFragmentToTripNavGraph(shareCode, link);
  }

  public static class ActionAddLinkFragmentToWebBrowserTabFragment implements NavDirections {
    /**
     * Keyed by argument name; whether a key is present, not whether its value is non-null, decides
     * if getArguments writes it and if equals sees a difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddLinkFragmentToWebBrowserTabFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddLinkFragmentToWebBrowserTabFragment setStringUrl(@Nullable String StringUrl) {
      // A null argument is stored as a present key, so the Bundle will carry StringUrl with a null
      // value.
      this.arguments.put("StringUrl", StringUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddLinkFragmentToWebBrowserTabFragment setUrl(@Nullable UrlModel Url) {
      this.arguments.put("Url", Url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("StringUrl")) {
        String StringUrl = (String) arguments.get("StringUrl");
        __result.putString("StringUrl", StringUrl);
      }
      if (arguments.containsKey("Url")) {
        UrlModel Url = (UrlModel) arguments.get("Url");
        // The type is checked at run time: if UrlModel implements Parcelable, or the value is
        // null, it goes in with putParcelable, otherwise as Serializable. A class that is neither
        // throws here, when the Bundle is built, not when setUrl is called.
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || Url == null) {
          __result.putParcelable("Url", Parcelable.class.cast(Url));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("Url", Serializable.class.cast(Url));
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
      ActionAddLinkFragmentToWebBrowserTabFragment that = (ActionAddLinkFragmentToWebBrowserTabFragment) object;
      // A direction with StringUrl set to null differs from one where it was never set, even
      // though getStringUrl returns null for both.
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
      int __result = 1;
      // Combines the values with multiplier 31, counting null as 0; key presence is not hashed, so
      // the set-to-null and never-set cases share a hash while equals keeps them apart.
      __result = 31 * __result + (getStringUrl() != null ? getStringUrl().hashCode() : 0);
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionAddLinkFragmentToWebBrowserTabFragment(actionId=" + getActionId() + "){"
          + "StringUrl=" + getStringUrl()
          + ", Url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation action in the app's resources; it is part of equals, hashCode and
      // toString.
      return R.id.action_addLinkFragment_to_webBrowserTabFragment;
    }
  }

  public static class ActionAddLinkFragmentToTripNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts both keys even when their values are null, so this direction always carries shareCode
     * and link.
     */
    private ActionAddLinkFragmentToTripNavGraph(@Nullable String shareCode, @Nullable UrlModel link) {
        this.arguments.put("shareCode", shareCode);
        this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddLinkFragmentToTripNavGraph setTripId(@NonNull String tripId) {
      // The annotation does not stop a Java caller from passing null, so the check rejects it at
      // run time before it reaches the map.
      if (tripId == null) {
        throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tripId", tripId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddLinkFragmentToTripNavGraph setShareCode(@Nullable String shareCode) {
      this.arguments.put("shareCode", shareCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddLinkFragmentToTripNavGraph setLink(@Nullable UrlModel link) {
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // tripId is written only after setTripId; until then getTripId returns null and the
      // destination receives no tripId key.
      if (arguments.containsKey("tripId")) {
        String tripId = (String) arguments.get("tripId");
        __result.putString("tripId", tripId);
      }
      if (arguments.containsKey("shareCode")) {
        String shareCode = (String) arguments.get("shareCode");
        __result.putString("shareCode", shareCode);
      }
      if (arguments.containsKey("link")) {
        UrlModel link = (UrlModel) arguments.get("link");
        // Same run-time choice as for Url: Parcelable or null goes in as a parcelable, a
        // Serializable model is serialized, and any other type throws when the Bundle is built.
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
      ActionAddLinkFragmentToTripNavGraph that = (ActionAddLinkFragmentToTripNavGraph) object;
      // Key presence is compared before values, so a missing tripId and a tripId set on the other
      // side never match.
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
      int __result = 1;
      // Each of the three arguments and the action id is folded in order with multiplier 31; a
      // null value adds 0.
      __result = 31 * __result + (getTripId() != null ? getTripId().hashCode() : 0);
      __result = 31 * __result + (getShareCode() != null ? getShareCode().hashCode() : 0);
      __result = 31 * __result + (getLink() != null ? getLink().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionAddLinkFragmentToTripNavGraph(actionId=" + getActionId() + "){"
          + "tripId=" + getTripId()
          + ", shareCode=" + getShareCode()
          + ", link=" + getLink()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addLinkFragment_to_trip_nav_graph;
    }
  }
}
