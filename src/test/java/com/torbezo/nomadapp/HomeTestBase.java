/*
 * Signs a fresh account in and opens Home on its My trips tab, then gives subclasses the signed-in
 * account plus small lookups for the newest dialog and the server's stored profile picture.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.torbezo.nomadapp.ui.home.activity.HomeActivity;

import org.robolectric.shadows.ShadowDialog;

/** Starts the app signed in, as far as Home's My trips tab with its user loaded. */
public abstract class HomeTestBase extends AppTestBase {

    /**
     * Set by openHome and read by profileImage, so it is null until openHome has run.
     */
    protected Account account;

    protected Activity openHome(String firstName, String lastName) {
        account = newAccount(firstName, lastName);
        saveSession(account);
        Activity home = launchApp();
        assertEquals(HomeActivity.class, home.getClass());
        // The header showing the full name marks the user as loaded, and tests start only after
        // that.
        waitUntil("the profile header", () -> texts(home.getWindow().getDecorView()).contains(firstName + " " + lastName));
        return home;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected String profileImage() {
        try {
            return json(call("GET", "me", account.token, null)).getJSONObject("user").getString("profileImage");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
