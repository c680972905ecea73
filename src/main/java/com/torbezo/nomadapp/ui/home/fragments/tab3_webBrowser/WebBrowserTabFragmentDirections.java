/*
 * Describes the single navigation action from the browser tab to the add-link screen. The static
 * factory creates the action with its required link; optional setters add the was-added flag and a
 * trip id. When navigation reads getArguments, the action packs whatever was supplied into a
 * Bundle, and getActionId names the navigation action to follow.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class WebBrowserTabFragmentDirections {
  private WebBrowserTabFragmentDirections() {
  }

  @NonNull
  public static ActionWebBrowserTabFragmentToAddLinkFragment actionWebBrowserTabFragmentToAddLinkFragment(@Nullable UrlModel link) {
    return new ActionWebBrowserTabFragmentToAddLinkFragment(link);
  }

  public static class ActionWebBrowserTabFragmentToAddLinkFragment implements NavDirections {
    /**
     * Keys are added only by the constructor and setters, which lets getArguments leave out
     * arguments that were never set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebBrowserTabFragmentToAddLinkFragment(@Nullable UrlModel link) {
      // Link is always put, even as null, so its key is always present.
      this.arguments.put("Link", link);
    }

    @NonNull
    public ActionWebBrowserTabFragmentToAddLinkFragment setLink(@Nullable UrlModel link) {
      this.arguments.put("Link", link);
      return this;
    }

    @NonNull
    public ActionWebBrowserTabFragmentToAddLinkFragment setLinkWasAdded(boolean linkWasAdded) {
      this.arguments.put("LinkWasAdded", linkWasAdded);
      return this;
    }

    @NonNull
    public ActionWebBrowserTabFragmentToAddLinkFragment setTripId(@Nullable String tripId) {
      this.arguments.put("tripId", tripId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are written, so an unset trip id or flag is absent from the
      // bundle rather than written as null or false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Link")) {
        UrlModel link = (UrlModel) arguments.get("Link");
        // A null link takes the Parcelable branch and is stored as a null parcelable under its
        // key.
        if (Parcelable.class.isAssignableFrom(UrlModel.class) || link == null) {
          __result.putParcelable("Link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
          __result.putSerializable("Link", (Serializable) Serializable.class.cast(link));
        } else {
          // Reached only if UrlModel is neither Parcelable nor Serializable, in which case it
          // cannot travel in a Bundle.
          throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("LinkWasAdded")) {
        // The map value was boxed from a primitive by setLinkWasAdded, so unboxing here cannot
        // meet null.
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
    public int getActionId() {
      // The navigation action id used to look up the destination.
      return R.id.action_webBrowserTabFragment_to_addLinkFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UrlModel getLink() {
      return (UrlModel) arguments.get("Link");
    }

    @SuppressWarnings("unchecked")
    public boolean getLinkWasAdded() {
      // Without setLinkWasAdded the flag reads false.
      return Boolean.TRUE.equals(arguments.get("LinkWasAdded"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTripId() {
      return (String) arguments.get("tripId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebBrowserTabFragmentToAddLinkFragment that = (ActionWebBrowserTabFragmentToAddLinkFragment) object;
      if (arguments.containsKey("Link") != that.arguments.containsKey("Link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // The presence check is needed because getLinkWasAdded reads an unset flag as false, which
      // alone would equal an explicit false.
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
      // Instances of this class always return the same id, so this comparison never decides the
      // result on its own.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // The flag adds 1 or 0 to the hash.
      result = 31 * result + (getLinkWasAdded() ? 1 : 0);
      result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebBrowserTabFragmentToAddLinkFragment(actionId=" + getActionId() + "){"
          + "Link=" + getLink()
          + ", LinkWasAdded=" + getLinkWasAdded()
          + ", tripId=" + getTripId()
          + "}";
    }
  }
}
