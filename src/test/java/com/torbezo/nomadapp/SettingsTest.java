/*
 * Each test signs a user in, opens Settings, taps an entry, and checks both the screen that
 * follows and the server's state. Dialog input goes through typeInDialog, and whether the app
 * still holds a session is read from its stored user token. Some server calls work as assertions:
 * the password test passes only if logging in with the new password succeeds, and the deletion
 * test expects an AssertionError mentioning gave 401 from a login with the deleted credentials.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;
import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragment;
import com.torbezo.nomadapp.ui.common.webview.SimpleWebViewFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile.EditProfileFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings.SettingsFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.UUID;

/** Settings, from the cog on My trips, and Edit profile behind it. */
public class SettingsTest extends HomeTestBase {

    private void openSettings(String firstName, String lastName) {
        openHome(firstName, lastName);
        click(R.id.fragmentMyTrips_img_settings);
        assertTrue(currentFragment() instanceof SettingsFragment);
    }

    /**
     * Fills the edit dialog's single-line field and presses its first button, which confirms both
     * the password and the delete-account dialogs.
     */
    private void typeInDialog(String text) {
        ((TextView) latestDialog().findViewById(R.id.dialog_edit_etSingle)).setText(text);
        clickDialog(R.id.dialog_edit_btn1);
    }

    /**
     * Builds a new preferences helper on each call so it reads the stored token as it is now; an
     * empty token counts as signed out.
     */
    private boolean signedIn() {
        return !new SharedPreferencesHelperImpl(context).getUserToken().isEmpty();
    }

    @Test
    public void opensEditProfileTourTermsAndPrivacy() {
        openSettings("Mia", "Nash");
        click(R.id.fragment_settings_editProfile);
        assertTrue(currentFragment() instanceof EditProfileFragment);
        click(R.id.fragment_editProfile_backBtn);

        click(R.id.fragment_settings_tour);
        assertTrue(currentFragment() instanceof OnBoardingFragment);
        // The tour hides the bottom bar, and back then returns to Settings for the next taps.
        assertEquals(View.GONE, view(R.id.activity_home_bottom_nav).getVisibility());
        activity.onBackPressed();
        idle();

        click(R.id.fragment_settings_terms);
        assertTrue(currentFragment() instanceof SimpleWebViewFragment);
        // Terms and privacy open the same web view fragment and differ only in its url argument;
        // its button leads back to Settings.
        assertEquals("https://app.example/terms.html", currentFragment().getArguments().getString("url"));
        click(R.id.fragment_webView_btn);

        click(R.id.fragment_settings_privacy);
        assertEquals("https://www.iubenda.com/privacy-policy/POLICY_ID", currentFragment().getArguments().getString("url"));
        click(R.id.fragment_webView_btn);
        assertTrue(currentFragment() instanceof SettingsFragment);
    }

    @Test
    public void changePassword() {
        openSettings("Noa", "Ortiz");
        click(R.id.fragment_settings_password);
        typeInDialog("fresh-pass-1");
        waitUntil("the success dialog", () -> texts(latestDialog().getWindow().getDecorView()).contains("Your password was changed."));
        // No assertion follows: logging in with the new password must simply succeed, because a
        // rejected call fails the test.
        call("POST", "users/authenticate", null, "{\"email\":\"" + account.email + "\",\"password\":\"fresh-pass-1\"}");
    }

    @Test
    public void logOut() {
        openSettings("Pia", "Quinn");
        click(R.id.fragment_settings_logout);
        // Logging out finishes Home and starts the login activity on its welcome screen, and the
        // stored token is cleared.
        assertTrue(activity.isFinishing());
        assertEquals(LoginRegisterForgotActivity.class, followStartedActivity().getClass());
        assertTrue(currentFragment() instanceof WelcomeFragment);
        assertFalse(signedIn());
    }

    @Test
    public void deleteEmailAccountWithItsPassword() {
        openSettings("Rex", "Stone");
        click(R.id.fragment_settings_deleteAccount);
        typeInDialog("not-my-password");
        waitUntil("the error dialog", () -> texts(latestDialog().getWindow().getDecorView()).contains("Oops!"));
        // Reading me with the same token after the wrong password shows that the account and its
        // session are still there.
        json(call("GET", "me", account.token, null));

        click(R.id.fragment_settings_deleteAccount);
        typeInDialog(account.password);
        waitUntil("the login screen", () -> activity.isFinishing());
        assertEquals(LoginRegisterForgotActivity.class, followStartedActivity().getClass());
        assertFalse(signedIn());
        try {
            call("POST", "users/authenticate", null, "{\"email\":\"" + account.email + "\",\"password\":\"" + account.password + "\"}");
            // Reaching this line means the login still worked; IllegalStateException is not caught
            // by the AssertionError clause, so the test fails.
            throw new IllegalStateException("The account is still there");
        } catch (AssertionError gone) {
            // Only a 401 rejection counts as the account being gone; any other AssertionError
            // fails on this message check.
            assertTrue(gone.getMessage(), gone.getMessage().contains("gave 401"));
        }
    }

    @Test
    public void deleteFacebookAccountWithoutPassword() throws Exception {
        String facebookToken = "fb-" + UUID.randomUUID();
        JSONObject login = json(call("POST", "users/authenticate/facebook", null, "{\"accessToken\":\"" + facebookToken + "\"}"));
        // The account is built from the social login response alone, with no email or password, so
        // deletion goes through a confirm dialog instead of a password.
        account = new Account();
        account.id = login.getString("_id");
        account.token = login.getString("token");
        saveSession(account);
        Activity home = launchApp();
        waitUntil("the profile header", () -> texts(home.getWindow().getDecorView()).contains("Facebook User"));
        click(R.id.fragmentMyTrips_img_settings);

        click(R.id.fragment_settings_deleteAccount);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Your account will be deleted for good."));
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("the login screen", () -> activity.isFinishing());
        assertFalse(signedIn());
        // Logging in again with the same access token gives a new user id, so the first user was
        // removed on the server.
        String again = json(call("POST", "users/authenticate/facebook", null, "{\"accessToken\":\"" + facebookToken + "\"}")).getString("_id");
        assertNotEquals(account.id, again);
    }

    @Test
    public void editProfileSaves() throws Exception {
        openSettings("Tia", "Umber");
        click(R.id.fragment_settings_editProfile);
        assertEquals(account.email, ((TextView) view(R.id.fragment_editProfile_editMail)).getText().toString());
        type(R.id.fragment_editProfile_editName, "Tina");
        type(R.id.fragment_editProfile_editSurname, "Vale");
        String email = "tina." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        type(R.id.fragment_editProfile_editMail, email);
        type(R.id.fragment_editProfile_editBio, "Maps and trains");
        type(R.id.fragment_editProfile_editAge, "34");
        click(R.id.fragment_editProfile_editCountry);
        NumberPicker picker = latestDialog().findViewById(R.id.dialog_picker_numberPicker);
        // The picker is set by index, so the index of Portugal is looked up among its displayed
        // values; the position depends on the country list.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("Portugal"));
        clickDialog(R.id.dialog_picker_btn1);
        assertEquals("Portugal", ((TextView) view(R.id.fragment_editProfile_editCountry)).getText().toString());
        click(R.id.fragment_editProfile_button_consent);
        click(R.id.fragment_editProfile_saveBtn);

        waitUntil("the success dialog", () -> texts(latestDialog().getWindow().getDecorView()).contains("Your profile was saved."));
        JSONObject me = json(call("GET", "me", account.token, null)).getJSONObject("user");
        // JSONObject.get keeps JSON types, so age must be the Integer 34 and gdpr the Boolean true
        // set by the consent tap.
        assertEquals(Arrays.asList("Tina", "Vale", email, "Maps and trains", 34, "Portugal", true),
                Arrays.asList(me.get("firstName"), me.get("lastName"), me.get("email"), me.get("bio"), me.get("age"), me.get("country"), me.get("gdpr")));
        // After the save, the bottom bar's initials already come from the new first and last name.
        assertEquals("TV", ((TextView) view(R.id.activity_home_bottom_nav).findViewById(R.id.bottomNavigation_txt_avatar)).getText().toString());

        // The new email is the one an account deletion confirms with.
        clickDialog(R.id.dialog_global_btn1);
        click(R.id.fragment_editProfile_backBtn);
        click(R.id.fragment_settings_deleteAccount);
        // The profile edit leaves the password unchanged, and deletion is confirmed with it after
        // the email change; Home finishing shows the deletion was accepted.
        typeInDialog(account.password);
        waitUntil("the login screen", () -> activity.isFinishing());
    }

    @Test
    public void editProfileRefusesABadEmail() {
        openSettings("Uma", "West");
        click(R.id.fragment_settings_editProfile);
        type(R.id.fragment_editProfile_editMail, "uma.at.example.com");
        // An address without @ keeps Save disabled, and a well-formed one enables it again.
        assertFalse(view(R.id.fragment_editProfile_saveBtn).isEnabled());
        type(R.id.fragment_editProfile_editMail, "uma@example.com");
        assertTrue(view(R.id.fragment_editProfile_saveBtn).isEnabled());
    }
}
