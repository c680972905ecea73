/*
 * Reads the web view's navigation arguments from a Bundle. fromBundle is the only way to build an
 * instance, and getUrl returns the one stored value, cast back from the raw map.
 */
package com.torbezo.nomadapp.ui.common.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the web view screen: the required, non-null "url" it loads.
 */
public class SimpleWebViewFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SimpleWebViewFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SimpleWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SimpleWebViewFragmentArgs __result = new SimpleWebViewFragmentArgs();
        bundle.setClassLoader(SimpleWebViewFragmentArgs.class.getClassLoader());
        // url has no default: a missing key or a null value each throw IllegalArgumentException,
        // so getUrl never returns null.
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getUrl() {
        return (String) arguments.get("url");
    }
}
