/*
 * Builds the navigation actions that the settings screen hands to the navigation controller. The
 * edit-profile route carries no arguments, so it returns a plain ActionOnlyNavDirections with an
 * empty bundle. The tour and web-view routes are small classes that keep their arguments in a map
 * keyed by the destination's argument names, and copy them into a Bundle when navigation asks
 * through getArguments. Their equals and hashCode compare the action id and the arguments, so two
 * directions built with the same values are equal. Private constructors leave the static factories
 * as the only way to create them.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

/**
 * Navigation directions out of the settings screen: edit profile, the tour and the web view.
 */
public class SettingsFragmentDirections {
  /**
   * Only static factories live here, so the holder itself is never instantiated.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToEditProfileFragment() {
    // With no arguments, the shared ActionOnlyNavDirections needs nothing but the action id.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_editProfileFragment);
  }

  @NonNull
  public static ActionSettingsFragmentToOnBoardingFragment actionSettingsFragmentToOnBoardingFragment(
      ) {
    // Returns a builder with no layout argument; callers may chain setLAYOUTIDARG before
    // navigating.
    return new ActionSettingsFragmentToOnBoardingFragment();
  }

  @NonNull
  public static ActionSettingsFragmentToSimpleWebViewFragment actionSettingsFragmentToSimpleWebViewFragment(
      @NonNull String url) {
    // The url is checked by the constructor, which throws on null before any directions exist.
    return new ActionSettingsFragmentToSimpleWebViewFragment(url);
  }

  /**
   * LAYOUT_ID_ARG stays absent unless setLAYOUTIDARG is called, so the destination's default
   * applies.
   */
  public static class ActionSettingsFragmentToOnBoardingFragment implements NavDirections {
    /**
     * A raw map of argument name to boxed value; only keys that were actually set are written to
     * the bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToOnBoardingFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToOnBoardingFragment setLAYOUTIDARG(int LAYOUTIDARG) {
      // Stores the value as a boxed Integer and returns this, so calls can be chained from the
      // factory.
      this.arguments.put("LAYOUT_ID_ARG", LAYOUTIDARG);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("LAYOUT_ID_ARG")) {
        // Reached only when the key exists, so the unboxing cast never meets null.
        int LAYOUTIDARG = (int) arguments.get("LAYOUT_ID_ARG");
        __outBundle.putInt("LAYOUT_ID_ARG", LAYOUTIDARG);
      }
      return __outBundle;
    }

    public int getLAYOUTIDARG() {
      // Precondition: setLAYOUTIDARG must have been called; otherwise get returns null and
      // unboxing it throws NullPointerException.
      return (int) arguments.get("LAYOUT_ID_ARG");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToOnBoardingFragment that = (ActionSettingsFragmentToOnBoardingFragment) object;
      // Set and unset differ even when the set value is 0, so a direction with the argument never
      // equals one without it.
      if (arguments.containsKey("LAYOUT_ID_ARG") != that.arguments.containsKey("LAYOUT_ID_ARG")) {
        return false;
      }
      // The previous check guarantees the other side holds the key too, so neither getter call can
      // unbox null.
      if (arguments.containsKey("LAYOUT_ID_ARG") && getLAYOUTIDARG() != that.getLAYOUTIDARG()) {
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
      // An absent key adds 0, the same as a value of 0; equal objects still hash alike, and
      // unequal ones may collide. For example, value 3 with action id A gives 31 * (31 + 3) + A.
      result = 31 * result + (arguments.containsKey("LAYOUT_ID_ARG") ? getLAYOUTIDARG() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // When the argument was never set, get returns null and the text shows "null".
      return "ActionSettingsFragmentToOnBoardingFragment(actionId=" + getActionId() + "){"
          + "LAYOUTIDARG=" + arguments.get("LAYOUT_ID_ARG")
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed and does not depend on the arguments.
      return R.id.action_settingsFragment_to_onBoardingFragment;
    }
  }

  /**
   * url is required and non-null, so it is always in the bundle.
   */
  public static class ActionSettingsFragmentToSimpleWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsFragmentToSimpleWebViewFragment(@NonNull String url) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps
      // url present.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToSimpleWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Replaces the url given to the factory; the key stays present.
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // This is always true once constructed, because url can only be overwritten with a non-null
      // value.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToSimpleWebViewFragment that = (ActionSettingsFragmentToSimpleWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Compares by string content, so two separately built instances with the same address are
      // equal.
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
      // Combines the url's hash with the action id in the same 31-multiplier pattern as the other
      // direction.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToSimpleWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_simpleWebViewFragment;
    }
  }
}
