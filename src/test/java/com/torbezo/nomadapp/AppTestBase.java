package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

/**
 * Runs the app as its host would: the stand-in backend on the loopback port that the app's
 * settings name, the manifest's launcher activity, and each activity it starts in turn.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final OkHttpClient BACKEND_CLIENT = new OkHttpClient();
    private static boolean backendStarted;

    protected Context context;
    protected Activity activity;
    private ActivityController<? extends Activity> controller;

    @Before
    public void startBackend() {
        context = RuntimeEnvironment.getApplication();
        synchronized (AppTestBase.class) {
            if (!backendStarted) {
                try {
                    BackendServer.start(Uri.parse(context.getString(R.string.api_base_url)).getPort());
                } catch (IllegalStateException alreadyRunning) {
                    // Started by an earlier test class in this JVM.
                }
                backendStarted = true;
            }
        }
    }

    // ---------------------------------------------------------------------------------- the app

    /** Starts the manifest's launcher activity and goes past the splash delay to the next screen. */
    protected Activity launchApp() {
        return launchApp(null);
    }

    /** Starts the launcher activity as a link would open it. */
    protected Activity launchApp(Uri link) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertNotNull(found);
        Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW, link);
        intent.setClassName(context, found.get(0).activityInfo.name);
        activity = start(intent);
        idleFor(Duration.ofMillis(2500));
        return followStartedActivity();
    }

    /** Builds, starts and resumes the activity that the current one asked for. */
    protected Activity followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) fail("No activity was started from " + activity);
        activity = start(next);
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Recreates the current activity from its saved state, as a rotation does. */
    protected void recreate() {
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /** Saves a session as a log-in does, so the app starts signed in. */
    protected void saveSession(Account account) {
        SharedPreferencesHelperImpl prefs = new SharedPreferencesHelperImpl(context);
        prefs.setUserToken(account.token);
        prefs.setUserId(account.id);
        prefs.setUserEmail(account.email);
    }

    // ------------------------------------------------------------------------------ the screens

    /** The fragment that the activity's navigation host shows now. */
    protected Fragment currentFragment() {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    protected <T extends View> T view(int id) {
        T v = activity.findViewById(id);
        assertNotNull("No view " + context.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected void click(int id) {
        View v = view(id);
        v.performClick();
        idle();
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    /** A view of the newest showing dialog that has it, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shownDialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return (T) v;
        }
        return null;
    }

    /** A view of the newest showing dialog that has it. */
    protected <T extends View> T dialogView(int id) {
        T v = shownDialogView(id);
        if (v == null) fail("No dialog shows " + context.getResources().getResourceEntryName(id));
        return v;
    }

    /** The text of the app's message dialog while it shows, else "". */
    protected static String dialogText() {
        TextView text = shownDialogView(R.id.dialog_global_description);
        return text == null ? "" : text.getText().toString();
    }

    protected void clickDialog(int id) {
        dialogView(id).performClick();
        idle();
    }

    /** The texts shown on screen, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    // ------------------------------------------------------------------------------------ time

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Until no loading dialog shows, i.e. the requests the app sent have their replies. */
    protected static void waitForReplies() {
        waitUntil("the replies", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Lets the main thread run while the network answers, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for " + what);
    }

    // ----------------------------------------------------------------------- the stand-in backend

    /** An account made on the backend directly, for jobs that start signed in. */
    protected static final class Account {
        public String id, token, email, password, firstName, lastName;
    }

    protected Account newAccount(String firstName, String lastName) {
        Account a = new Account();
        a.email = firstName.toLowerCase() + "." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        a.password = "secret123";
        a.firstName = firstName;
        a.lastName = lastName;
        call("POST", "users", null, "{\"email\":\"" + a.email + "\",\"password\":\"" + a.password
                + "\",\"firstName\":\"" + firstName + "\",\"lastName\":\"" + lastName + "\"}");
        JSONObject login = json(call("POST", "users/authenticate", null,
                "{\"email\":\"" + a.email + "\",\"password\":\"" + a.password + "\"}"));
        a.id = login.optString("_id");
        a.token = login.optString("token");
        return a;
    }

    protected static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw new AssertionError("Not JSON: " + text, e);
        }
    }

    protected String invitationCode(Account owner, String tripId) {
        return json(call("GET", "trips/" + tripId + "/invitation-code", owner.token, null)).optString("invitationCode");
    }

    /** One request to the backend, as another client would send it; returns the body. */
    protected String call(String method, String path, String token, String jsonBody) {
        return send(method, path, token, jsonBody == null ? null : RequestBody.create(MediaType.parse("application/json"), jsonBody));
    }

    /** A picture sent as another client would: the multipart part "image". */
    protected void upload(String path, String token, String fileName, byte[] picture) {
        send("PUT", path, token, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", fileName, RequestBody.create(MediaType.parse("image/png"), picture)).build());
    }

    private String send(String method, String path, String token, RequestBody body) {
        Request.Builder request = new Request.Builder().url(context.getString(R.string.api_base_url) + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (body == null && HttpMethod.requiresRequestBody(method)) body = RequestBody.create(null, new byte[0]);
        try (Response response = BACKEND_CLIENT.newCall(request.method(method, body).build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + " gave " + response.code() + ": " + text);
            return text;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------------------ pictures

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
}
