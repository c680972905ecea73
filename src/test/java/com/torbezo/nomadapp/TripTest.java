/*
 * These tests exercise the trip screen after opening it from My trips or from a share link. They
 * cover the place grid and its name filter, the member lists, the links and map tabs, the share
 * and invite dialog, saving a public trip as a copy, and the read-only view that an outsider gets
 * of a private trip. Each test first builds its data by calling the backend as the owner, then
 * drives the views and checks them, sometimes together with the backend's state.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentArgs;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class TripTest extends TripScreenTestBase {

    @Test
    public void openTripShowsPlacesMembersAndTabs() {
        Account owner = newAccount("Ana", "Owner");
        Account friend = newAccount("Ben", "Friend");
        // The description is long enough to be cut at three lines, which the expand check below
        // depends on.
        String tripId = newTrip(owner, "Paris days", false, "Museums first, then cafes along the river and a long walk home.");
        addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        // This is the same call the join helper makes: the friend joins with the owner's
        // invitation code.
        call("PATCH", "trips/" + tripId + "/join", friend.token, "{\"invitationCode\":\"" + invitationCode(owner, tripId) + "\"}");

        openFromMyTrips(owner, "Paris days");

        List<String> shown = texts(activity.getWindow().getDecorView());
        // "AO" and "BF" are the members' initials, "1 place" counts the one place, and "Museum" is
        // how the MUSEUM category is shown. The message lists every shown text so that a failure
        // says what was there.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Paris days", "1 place",
                "Museums first, then cafes along the river and a long walk home.", "AO", "BF", "Add place", "Louvre Museum", "Museum")));
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_imgShare).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_imgSettings).getVisibility());

        TextView description = view(R.id.fragment_tripGridView_tripDescription);
        assertEquals(3, description.getMaxLines());
        // Tapping the description expands it from three lines to no limit.
        click(R.id.fragment_tripGridView_tripDescription);
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());

        // The arrow shows the vertical member list. The owner's row comes first with an "Owner"
        // label, and the friend's row has none.
        click(R.id.fragment_tripGridView_memberHorizontalArrow);
        RecyclerView vertical = view(R.id.fragment_tripGridView_membersVerticalRv);
        assertEquals(View.VISIBLE, vertical.getVisibility());
        assertEquals(Arrays.asList("AO", "Ana Owner", "Owner"), texts(vertical.getChildAt(0)));
        assertEquals(Arrays.asList("BF", "Ben Friend"), texts(vertical.getChildAt(1)));

        ViewPager pager = view(R.id.fragment_trip_viewPager);
        // The pager pages are grid 0, map 1 and links 2. With no links, the links tab hides its
        // list and shows the empty view.
        click(R.id.fragment_trip_imgLink);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, view(R.id.fragment_tripLinks_url_rv).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fragments_trip_links_noLinks).getVisibility());
        click(R.id.fragment_trip_imgMap);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);     // a swipe back to the grid
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void filterPlacesByName() {
        Account owner = newAccount("Cleo", "Filter");
        String tripId = newTrip(owner, "Two cities", false, "");
        addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        addPlace(owner, tripId, "standin-colosseum", "Colosseum", "TOURIST_ATTRACTION", 12.4922309, 41.8902102);
        openFromMyTrips(owner, "Two cities");
        RecyclerView grid = view(R.id.fragment_tripGridView_placesRv);
        // Two places give three items: the adapter holds one item besides the places.
        assertEquals(3, grid.getAdapter().getItemCount());

        SearchView search = view(R.id.fragment_tripGridView_searchView);
        // Submitting "colo" matches "Colosseum" regardless of case. The count drops to 1, so the
        // extra item is left out under a filter, and clearing the query brings all three back.
        search.setQuery("colo", true);
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotNull(itemWithText(grid, "Colosseum"));
        search.setQuery("", false);
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void mapTabShowsPlaceCardsThatOpenThePlace() {
        Account owner = newAccount("Dora", "Map");
        String tripId = newTrip(owner, "Rome and Paris", false, "");
        addPlace(owner, tripId, "standin-colosseum", "Colosseum", "TOURIST_ATTRACTION", 12.4922309, 41.8902102);
        addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        openFromMyTrips(owner, "Rome and Paris");
        click(R.id.fragment_trip_imgMap);

        ViewPager cards = view(R.id.fragment_tripMap_placePager);
        // The map tab has one card per place, in the order added, so Colosseum comes first; the
        // TOURIST_ATTRACTION category is shown as "Tourist attraction".
        assertEquals(2, cards.getAdapter().getCount());
        assertEquals(Arrays.asList("Colosseum", "Tourist attraction"), texts(cards.getChildAt(0)));
        // Tapping a card's title opens that place's details.
        click(R.id.fragment_placePage_title);
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
        assertEquals("Colosseum", text(currentFragment().requireView(), R.id.fragment_trip_place_details_placeTitle));
    }

    @Test
    public void tripLinksCanBeOpenedAndDeleted() {
        Account owner = newAccount("Eva", "Links");
        String tripId = newTrip(owner, "Reading list", false, "");
        call("POST", "trips/" + tripId + "/url", owner.token, "{\"title\":\"Louvre tickets\",\"url\":\"https://www.louvre.fr/\",\"description\":\"Book ahead\",\"image\":\"\"}");
        call("POST", "trips/" + tripId + "/url", owner.token, "{\"title\":\"Metro map\",\"url\":\"https://www.ratp.fr/\",\"description\":\"Lines\",\"image\":\"\"}");
        openFromMyTrips(owner, "Reading list");
        click(R.id.fragment_trip_imgLink);

        RecyclerView links = view(R.id.fragment_tripLinks_url_rv);
        View metro = itemWithText(links, "Metro map");
        assertTrue(texts(metro).contains("Lines"));
        // The row is removed only after the backend replies, hence the wait; the backend check
        // then looks for the title in the raw trip reply.
        metro.findViewById(R.id.item_links_delete_btn).performClick();
        waitUntil("the link gone", () -> itemWithText(links, "Metro map") == null);
        assertFalse(call("GET", "trips/" + tripId, owner.token, null).contains("Metro map"));

        // Opening a link moves to the web browser tab, which gets the link's URL as its navigation
        // argument.
        itemWithText(links, "Louvre tickets").findViewById(R.id.item_links_openUrl_btn).performClick();
        idle();
        assertTrue(currentFragment() instanceof WebBrowserTabFragment);
        assertEquals("https://www.louvre.fr/", WebBrowserTabFragmentArgs.fromBundle(currentFragment().requireArguments()).getStringUrl());
    }

    @Test
    public void shareTripAndInviteFriends() {
        Account owner = newAccount("Finn", "Share");
        String tripId = newTrip(owner, "Shared plans", false, "");
        // One code serves as both the share code and the invitation code, so both links below
        // carry it.
        String code = invitationCode(owner, tripId);
        openFromMyTrips(owner, "Shared plans");
        String domain = context.getString(R.string.branchDefaultLinkDomain);

        click(R.id.fragment_trip_imgShare);
        // The share button gives the share form of the link, with its invite switch off.
        assertEquals("https://" + domain + "/8upkNQBhnV?tripId=" + tripId + "&shareCode=" + code, sharedText(false));

        click(R.id.fragment_tripGridView_addMember);
        // The add-member button opens the same dialog with the invite switch on, and the link then
        // also names the owner as inviter.
        assertEquals("https://" + domain + "/ljto7DkgnV?tripId=" + tripId + "&inviteId=" + code + "&inviterId=" + owner.id, sharedText(true));
    }

    /** Taps the share dialog's button, after checking its invite switch, and returns the text sent to the chooser. */
    private String sharedText(boolean inviteSelected) {
        // The test reads the most recently created dialog, which is the one the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(inviteSelected, ((SwitchCompat) dialog.findViewById(R.id.dialog_invite_switch)).isChecked());
        dialog.findViewById(R.id.dialog_share_button).performClick();
        idle();
        // The share button starts a chooser, and the text actually shared sits in the chooser's
        // wrapped intent under EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        dialog.dismiss();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void savePublicTripIntoMyTrips() {
        Account owner = newAccount("Gus", "Public");
        Account visitor = newAccount("Hana", "Visitor");
        // The trip is public, so a visitor who is neither owner nor member can open it through the
        // share link.
        String tripId = newTrip(owner, "Open Rome", true, "");
        addPlace(owner, tripId, "standin-colosseum", "Colosseum", "TOURIST_ATTRACTION", 12.4922309, 41.8902102);
        openShareLink(visitor, tripId, invitationCode(owner, tripId));

        RecyclerView grid = view(R.id.fragment_tripGridView_placesRv);
        // For the visitor the grid offers a "Save trip" item, which copies the trip on the
        // backend.
        itemWithText(grid, "Save trip").performClick();
        waitUntil("the save dialog", () -> saveDialog() != null);
        Dialog saved = saveDialog();
        assertEquals("Open Rome was saved into your trips.", ((TextView) saved.findViewById(R.id.dialog_saveTrips_txt_title)).getText().toString());
        // The copy is a new trip that the visitor owns, so it shows up in the visitor's own trips
        // list.
        assertTrue(call("GET", "trips", visitor.token, null).contains("Open Rome"));

        saved.findViewById(R.id.dialog_saveTrips_keepBrowsing).performClick();
        idle();
        assertTrue(currentFragment() instanceof TripFragment);

        // The visitor already owns "Open Rome", so the backend names the second copy "Open Rome
        // (copy)". A third copy would become "Open Rome (copy 2)".
        itemWithText(grid, "Save trip").performClick();
        waitUntil("the save dialog", () -> saveDialog() != null);
        saveDialog().findViewById(R.id.dialog_saveTrips_goToMyTrips).performClick();
        waitUntil("my trips", () -> currentFragment() instanceof MyTripsFragment);
        RecyclerView myTrips = view(R.id.fragmentMyTrips_rv);
        waitUntil("the copies listed", () -> itemWithText(myTrips, "Open Rome") != null && itemWithText(myTrips, "Open Rome (copy)") != null);
    }

    /**
     * Returns the shown dialog that has the go-to-My-trips button, or null while none is up, which
     * lets waitUntil poll it.
     */
    private static Dialog saveDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_saveTrips_goToMyTrips) != null) return d;
        }
        return null;
    }

    /** What the code hides from an outsider on a private trip's share link; the place image loads with the code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharedPrivateTripIsReadOnly() {
        // The test needs native graphics because uploadPlaceImage draws and encodes a real bitmap
        // and the final check reads a pixel.
        Account owner = newAccount("Ivo", "Private");
        Account visitor = newAccount("Jon", "Outside");
        String tripId = newTrip(owner, "Quiet Paris", false, "");
        String placeId = addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        // The whole 48 by 48 image is blue, so any pixel in it can show that the real upload was
        // loaded.
        uploadPlaceImage(owner, tripId, placeId);
        call("POST", "trips/" + tripId + "/url", owner.token, "{\"title\":\"Louvre tickets\",\"url\":\"https://www.louvre.fr/\"}");
        // The visitor is not a member of this private trip. Only the code in the share link lets
        // the backend serve the trip to him.
        openShareLink(visitor, tripId, invitationCode(owner, tripId));

        // In this view the back button shows the clear icon, and the share, settings and
        // add-member buttons are gone.
        assertEquals(R.drawable.ic_clear, shadowOf(((ImageView) view(R.id.fragment_trip_imgBack)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view(R.id.fragment_trip_imgShare).getVisibility());
        assertEquals(View.GONE, view(R.id.fragment_trip_imgSettings).getVisibility());
        assertEquals(View.GONE, view(R.id.fragment_tripGridView_addMember).getVisibility());
        RecyclerView grid = view(R.id.fragment_tripGridView_placesRv);
        // One place gives exactly one item, so the extra item that the owner's grid has is absent
        // here.
        assertEquals(1, grid.getAdapter().getItemCount());

        click(R.id.fragment_trip_imgLink);
        View link = itemWithText((RecyclerView) view(R.id.fragment_tripLinks_url_rv), "Louvre tickets");
        // The link is listed, but its delete and open buttons are not visible.
        assertNotEquals(View.VISIBLE, link.findViewById(R.id.item_links_delete_btn).getVisibility());
        assertNotEquals(View.VISIBLE, link.findViewById(R.id.item_links_openUrl_btn).getVisibility());

        click(R.id.fragment_trip_imgGrid);
        itemWithText(grid, "Louvre Museum").performClick();
        waitUntil("place details", () -> currentFragment() instanceof TripPlaceDetailsFragment);
        // None of the place details actions (delete, save, add or edit note) may be visible.
        for (int id : new int[]{R.id.fragment_trip_place_details_deleteBtn, R.id.fragment_trip_place_details_savePlace,
                R.id.fragment_trip_place_details_addPlace, R.id.fragment_trip_place_details_editNote}) {
            assertNotEquals(View.VISIBLE, view(id).getVisibility());
        }
        ImageView image = view(R.id.fragment_trip_place_details_placeImg);
        // The check waits until the loaded image is a bitmap whose pixel at (10, 10) is blue,
        // which proves the uploaded picture arrived and not a placeholder.
        waitUntil("the place image", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10) == Color.BLUE);
    }
}
