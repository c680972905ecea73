/*
 * Drives the app's account screens with Robolectric against the test backend, using the inherited
 * helpers. Each test clicks and types into views by id and waits with waitUntil for asynchronous
 * results. It then checks both the screen and what was saved, either in shared preferences or on
 * the backend through direct call requests. Several tests end by walking the tour, which proves
 * the flow reached the home screen.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.login.FacebookSignIn;
import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;
import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragment;
import com.torbezo.nomadapp.ui.common.webview.SimpleWebViewFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivity;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot.ForgotFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register.LoginRegisterFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragment;

import org.junit.Test;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The accounts jobs: register, log in (email or Facebook), forgotten password, the tour, terms, forced sign-out. */
public class AccountsTest extends AppTestBase {

    @Test
    public void registerMakesTheAccountAndALaterLogInReadsTheLogInForm() {
        launchApp();
        click(R.id.fragment_welcome_button_sign_up);
        assertEquals(View.VISIBLE, view(R.id.fragment_login_register_register_layout).getVisibility());
        // A random eight-character suffix makes the address unique on each run, so registration
        // never clashes with an existing account.
        String email = "new." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        fillRegisterForm("Ada", "Lovelace", email, "secret123");
        click(R.id.fragment_register_button_sign_up);
        waitUntil("the tour", () -> currentFragment() instanceof OnBoardingFragment);
        // Logs in directly against the backend to learn the id the server assigned, then compares
        // it with the id the app stored.
        String id = json(call("POST", "users/authenticate", null, "{\"email\":\"" + email + "\",\"password\":\"secret123\"}")).optString("_id");
        assertEquals(id, prefs().getUserId());

        // Back on the form, a log-in as someone else uses the log-in form, not the register form.
        Account other = newAccount("Grace", "Hopper");
        // Going back from the tour returns to the form, which still holds the registered account's
        // details; switching to the log-in tab must make the log-in fields the source.
        activity.onBackPressed();
        idle();
        click(R.id.fragment_login_register_radio_group_log_in);
        type(R.id.fragment_login_editEmail, other.email);
        type(R.id.fragment_login_editPassword, other.password);
        click(R.id.fragment_login_button);
        waitUntil("the tour", () -> currentFragment() instanceof OnBoardingFragment);
        assertEquals(other.id, prefs().getUserId());
        takeTourToHome();
    }

    @Test
    public void logInSavesTheTokenAndAWrongPasswordShowsTheError() {
        Account account = newAccount("Alan", "Turing");
        launchApp();
        click(R.id.fragment_welcome_text_already_login);
        assertEquals(View.VISIBLE, view(R.id.fragment_login_register_login_layout).getVisibility());
        type(R.id.fragment_login_editEmail, account.email);
        type(R.id.fragment_login_editPassword, "wrong-password");
        click(R.id.fragment_login_button);
        waitUntil("the error", () -> dialogText().equals(context.getString(R.string.popups_invalid_credentials_msg)));
        // A failed log-in stores nothing, so the token stays an empty string.
        assertEquals("", prefs().getUserToken());

        // The error dialog must be dismissed before the form can be used again.
        clickDialog(R.id.dialog_global_btn1);
        type(R.id.fragment_login_editPassword, account.password);
        click(R.id.fragment_login_button);
        waitUntil("the tour", () -> currentFragment() instanceof OnBoardingFragment);
        // Fetching the profile with the stored token proves the token is valid on the server, not
        // merely saved.
        assertEquals(account.id, json(call("GET", "me", prefs().getUserToken(), null)).optJSONObject("user").optString("_id"));
        assertEquals(account.email, prefs().getUserEmail());
        takeTourToHome();
    }

    @Test
    public void facebookLogInLogsInOnTheBackend() {
        // Synchronized because proxy selection can run on the app's network threads.
        List<String> outside = Collections.synchronizedList(new ArrayList<>());
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every connection the app opens consults the default selector; any host other
                // than the local backend is recorded, while the system selector still chooses the
                // route.
                if (!"127.0.0.1".equals(uri.getHost())) outside.add(uri.toString());
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            launchApp();
            click(R.id.fragment_welcome_button_facebook);
            // Robolectric records the Facebook SDK's start of its sign-in activity instead of
            // launching it.
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("com.facebook.FacebookActivity", request.getComponent().getClassName());
            String token = "fb-" + UUID.randomUUID();
            // Feeds back a successful sign-in with a random token and the user id 10001, as if the
            // person had signed in.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, FacebookSignIn.signedIn(request, token, "10001"));
            waitUntil("the tour", () -> currentFragment() instanceof OnBoardingFragment);
            assertEquals("Facebook", json(call("GET", "me", prefs().getUserToken(), null)).optJSONObject("user").optString("firstName"));
            takeTourToHome();
            // Proves the whole Facebook flow, including the backend log-in, stayed off any outside
            // host.
            assertEquals(Collections.emptyList(), outside);
        } finally {
            // Restored in finally so the recording selector cannot leak into other tests, even
            // when an assertion fails.
            ProxySelector.setDefault(system);
        }
    }

    @Test
    public void forgotPasswordChecksTheEmailAndSendsTheRequest() {
        launchApp();
        click(R.id.fragment_welcome_text_already_login);
        click(R.id.fragment_login_button_forgot);
        assertTrue(currentFragment() instanceof ForgotFragment);
        type(R.id.fragment_forgot_editEmail, "not-an-email");
        // A malformed address keeps the send button disabled.
        assertFalse(view(R.id.fragment_forgot_send_email).isEnabled());
        // An address belonging to a newly created account enables sending.
        type(R.id.fragment_forgot_editEmail, newAccount("Ida", "Rhodes").email);
        assertTrue(view(R.id.fragment_forgot_send_email).isEnabled());
        click(R.id.fragment_forgot_send_email);
        waitUntil("the confirmation", () -> dialogText().equals(context.getString(R.string.forgotScreen_check_mail)));
        clickDialog(R.id.dialog_global_btn1);
        click(R.id.fragment_forgot_back_btn);
        assertTrue(currentFragment() instanceof LoginRegisterFragment);
    }

    @Test
    public void termsAndPrivacyOpenFromWelcomeAndFromTheForm() {
        launchApp();
        // Each link must load its own address and, once closed, leave the same screen showing.
        assertEquals("https://app.example/terms.html", openPage(R.id.fragment_welcome_text_terms_2));
        assertTrue(currentFragment() instanceof WelcomeFragment);
        assertEquals("https://www.iubenda.com/privacy-policy/POLICY_ID", openPage(R.id.fragment_welcome_text_terms_4));
        click(R.id.fragment_welcome_button_sign_up);
        assertEquals("https://app-site.example/terms.html", openPage(R.id.fragment_register_link_terms));
        assertTrue(currentFragment() instanceof LoginRegisterFragment);
        assertEquals("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID", openPage(R.id.fragment_register_divider_privacy));
        click(R.id.appbar_component_toolbar_backBtn);
        assertTrue(currentFragment() instanceof WelcomeFragment);
    }

    @Test
    public void aRejectedTokenSignsOut() {
        // An id and a random token that the backend does not recognise.
        Account stale = new Account();
        stale.id = "unknown";
        stale.email = "stale@example.com";
        stale.token = "expired-" + UUID.randomUUID();
        saveSession(stale);
        launchApp();
        // A saved session skips the welcome screen and opens the home screen directly.
        assertTrue(activity instanceof HomeActivity);
        // The backend's rejection of the token raises the authentication-error dialog.
        waitUntil("the sign-out dialog", () -> dialogText().equals(context.getString(R.string.popups_auth_error_message_body)));
        clickDialog(R.id.dialog_global_btn1);
        idle();
        // Confirming the dialog clears the token, closes the home screen and starts the welcome
        // flow again.
        assertTrue(activity.isFinishing());
        assertEquals("", prefs().getUserToken());
        assertTrue(followStartedActivity() instanceof LoginRegisterForgotActivity);
        assertTrue(currentFragment() instanceof WelcomeFragment);
    }

    @Test
    public void registerFormRejectsEachMistake() {
        launchApp();
        click(R.id.fragment_welcome_button_sign_up);
        fillRegisterForm("Ada", "Lovelace", "ada@example.com", "secret123");
        // The field ids are stored as strings because the table is String[][];
        // assertMistakesDisable parses them back.
        String[][] mistakes = {
                {"" + R.id.fragment_register_edit_first_name, "", "Ada"},
                {"" + R.id.fragment_register_edit_surname, "", "Lovelace"},
                {"" + R.id.fragment_register_edit_email, "", "ada@example.com"},
                {"" + R.id.fragment_register_edit_email, "ada@example", "ada@example.com"},
                {"" + R.id.fragment_register_edit_create_pass, "", "secret123"},
                {"" + R.id.fragment_register_edit_create_pass, "12345", "secret123"}};
        assertMistakesDisable(R.id.fragment_register_button_sign_up, mistakes);
        // A second click removes consent, which disables the button even though every field is
        // valid.
        click(R.id.fragment_register_button_consent_btn);
        assertFalse(view(R.id.fragment_register_button_sign_up).isEnabled());
    }

    @Test
    public void logInFormRejectsEachMistake() {
        launchApp();
        click(R.id.fragment_welcome_text_already_login);
        type(R.id.fragment_login_editEmail, "ada@example.com");
        type(R.id.fragment_login_editPassword, "secret123");
        String[][] mistakes = {
                {"" + R.id.fragment_login_editEmail, "", "ada@example.com"},
                {"" + R.id.fragment_login_editEmail, "ada.example.com", "ada@example.com"},
                {"" + R.id.fragment_login_editPassword, "", "secret123"},
                {"" + R.id.fragment_login_editPassword, "12345", "secret123"}};
        assertMistakesDisable(R.id.fragment_login_button, mistakes);
    }

    // ------------------------------------------------------------------------------- helpers

    private void fillRegisterForm(String firstName, String lastName, String email, String password) {
        type(R.id.fragment_register_edit_first_name, firstName);
        type(R.id.fragment_register_edit_surname, lastName);
        type(R.id.fragment_register_edit_email, email);
        type(R.id.fragment_register_edit_create_pass, password);
        // All four fields are valid here, so consent alone is what keeps the button disabled.
        assertFalse("no consent yet", view(R.id.fragment_register_button_sign_up).isEnabled());
        click(R.id.fragment_register_button_consent_btn);
        assertTrue(view(R.id.fragment_register_button_consent_btn).isSelected());
    }

    /** Each row: a field, a mistake typed into it, then the right value again. */
    private void assertMistakesDisable(int button, String[][] mistakes) {
        // The form must start valid, so each disabled state can be blamed on one mistake.
        assertTrue(view(button).isEnabled());
        for (String[] m : mistakes) {
            // Each mistake must disable the button, and restoring the value must re-enable it
            // before the next row, so one mistake cannot hide another.
            type(Integer.parseInt(m[0]), m[1]);
            assertFalse("'" + m[1] + "' accepted", view(button).isEnabled());
            type(Integer.parseInt(m[0]), m[2]);
            assertTrue(view(button).isEnabled());
        }
    }

    /** Walks the tour's pages with the arrows, checking the dots, and leaves it with Done. */
    private void takeTourToHome() {
        ViewPager pager = view(R.id.fragment_onboarding_tour_viewpager);
        TabLayout dots = view(R.id.fragment_onboarding_tour_tabLayout);
        // Five pages in total; on the last page the right arrow ends the tour, so the fifth click
        // leaves it.
        assertEquals(5, dots.getTabCount());
        for (int page = 0; page < 5; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, dots.getSelectedTabPosition());
            // The left arrow is hidden only on the first page.
            assertEquals(page == 0 ? View.GONE : View.VISIBLE, view(R.id.fragment_onboarding_left_arrow).getVisibility());
            click(R.id.fragment_onboarding_right_arrow);
        }
        // Finishing the tour closes its activity and starts the home screen, which opens on the
        // trips list.
        assertTrue(activity.isFinishing());
        assertTrue(followStartedActivity() instanceof HomeActivity);
        assertTrue(currentFragment() instanceof MyTripsFragment);
    }

    /** Opens a terms or privacy link, returns the address the web view loaded, and closes it. */
    private String openPage(int link) {
        click(link);
        assertTrue(currentFragment() instanceof SimpleWebViewFragment);
        // Robolectric's WebView shadow records the requested address without loading any page.
        String url = shadowOf((WebView) view(R.id.fragment_webView)).getLastLoadedUrl();
        click(R.id.fragment_webView_btn);
        return url;
    }

    private SharedPreferencesHelperImpl prefs() {
        // Builds a helper on the test context to read what the app has stored.
        return new SharedPreferencesHelperImpl(context);
    }
}
