/*
 * Supplies the navigation actions that lead out of the login/register screen. Password recovery
 * takes no arguments, onboarding takes an optional integer, and the web view takes a required URL
 * string. Each action object pairs a fixed action id with the Bundle that getArguments builds from
 * its private map. equals and hashCode compare both, so two objects with the same id and argument
 * values are interchangeable.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbezo.nomadapp.R;

import java.util.HashMap;

public class LoginRegisterFragmentDirections {
  private LoginRegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginRegisterFragmentToForgotFragment() {
    // Recovery needs no arguments, so the library's action-only directions are enough.
    return new ActionOnlyNavDirections(R.id.action_loginRegisterFragment_to_forgotFragment);
  }

  @NonNull
  public static ActionLoginRegisterFragmentToOnBoardingFragment actionLoginRegisterFragmentToOnBoardingFragment(
      ) {
    return new ActionLoginRegisterFragmentToOnBoardingFragment();
  }

  @NonNull
  public static ActionLoginRegisterFragmentToSimpleWebViewFragment2 actionLoginRegisterFragmentToSimpleWebViewFragment2(
      @NonNull String url) {
    return new ActionLoginRegisterFragmentToSimpleWebViewFragment2(url);
  }

  public static class ActionLoginRegisterFragmentToOnBoardingFragment implements NavDirections {
    /**
     * Holds LAYOUT_ID_ARG only after setLAYOUTIDARG is called; until then the key is absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginRegisterFragmentToOnBoardingFragment() {
    }

    @NonNull
    public ActionLoginRegisterFragmentToOnBoardingFragment setLAYOUTIDARG(int lAYOUTIDARG) {
      arguments.put("LAYOUT_ID_ARG", lAYOUTIDARG);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An argument that was never set is left out, and the resulting bundle is empty.
      if (arguments.containsKey("LAYOUT_ID_ARG")) {
        int lAYOUTIDARG = (int) arguments.get("LAYOUT_ID_ARG");
        __result.putInt("LAYOUT_ID_ARG", lAYOUTIDARG);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loginRegisterFragment_to_onBoardingFragment;
    }

    @SuppressWarnings("unchecked")
    public int getLAYOUTIDARG() {
      // Throws NullPointerException when the argument was never set, because the null is unboxed
      // to int. equals and hashCode therefore test containsKey first.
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
      ActionLoginRegisterFragmentToOnBoardingFragment that = (ActionLoginRegisterFragmentToOnBoardingFragment) object;
      if (arguments.containsKey("LAYOUT_ID_ARG") != that.arguments.containsKey("LAYOUT_ID_ARG")) {
        return false;
      }
      // The containsKey test keeps this comparison from unboxing a missing value.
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
      // An unset argument counts as 0 here, so it hashes like an argument set to 0. equals still
      // tells the two apart by whether the key is present.
      result = 31 * result + (arguments.containsKey("LAYOUT_ID_ARG") ? getLAYOUTIDARG() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginRegisterFragmentToOnBoardingFragment(actionId=" + getActionId() + "){"
          + "LAYOUTIDARG=" + arguments.get("LAYOUT_ID_ARG")
          + "}";
    }
  }

  public static class ActionLoginRegisterFragmentToSimpleWebViewFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginRegisterFragmentToSimpleWebViewFragment2(@NonNull String url) {
      // The annotation alone does not stop a null coming from Java callers, so both the
      // constructor and setUrl check at run time.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ActionLoginRegisterFragmentToSimpleWebViewFragment2 setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loginRegisterFragment_to_simpleWebViewFragment2;
    }

    @SuppressWarnings("unchecked")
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
      ActionLoginRegisterFragmentToSimpleWebViewFragment2 that = (ActionLoginRegisterFragmentToSimpleWebViewFragment2) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // URLs are compared by content with equals, not by reference.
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
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginRegisterFragmentToSimpleWebViewFragment2(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
