// Stand-in for Google Places (not served by any registry here): groups the requests of one search
// session; the stand-in's client keeps no sessions, so it holds nothing.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
