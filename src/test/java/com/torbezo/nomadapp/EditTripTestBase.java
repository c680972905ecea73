package com.torbezo.nomadapp;

import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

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
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) if (value.equals(array.opt(i)) || value.equals(array.optJSONObject(i) == null ? null : array.optJSONObject(i).optString("_id"))) return true;
        return false;
    }

    /** From My trips, opens the trip with that title. */
    protected TripFragment openMyTrip(String title) {
        clickRow(R.id.fragmentMyTrips_rv, title);
        waitUntil("the trip", () -> currentFragment() instanceof TripFragment && ((TripFragment) currentFragment()).getTripModel() != null);
        idle();
        return (TripFragment) currentFragment();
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

    /** The texts of the showing error dialog (title and message). */
    protected String errorDialogText() {
        return ((TextView) dialogView(R.id.dialog_global_description)).getText().toString();
    }
}
