package com.torbezo.nomadapp;

import static org.junit.Assert.fail;

import android.app.Dialog;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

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
        call("PATCH", "trips/" + tripId + "/join", member.token, "{\"invitationCode\":\"" + code + "\"}");
    }

    /** A cover image sent as another client would (multipart part "image"). */
    protected void uploadCover(Account a, String tripId) {
        upload("trips/" + tripId + "/image", a.token, "cover.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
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
        grantStorage();
        clickDialog(R.id.dialog_photo_gallery);
        answerGallery();
        runCrop();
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
