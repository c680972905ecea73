/*
 * Drives two trip-editing flows through the app's screens against the server, then reads the
 * server's JSON back to confirm what the screens saved. Each test makes its own accounts and trips
 * through server calls, opens a trip screen and taps through place details. It then matches the
 * trip id shown on screen with the one the server reports, so a wrong navigation target fails even
 * when the save itself worked.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;

import org.json.JSONObject;
import org.junit.Test;

/** Adding a place to a trip, and saving another trip's place into one of mine. */
public class EditTripTest extends TripScreenTestBase {

    @Test
    public void addAPlaceWithTheImageFound() {
        // A public trip owned by a second account, titled like the place and given a cover, is set
        // up before the owner's trip; the final check then expects the added place to carry a
        // non-empty image.
        Account other = newAccount("Ines", "Images");
        uploadCover(other, newTrip(other, "Louvre Museum", true, ""));
        Account owner = newAccount("Paul", "Planner");
        String tripId = newTrip(owner, "Paris days", true, "");
        openFromMyTrips(owner, "Paris days");

        clickRow(R.id.fragment_tripGridView_placesRv, context.getString(R.string.add_place));
        choosePlace("louvre", "Louvre Museum");
        // The place's address is already on the details screen before the add button is tapped.
        assertTrue(texts(currentFragment().requireView()).contains("Rue de Rivoli, 75001 Paris, France"));
        click(R.id.fragment_trip_place_details_addPlace);
        assertEquals(tripId, waitForTrip().getTripModel().getTripId());
        waitUntil("the new place", () -> texts(view(R.id.fragment_tripGridView_placesRv)).contains("Louvre Museum"));

        // Reads the first place of the trip straight from the server, so the check does not depend
        // on what the grid shows.
        JSONObject place = trip(owner, tripId).optJSONArray("places").optJSONObject(0);
        assertEquals("standin-louvre", place.optString("placeId"));
        assertFalse(place.optString("image").isEmpty());
    }

    @Test
    public void saveASharedPlaceIntoATripCreatedHere() {
        Account source = newAccount("Sara", "Source");
        String sourceTrip = newTrip(source, "Rome highlights", true, "");
        addPlace(source, sourceTrip, "standin-colosseum", "Colosseum", "TOURIST_ATTRACTION", 12.4922309, 41.8902102);
        Account me = newAccount("Tom", "Taker");
        // Opening the share link with the source account's invitation code must land on the source
        // trip, whose grid the next step taps into.
        assertEquals(sourceTrip, openShareLink(me, sourceTrip, invitationCode(source, sourceTrip)).getTripModel().getTripId());

        clickRow(R.id.fragment_tripGridView_placesRv, "Colosseum");
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
        click(R.id.fragment_trip_place_details_savePlace);
        waitUntil("add to trip", () -> currentFragment() instanceof AddToTripFragment);
        assertEquals("Colosseum", ((TextView) view(R.id.fragment_add_to_trip_placeName)).getText().toString());

        // The target trip is created from inside the add-to-trip screen, then picked from that
        // screen's list by its title.
        click(R.id.fragment_add_to_trip_createTripBtn);
        ((EditText) dialogView(R.id.dialog_createTrip_name)).setText("My Rome");
        clickDialog(R.id.dialog_createTrip_btn);
        clickRow(R.id.fragmentAddToTrip_recyclerView, "My Rome");
        waitForReplies();
        assertEquals("Colosseum was saved into My Rome.", ((TextView) view(R.id.fragment_add_to_trip_messageTv)).getText().toString());

        // Index 0 is expected to be the new trip, which the title check right after confirms; its
        // _id is then matched with the trip that the trip button opens.
        JSONObject myRome = json(call("GET", "trips", me.token, null)).optJSONArray("trips").optJSONObject(0);
        assertEquals("My Rome", myRome.optString("title"));
        click(R.id.fragment_add_to_trip_tripBtn);
        assertEquals(myRome.optString("_id"), waitForTrip().getTripModel().getTripId());
        waitUntil("the saved place", () -> texts(view(R.id.fragment_tripGridView_placesRv)).contains("Colosseum"));
    }
}
