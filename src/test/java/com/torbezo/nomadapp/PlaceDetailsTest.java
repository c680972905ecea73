/*
 * Tests a trip's place details screen: the shown fields and the map, dial and website actions,
 * links, notes, deleting a place, and a note kept while a place is still being added. Each test
 * seeds an account, a trip and places through server calls, then reaches the screen with openPlace
 * or the add-place row. It acts on views and then reads the trip back from the server to confirm
 * that the change was stored. Notes go through saveNote, which also checks the text the edit
 * dialog opens with, so each call also checks the save before it.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentArgs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class PlaceDetailsTest extends TripScreenTestBase {

    /** Opens the trip from My trips, then the place from the grid. */
    private View openPlace(Account user, String tripTitle, String placeName) {
        openFromMyTrips(user, tripTitle);
        itemWithText((RecyclerView) view(R.id.fragment_tripGridView_placesRv), placeName).performClick();
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
        View details = currentFragment().requireView();
        // Waiting for the address row to show means callers start only once the place's details
        // are on screen.
        waitUntil("the Places details", () -> details.findViewById(R.id.fragment_trip_place_details_addressContainer).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void placeShowsItsDetailsAndTheirActions() {
        Account owner = newAccount("Kim", "Places");
        String tripId = newTrip(owner, "Louvre day", false, "");
        addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        View details = openPlace(owner, "Louvre day", "Louvre Museum");

        // KP and Kim Places are the initials and full name of the account that added the place,
        // and Museum is the shown form of the MUSEUM type passed to addPlace.
        assertTrue(texts(details).containsAll(Arrays.asList("Louvre Museum", "Museum", "KP", "Kim Places",
                "Rue de Rivoli, 75001 Paris, France", "+33 1 40 20 50 50", "https://www.louvre.fr/")));
        // The viewer is the account that added the place, and for that account the delete button
        // is visible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.fragment_trip_place_details_deleteBtn).getVisibility());

        // addPlace takes longitude before latitude, while the geo URI puts latitude first:
        // 2.337644, 48.8606111 becomes geo:48.8606111,2.337644, with the URL-encoded address as
        // the query.
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.8606111,2.337644?q=" + Uri.encode("Rue de Rivoli, 75001 Paris, France")));
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+33 1 40 20 50 50"));
        // Both intents get a handling activity first, so resolving them against the package
        // manager finds a match.
        installAppFor(map);
        installAppFor(dial);
        click(R.id.fragment_trip_place_details_addressContainer);
        // filterEquals compares action, data, type, class and categories but not extras, so only
        // the action and the URI have to match.
        assertTrue(map.filterEquals(shadowOf(activity).getNextStartedActivity()));
        click(R.id.fragment_trip_place_details_phoneContainer);
        assertTrue(dial.filterEquals(shadowOf(activity).getNextStartedActivity()));
        click(R.id.fragment_trip_place_details_websiteContainer);
        // The website row opens the in-app browser tab with the URL as its argument rather than
        // sending an external intent.
        assertTrue(currentFragment() instanceof WebBrowserTabFragment);
        assertEquals("https://www.louvre.fr/", WebBrowserTabFragmentArgs.fromBundle(currentFragment().requireArguments()).getStringUrl());
    }

    /**
     * Registers an activity in another package as the match for exactly this intent in
     * Robolectric's package manager shadow.
     */
    private void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void placeLinksCanBeOpenedAndDeleted() {
        Account owner = newAccount("Lea", "Links");
        String tripId = newTrip(owner, "Tate visit", false, "");
        String placeId = addPlace(owner, tripId, "standin-tate-modern", "Tate Modern", "ART_GALLERY", -0.0993564, 51.5075953);
        // Both links are stored on the server before the screen opens, so both rows are there when
        // it loads.
        call("POST", "trips/" + tripId + "/places/" + placeId + "/url", owner.token, "{\"title\":\"Tate hours\",\"url\":\"https://www.tate.org.uk/\",\"description\":\"Open daily\"}");
        call("POST", "trips/" + tripId + "/places/" + placeId + "/url", owner.token, "{\"title\":\"Old review\",\"url\":\"https://example.org/review\",\"description\":\"2019\"}");
        openPlace(owner, "Tate visit", "Tate Modern");
        ((ViewPager) view(R.id.fragment_trip_place_details_viewPager)).setCurrentItem(1);
        idle();

        RecyclerView links = view(R.id.fragment_tripLinks_url_rv);
        itemWithText(links, "Old review").findViewById(R.id.item_links_delete_btn).performClick();
        waitUntil("the link gone", () -> itemWithText(links, "Old review") == null);
        // The trip is checked as raw server text, so any remaining mention of the deleted title
        // fails the test.
        assertFalse(call("GET", "trips/" + tripId, owner.token, null).contains("Old review"));
        // After the delete, the remaining link still opens in the browser tab with its own URL.
        itemWithText(links, "Tate hours").findViewById(R.id.item_links_openUrl_btn).performClick();
        idle();
        assertEquals("https://www.tate.org.uk/", WebBrowserTabFragmentArgs.fromBundle(currentFragment().requireArguments()).getStringUrl());
    }

    @Test
    public void writeAndEditMyNote() {
        Account owner = newAccount("Max", "Notes");
        String tripId = newTrip(owner, "Cafe crawl", false, "");
        addPlace(owner, tripId, "standin-cafe-de-flore", "Café de Flore", "CAFE", 2.3325, 48.854167);
        openPlace(owner, "Cafe crawl", "Café de Flore");
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_place_details_noNotes).getVisibility());

        RecyclerView notes = view(R.id.fragment_trip_place_details_notesRv);
        // Saving an empty note when none exists changes nothing, and the no-notes view stays.
        saveNote("", "");
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_place_details_noNotes).getVisibility());
        saveNote("", "Try the hot chocolate");
        waitUntil("the note shown", () -> itemWithText(notes, "Try the hot chocolate") != null);
        // A note row shows the writer's initials first and then the note text.
        assertEquals(Arrays.asList("MN", "Try the hot chocolate"), texts(notes.getChildAt(0)));
        assertTrue(call("GET", "trips/" + tripId, owner.token, null).contains("Try the hot chocolate"));

        // The dialog opening with the saved note proves the first save; the edited text then has
        // to reach the server.
        saveNote("Try the hot chocolate", "Go early");
        waitUntil("the note edited", () -> itemWithText(notes, "Go early") != null);
        assertTrue(call("GET", "trips/" + tripId, owner.token, null).contains("Go early"));
    }

    @Test
    public void anEmptyNoteRemovesMine() {
        Account owner = newAccount("Nia", "Empty");
        String tripId = newTrip(owner, "Bar night", false, "");
        String placeId = addPlace(owner, tripId, "standin-temple-bar", "The Temple Bar", "BAR", -6.264256, 53.345494);
        // The note is stored straight on the server, so the dialog must open with it.
        call("PATCH", "trips/" + tripId + "/places/" + placeId + "/notes", owner.token, "{\"notes\":\"Live music at nine\"}");
        openPlace(owner, "Bar night", "The Temple Bar");

        // Saving empty text over an existing note removes it rather than keeping a blank one: the
        // row count drops to 0 and the server no longer holds the old text.
        saveNote("Live music at nine", "");
        waitUntil("no notes shown", () -> view(R.id.fragment_trip_place_details_noNotes).getVisibility() == View.VISIBLE);
        assertFalse(call("GET", "trips/" + tripId, owner.token, null).contains("Live music at nine"));
        assertEquals(0, ((RecyclerView) view(R.id.fragment_trip_place_details_notesRv)).getAdapter().getItemCount());
    }

    /** Taps the edit icon, checks the note the dialog starts with, writes the new one and saves. */
    private void saveNote(String shown, String note) {
        click(R.id.fragment_trip_place_details_editNote);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView field = dialog.findViewById(R.id.dialog_edit_etMulti);
        assertEquals(shown, field.getText().toString());
        field.setText(note);
        dialog.findViewById(R.id.dialog_edit_btn1).performClick();
        idle();
    }

    @Test
    public void deletePlaceAfterConfirming() {
        Account owner = newAccount("Oda", "Delete");
        String tripId = newTrip(owner, "Park day", false, "");
        addPlace(owner, tripId, "standin-central-park", "Central Park", "PARK", -73.9655834, 40.7825547);
        openPlace(owner, "Park day", "Central Park");

        click(R.id.fragment_trip_place_details_deleteBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog uses the shared global layout, and its description must be the
        // delete-place string.
        assertEquals(context.getString(R.string.popups_delete_place), ((TextView) confirm.findViewById(R.id.dialog_global_description)).getText().toString());
        confirm.findViewById(R.id.dialog_global_btn1).performClick();
        waitForTrip();
        assertFalse(call("GET", "trips/" + tripId, owner.token, null).contains("Central Park"));
        // After the only place is deleted, the counter reads 0 places.
        assertEquals("0 places", text(activity.getWindow().getDecorView(), R.id.fragment_tripGridView_tripPlacesCounter));
        // Back leaves the trip: no details screen is left under it.
        click(R.id.fragment_trip_imgBack);
        waitUntil("my trips", () -> currentFragment() instanceof MyTripsFragment);
    }

    /** While adding a place, the note written before the place exists shows again and goes with the place. */
    @Test
    public void pendingNoteShowsAgainAndIsAdded() {
        Account owner = newAccount("Rae", "Adds");
        String tripId = newTrip(owner, "New finds", false, "");
        openFromMyTrips(owner, "New finds");
        // The add-place row leads to a search; choosePlace gets the typed query and the name of
        // the result to pick.
        itemWithText((RecyclerView) view(R.id.fragment_tripGridView_placesRv), "Add place").performClick();
        choosePlace("Louvre", "Louvre Museum");
        // A visible add button marks this as a place that is not yet in the trip.
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_place_details_addPlace).getVisibility());

        // The note is written before the place exists and already shows as a row with the user's
        // initials.
        saveNote("", "Buy tickets online");
        assertEquals(Arrays.asList("RA", "Buy tickets online"), texts(((RecyclerView) view(R.id.fragment_trip_place_details_notesRv)).getChildAt(0)));
        saveNote("Buy tickets online", "Buy tickets online, skip the queue");
        click(R.id.fragment_trip_place_details_addPlace);
        waitForTrip();
        // The edited note is stored along with the place when the place is added.
        assertTrue(call("GET", "trips/" + tripId, owner.token, null).contains("Buy tickets online, skip the queue"));
    }
}
