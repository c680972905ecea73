package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.torbezo.nomadapp.ui.home.activity.HomeActivity;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the app signed in, as far as Home's My trips tab with its user loaded; picks pictures. */
public abstract class HomeTestBase extends AppTestBase {

    protected Account account;

    protected Activity openHome(String firstName, String lastName) {
        account = newAccount(firstName, lastName);
        saveSession(account);
        Activity home = launchApp();
        assertEquals(HomeActivity.class, home.getClass());
        waitUntil("the profile header", () -> texts(home.getWindow().getDecorView()).contains(firstName + " " + lastName));
        return home;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Until no loading dialog shows, i.e. the requests the app sent have their replies. */
    protected static void waitForReplies() {
        waitUntil("the replies", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    protected static void clickInDialog(int id) {
        latestDialog().findViewById(id).performClick();
        idle();
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A small picture written where the test needs it. */
    protected static File writePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery the app asked for answers with a picture from the app's files dir. */
    protected void answerGallery() throws IOException {
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("No gallery was asked for", chooser);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.fromFile(writePng(new File(context.getFilesDir(), "picked.png")));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        idle();
    }

    /** The uCrop stand-in's screen runs on the started intent and its result goes back. */
    protected void runCrop() {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("No crop was asked for", crop);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        ShadowActivity cropScreen = shadowOf(start(crop.intent));
        assertEquals(Activity.RESULT_OK, cropScreen.getResultCode());
        shadowOf(activity).receiveResult(crop.intent, cropScreen.getResultCode(), cropScreen.getResultIntent());
        idle();
    }

    protected String profileImage() {
        try {
            return json(call("GET", "me", account.token, null)).getJSONObject("user").getString("profileImage");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
