/*
 * Carries the single required integer, layout_type_arg, that tells the fragment which form to
 * show, and converts it to and from a Bundle. fromBundle rejects a bundle without the key, and
 * every Builder constructor sets it, so instances made either way hold a value.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginRegisterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginRegisterFragmentArgs() {
  }

  private LoginRegisterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LoginRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginRegisterFragmentArgs __result = new LoginRegisterFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(LoginRegisterFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException instead of falling back, because the argument
    // declares no default.
    if (bundle.containsKey("layout_type_arg")) {
      int layoutTypeArg;
      layoutTypeArg = bundle.getInt("layout_type_arg");
      __result.arguments.put("layout_type_arg", layoutTypeArg);
    } else {
      throw new IllegalArgumentException("Required argument \"layout_type_arg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getLayoutTypeArg() {
    // Unboxes the stored Integer. A missing key would throw NullPointerException, which the
    // construction paths rule out.
    return (int) arguments.get("layout_type_arg");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so a round trip through fromBundle gives an equal
    // object.
    if (arguments.containsKey("layout_type_arg")) {
      int layoutTypeArg = (int) arguments.get("layout_type_arg");
      __result.putInt("layout_type_arg", layoutTypeArg);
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
    LoginRegisterFragmentArgs that = (LoginRegisterFragmentArgs) object;
    if (arguments.containsKey("layout_type_arg") != that.arguments.containsKey("layout_type_arg")) {
      return false;
    }
    if (getLayoutTypeArg() != that.getLayoutTypeArg()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: layoutTypeArg 1 gives 31 * 1 + 1 = 32.
    result = 31 * result + getLayoutTypeArg();
    return result;
  }

  @Override
  public String toString() {
    return "LoginRegisterFragmentArgs{"
        + "layoutTypeArg=" + getLayoutTypeArg()
        + "}";
  }

  /**
   * The int constructor makes it impossible to build args that omit the required value.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int layoutTypeArg) {
      arguments.put("layout_type_arg", layoutTypeArg);
    }

    public Builder(LoginRegisterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LoginRegisterFragmentArgs build() {
      LoginRegisterFragmentArgs result = new LoginRegisterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLayoutTypeArg(int layoutTypeArg) {
      arguments.put("layout_type_arg", layoutTypeArg);
      return this;
    }

    public int getLayoutTypeArg() {
      return (int) arguments.get("layout_type_arg");
    }
  }
}
