/*
 * Holds the browser tab's two optional navigation arguments, a plain URL string and a UrlModel, in
 * a map that records which ones were supplied. The fromBundle and toBundle methods convert between
 * that map and a Bundle. Builder gathers values and copies them into a new instance, and equals
 * and hashCode compare instances by their arguments.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.UrlModel;

import java.io.Serializable;
import java.util.HashMap;

public class WebBrowserTabFragmentArgs implements NavArgs {
  /**
   * Only keys that were supplied are present, so containsKey separates an absent argument from one
   * explicitly set to null.
   */
  private final HashMap arguments = new HashMap();

  private WebBrowserTabFragmentArgs() {
  }

  private WebBrowserTabFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebBrowserTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebBrowserTabFragmentArgs __result = new WebBrowserTabFragmentArgs();
    // The bundle needs this class loader to rebuild a UrlModel when it is read back.
    bundle.setClassLoader(WebBrowserTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("StringUrl")) {
      String stringUrl;
      stringUrl = bundle.getString("StringUrl");
      __result.arguments.put("StringUrl", stringUrl);
    }
    if (bundle.containsKey("Url")) {
      UrlModel url;
      // The type check decides whether a UrlModel can travel in a Bundle at all; if it can be
      // neither parcelled nor serialized, reading fails instead of returning a value.
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || Serializable.class.isAssignableFrom(UrlModel.class)) {
        url = (UrlModel) bundle.get("Url");
      } else {
        throw new UnsupportedOperationException(UrlModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Url", url);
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

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("StringUrl")) {
      String stringUrl = (String) arguments.get("StringUrl");
      __result.putString("StringUrl", stringUrl);
    }
    if (arguments.containsKey("Url")) {
      UrlModel url = (UrlModel) arguments.get("Url");
      // A null UrlModel is stored through the Parcelable path, so the key still appears in the
      // bundle with a null value.
      if (Parcelable.class.isAssignableFrom(UrlModel.class) || url == null) {
        __result.putParcelable("Url", (Parcelable) Parcelable.class.cast(url));
      } else if (Serializable.class.isAssignableFrom(UrlModel.class)) {
        __result.putSerializable("Url", (Serializable) Serializable.class.cast(url));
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
    WebBrowserTabFragmentArgs that = (WebBrowserTabFragmentArgs) object;
    // Two instances are equal only if the same keys are present and their values match, so an
    // absent argument does not equal one set to null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equal instances always yield equal hashes, even though the hash itself ignores which keys
    // are present.
    result = 31 * result + (getStringUrl() != null ? getStringUrl().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebBrowserTabFragmentArgs{"
        + "StringUrl=" + getStringUrl()
        + ", Url=" + getUrl()
        + "}";
  }

  /**
   * Each setter adds its key even for null, so a set-but-null argument survives into the built
   * instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(WebBrowserTabFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WebBrowserTabFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on the builder do not change
      // instances already built.
      WebBrowserTabFragmentArgs result = new WebBrowserTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStringUrl(@Nullable String stringUrl) {
      this.arguments.put("StringUrl", stringUrl);
      return this;
    }

    @NonNull
    public Builder setUrl(@Nullable UrlModel url) {
      this.arguments.put("Url", url);
      return this;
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
  }
}
