package com.torbezo.nomadapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers for the trip-editing tests: trips made on the backend, rows, dialogs. */
public abstract class EditTripTestBase extends AppTestBase {

    protected String newTrip(Account owner, String title) {
        return json(call("POST", "trips", owner.token, "{\"title\":\"" + title + "\",\"isPublic\":true}")).optString("_id");
    }

    protected JSONObject trip(Account a, String tripId) {
        return json(call("GET", "trips/" + tripId, a.token, null)).optJSONObject("trip");
    }

    protected String addPlace(Account a, String tripId, String name) {
        return json(call("POST", "trips/" + tripId + "/places", a.token,
                "name=" + name + "&category=MUSEUM&coordinates[]=2.3&coordinates[]=48.8")).optString("_id");
    }

    protected void join(Account owner, Account member, String tripId) {
        String code = json(call("GET", "trips/" + tripId + "/invitation-code", owner.token, null)).optString("invitationCode");
        send("PATCH", "trips/" + tripId + "/join", member.token, RequestBody.create(MediaType.parse("application/json"), "{\"invitationCode\":\"" + code + "\"}"));
    }

    /** A cover image sent as another client would (multipart part "image"). */
    protected void uploadCover(Account a, String tripId) {
        send("PUT", "trips/" + tripId + "/image", a.token, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "cover.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2}))
                .build());
    }

    /** For what call() cannot send (PATCH, multipart). */
    private void send(String method, String path, String token, RequestBody body) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(context.getString(R.string.api_base_url) + path)
                .header("Authorization", "Bearer " + token).method(method, body).build()).execute()) {
            if (!r.isSuccessful()) fail(method + " " + path + " gave " + r.code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a list of ids, or of objects with an _id, holds the id. */
    protected static boolean contains(JSONArray array, String id) {
        return array.toString().contains("\"" + id + "\"");
    }

    /** From My trips, opens the trip with that title. */
    protected void openMyTrip(String title) {
        clickRow(R.id.fragmentMyTrips_rv, title);
        waitUntil("the trip", () -> currentFragment() instanceof TripFragment && ((TripFragment) currentFragment()).getTripModel() != null);
        idle();
    }

    /** In the add-place screen: types into the autocomplete and taps the place it lists. */
    protected void choosePlace(String query, String name) {
        waitUntil("add place", () -> currentFragment() instanceof AddPlaceFragment);
        Fragment autocomplete = currentFragment().getChildFragmentManager().findFragmentById(R.id.fragment_addPlace_autocomplete);
        ViewGroup list = (ViewGroup) autocomplete.requireView();
        ((EditText) list.getChildAt(0)).setText(query);
        waitUntil("the place listed", () -> texts(list).contains(name));
        for (View row : list.getChildAt(1).getTouchables()) if (name.equals(((TextView) row).getText().toString())) row.performClick();
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
    }

    protected void waitForTrip(String tripId) {
        waitUntil("the trip", () -> currentFragment() instanceof TripFragment && ((TripFragment) currentFragment()).getTripModel() != null
                && ((TripFragment) currentFragment()).getTripModel().getTripId().equals(tripId));
        idle();
    }

    protected void pressBack() {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps the list row that shows the text, once the list shows it. */
    protected void clickRow(int listId, String text) {
        waitUntil("a row " + text, () -> row(listId, text) != null);
        View row = row(listId, text);
        View target = row.findViewById(R.id.item_my_trips_layout);
        (target != null ? target : row).performClick();
        idle();
    }

    private View row(int listId, String text) {
        RecyclerView rv = activity.findViewById(listId);
        if (rv == null) return null;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** Waits until the loading dialog is gone, that is until the app has handled the reply. */
    protected void waitForReply() {
        waitUntil("the reply", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog && d.isShowing()) return false;
            return true;
        });
    }

    /** A view of the newest showing dialog that has it. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return (T) v;
        }
        fail("No dialog shows " + context.getResources().getResourceEntryName(id));
        return null;
    }

    protected void clickDialog(int id) {
        dialogView(id).performClick();
        idle();
    }

    /** In the photo dialog: the gallery gives a picture, and the uCrop stand-in crops it. */
    protected void pickFromGalleryAndCrop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickDialog(R.id.dialog_photo_gallery);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Waits for the app's error dialog, then closes it. */
    protected void dismissError() {
        String title = context.getString(R.string.popups_global_error_message_title);
        waitUntil("an error", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.isShowing() ? d.findViewById(R.id.dialog_global_title) : null;
                if (t != null && title.contentEquals(t.getText())) return true;
            }
            return false;
        });
        clickDialog(R.id.dialog_global_btn1);
    }
}
