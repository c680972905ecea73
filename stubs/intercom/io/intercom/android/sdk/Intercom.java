// Stand-in for Intercom (not served by any registry here): the support chat is not rebuilt. The
// client keeps the identified user and its attributes, logout clears them, and displayMessenger
// opens StandInMessengerActivity naming that user.
package io.intercom.android.sdk;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.Date;

public class Intercom {
    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();

    private Application application;
    private String apiKey;
    private String appId;
    private String userId;
    private String name;
    private String email;
    private Date signedUpAt;

    private Intercom() {
    }

    /** The keys are only kept: nothing is sent anywhere. */
    public static void initialize(Application application, String apiKey, String appId) {
        synchronized (CLIENT) {
            CLIENT.application = application;
            CLIENT.apiKey = apiKey;
            CLIENT.appId = appId;
        }
    }

    public static Intercom client() {
        return CLIENT;
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        if (registration == null || registration.getUserId() == null || registration.getUserId().isEmpty()) {
            Log.w(TAG, "registerIdentifiedUser needs a user id");
            return;
        }
        // Attributes belong to the user they were sent for.
        if (!registration.getUserId().equals(userId)) clearUser();
        userId = registration.getUserId();
    }

    /** Attributes left unset keep their earlier values. */
    public synchronized void updateUser(UserAttributes attributes) {
        if (attributes == null) return;
        if (attributes.getName() != null) name = attributes.getName();
        if (attributes.getEmail() != null) email = attributes.getEmail();
        if (attributes.getSignedUpAt() != null) signedUpAt = attributes.getSignedUpAt();
    }

    public synchronized void logout() {
        clearUser();
    }

    /** Started from the application context, so in a new task. */
    public void displayMessenger() {
        Application app;
        synchronized (this) {
            app = application;
        }
        if (app == null) {
            Log.e(TAG, "Intercom.initialize must be called before displayMessenger");
            return;
        }
        Intent intent = new Intent(app, StandInMessengerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private void clearUser() {
        userId = null;
        name = null;
        email = null;
        signedUpAt = null;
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

    synchronized Date getSignedUpAt() {
        return signedUpAt;
    }
}
