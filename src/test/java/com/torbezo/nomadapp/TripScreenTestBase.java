package com.torbezo.nomadapp;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** Trips and places made and read on the backend as their owner would, the ways into the trip screen, and its rows and dialogs. */
abstract class TripScreenTestBase extends AppTestBase {

    String newTrip(Account owner, String title, boolean isPublic, String description) {
        return json(call("POST", "trips", owner.token, "{\"title\":\"" + title + "\",\"isPublic\":" + isPublic
                + ",\"description\":\"" + description + "\"}")).optString("_id");
    }

    /** A place as the app adds it: the Places id, the upper-case type name, coordinates lng then lat. */
    String addPlace(Account owner, String tripId, String googleId, String name, String category, double lng, double lat) {
        return json(call("POST", "trips/" + tripId + "/places", owner.token, "placeId=" + googleId + "&name=" + Uri.encode(name)
                + "&category=" + category + "&coordinates[]=" + lng + "&coordinates[]=" + lat)).optString("_id");
    }

    /** A blue place image sent as another client would (multipart part "image"); needs native graphics. */
    void uploadPlaceImage(Account owner, String tripId, String placeId) {
        Bitmap blue = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        upload("trips/" + tripId + "/places/" + placeId + "/image", owner.token, "place.png", png.toByteArray());
    }

    /** Starts signed in and opens the trip from My trips. */
    TripFragment openFromMyTrips(Account user, String title) {
        saveSession(user);
        launchApp();
        RecyclerView list = view(R.id.fragmentMyTrips_rv);
        waitUntil("my trips", () -> itemWithText(list, title) != null);
        itemWithText(list, title).performClick();
        return waitForTrip();
    }

    /** Starts signed in through the share link that the app builds. */
    TripFragment openShareLink(Account user, String tripId, String code) {
        saveSession(user);
        launchApp(Uri.parse(context.getString(R.string.share_link, context.getString(R.string.branchDefaultLinkDomain),
                "8upkNQBhnV", tripId, code)));
        return waitForTrip();
    }

    TripFragment waitForTrip() {
        waitUntil("the trip", () -> currentFragment() instanceof TripFragment
                && ((TripFragment) currentFragment()).getTripModel() != null);
        idle();
        return (TripFragment) currentFragment();
    }

    JSONObject trip(Account a, String tripId) {
        return json(call("GET", "trips/" + tripId, a.token, null)).optJSONObject("trip");
    }

    void join(Account owner, Account member, String tripId) {
        call("PATCH", "trips/" + tripId + "/join", member.token, "{\"invitationCode\":\"" + invitationCode(owner, tripId) + "\"}");
    }

    /** A cover image sent as another client would (multipart part "image"). */
    void uploadCover(Account a, String tripId) {
        upload("trips/" + tripId + "/image", a.token, "cover.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
    }

    /** Whether a list of ids, or of objects with an _id, holds the id. */
    static boolean contains(JSONArray array, String id) {
        return array.toString().contains("\"" + id + "\"");
    }

    /** In the add-place screen: types into the autocomplete and taps the place it lists. */
    void choosePlace(String query, String name) {
        waitUntil("add place", () -> currentFragment() instanceof AddPlaceFragment);
        Fragment autocomplete = currentFragment().getChildFragmentManager().findFragmentById(R.id.fragment_addPlace_autocomplete);
        ViewGroup list = (ViewGroup) autocomplete.requireView();
        ((EditText) list.getChildAt(0)).setText(query);
        waitUntil("the place listed", () -> texts(list).contains(name));
        for (View row : list.getChildAt(1).getTouchables()) if (name.equals(((TextView) row).getText().toString())) row.performClick();
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
    }

    void pressBack() {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps the list row that shows the text, once the list shows it. */
    void clickRow(int listId, String text) {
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
        return itemWithText(rv, text);
    }

    /** In the photo dialog: the gallery gives a picture, and the uCrop stand-in crops it. */
    void pickFromGalleryAndCrop() throws Exception {
        grantStorage();
        clickDialog(R.id.dialog_photo_gallery);
        answerGallery();
        runCrop();
    }

    /** Waits for the app's error dialog, then closes it. */
    void dismissError() {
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

    /** The shown row of a list whose texts include the given one. */
    static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
