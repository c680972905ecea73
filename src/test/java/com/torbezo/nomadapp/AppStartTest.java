package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragment;

import org.junit.Test;

/**
 * The app's start, as the README's start command runs it: the launcher activity with no saved
 * session goes past the splash screen to the welcome screen. It prints the screen it reaches.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void startWithoutSessionShowsWelcome() {
        Activity shown = launchApp();

        System.out.println("Screen: " + shown.getClass().getSimpleName() + " / " + currentFragment().getClass().getSimpleName());
        System.out.println("Texts: " + texts(shown.getWindow().getDecorView()));
        assertEquals(LoginRegisterForgotActivity.class, shown.getClass());
        assertTrue(currentFragment() instanceof WelcomeFragment);
    }
}
