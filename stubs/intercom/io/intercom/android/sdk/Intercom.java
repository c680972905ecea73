// Stand-in for Intercom (not served by any registry here): the support chat is not rebuilt. The
// client keeps the identified user, name and email, logout clears them, and displayMessenger
// opens StandInMessengerActivity naming that user.
package io.intercom.android.sdk;

import android.app.Application;
import android.content.Intent;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private Application application;
    private String userId;
    private String name;
    private String email;

    private Intercom() {
    }

    /** The keys are not needed: nothing is sent anywhere. */
    public static void initialize(Application application, String apiKey, String appId) {
        synchronized (CLIENT) {
            CLIENT.application = application;
        }
    }

    public static Intercom client() {
        return CLIENT;
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        // Attributes belong to the user they were sent for.
        if (!registration.getUserId().equals(userId)) logout();
        userId = registration.getUserId();
    }

    /** Attributes left unset keep their earlier values. */
    public synchronized void updateUser(UserAttributes attributes) {
        if (attributes.getName() != null) name = attributes.getName();
        if (attributes.getEmail() != null) email = attributes.getEmail();
    }

    public synchronized void logout() {
        userId = null;
        name = null;
        email = null;
    }

    /** Started from the application context, so in a new task. */
    public synchronized void displayMessenger() {
        application.startActivity(new Intent(application, StandInMessengerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    synchronized String getUserId() {
        return userId;
    }

    synchronized String getName() {
        return name;
    }

    synchronized String getEmail() {
        return email;
    }
}
