package com.torbezo.nomadapp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;

import java.io.ByteArrayOutputStream;

/** Trips and places made on the backend as their owner would, and the ways into the trip screen. */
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

    String invitationCode(Account owner, String tripId) {
        return json(call("GET", "trips/" + tripId + "/invitation-code", owner.token, null)).optString("invitationCode");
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
