/*
 * Reads a user profile's navigation arguments out of a Bundle into a map. fromBundle is the only
 * way to build an instance, and getUserId reads back the single stored value.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for a user's profile: the non-null "userId", "" when none was passed.
 */
public class UserProfileFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private UserProfileFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UserProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UserProfileFragmentArgs __result = new UserProfileFragmentArgs();
        bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
        // A missing key gives "", but a key present with a null value is rejected with
        // IllegalArgumentException; for example, an empty Bundle yields getUserId() == "".
        if (bundle.containsKey("userId")) {
            String userId;
            userId = bundle.getString("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userId", userId);
        } else {
            __result.arguments.put("userId", "");
        }
        return __result;
    }

    @NonNull
    public String getUserId() {
        return (String) arguments.get("userId");
    }
}
