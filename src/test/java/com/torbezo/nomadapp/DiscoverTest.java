/*
 * Exercises the nomad tab, search, user profiles and launch links against the backend that
 * AppTestBase starts. Each test builds its own accounts and trips and puts a random tag in their
 * titles, because every test in the JVM shares one backend and its data. Lists are checked in
 * pages: scrolling a RecyclerView to its last row makes the app request the next page, and
 * waitUntil polls until the row count grows. navigateUp returns to the previous screen, after
 * which views are looked up again, since that screen builds a new view hierarchy.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torbezo.nomadapp.ui.common.joinTrip.JoinTripFragment;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragment;
import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;
import com.torbezo.nomadapp.ui.common.userProfile.UserProfileFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Discover: nomad trips, search, profiles, invitation / share / nomad-tab links (J2, J15–J20). */
public class DiscoverTest extends TripScreenTestBase {

    /**
     * Twelve public trips are enough to fill one page of ten and spill into a second. The private
     * trip must never appear to another user.
     */
    @Test
    public void nomadTabShowsFeaturedAndCommunityPagesAndOpensTheOwnersProfileAndTheTrip() {
        Account owner = newAccount("Nora", "Owner");
        String tag = tag();
        String[] ids = new String[12];
        // ids[i] holds the trip titled tag plus (i + 1), so ids[11] is "tag 12", the newest.
        for (int i = 0; i < 12; i++) ids[i] = newTrip(owner, tag + " " + (i + 1), true, "");
        newTrip(owner, tag + " private", false, "");
        signedIn(newAccount("Vic", "Viewer"));

        click(R.id.nomad_trips_nav_graph);
        assertTrue(currentFragment() instanceof NomadTripsFragment);
        waitUntil("featured trips", () -> texts(view(R.id.fragment_featuredTrips_rv)).contains(tag + " 12"));

        ((ViewPager) view(R.id.fragment_nomadTrips_viewPager)).setCurrentItem(1);
        // The community list is on the second pager page. Its first page holds ten rows, with the
        // newest trip among them.
        RecyclerView community = view(R.id.fragment_communityTrips_rv);
        waitUntil("community page 1", () -> community.getAdapter().getItemCount() == 10 && texts(community).contains(tag + " 12"));
        // Scrolling to the last row asks for page two; the count going above 10 shows it arrived.
        scrollToEnd(community);
        waitUntil("community page 2", () -> community.getAdapter().getItemCount() > 10);
        // Position 11 is the twelfth row, where this owner's oldest trip, "tag 1", should be.
        community.scrollToPosition(11);
        idle();
        assertTrue(texts(community).contains(tag + " 1"));

        // The first row is the newest trip: its owner picture opens the owner's profile, the row the trip.
        community.scrollToPosition(0);
        idle();
        community.getChildAt(0).findViewById(R.id.item_publicTrips_img_right).performClick();
        idle();
        // The owner's profile: info, then public trips ten at a time.
        assertTrue(currentFragment() instanceof UserProfileFragment);
        waitUntil("owner's info", () -> texts(view(R.id.fragmentUserProfile_txt_name)).contains("Nora Owner")
                && view(R.id.fragmentUserProfile_avatar_container).getVisibility() == View.VISIBLE);
        // The avatar shows initials: Nora Owner gives "NO".
        assertEquals("NO", ((TextView) view(R.id.fragmentUserProfile_txt_avatar)).getText().toString());
        RecyclerView profileTrips = view(R.id.fragmentUserProfile_rv);
        waitUntil("profile page 1", () -> profileTrips.getAdapter().getItemCount() == 10);
        scrollToEnd(profileTrips);
        // Twelve is exactly the owner's public trips; the private one is not counted.
        waitUntil("profile page 2", () -> profileTrips.getAdapter().getItemCount() == 12);
        scrollToEnd(profileTrips);
        assertTrue(texts(profileTrips).toString(), texts(profileTrips).contains(tag + " 1") && !texts(profileTrips).contains(tag + " private"));
        navController().navigateUp();
        idle();
        // The featured list is looked up again after navigateUp, because the nomad tab rebuilt its
        // views.
        RecyclerView again = view(R.id.fragment_featuredTrips_rv);
        waitUntil("featured rows", () -> again.getChildCount() > 0);
        again.getChildAt(0).findViewById(R.id.item_publicTrips_container).performClick();
        // The first featured row is expected to be the newest trip, ids[11].
        assertEquals(ids[11], waitForTrip().getArguments().getString("tripId"));
    }

    @Test
    public void searchFillsTheTabsFromMyTripsAndFromTheNomadTab() {
        Account other = newAccount("Sam", "Seeker");
        String tag = tag();
        // Twenty filler trips fill the Trips tab's first page of 20, so the Lisbon trip makes 21
        // and forces a second page.
        for (int i = 1; i <= 20; i++) newTrip(other, tag + " f" + i, true, "");
        String publicTrip = newTrip(other, tag + " Lisbon", true, "");
        // The place is posted form-encoded, with "%5B%5D" being the encoded "[]" that sends the
        // coordinates as an array.
        String place = json(call("POST", "trips/" + publicTrip + "/places", other.token,
                "name=" + tag + "+Belem&coordinates%5B%5D=-9.2&coordinates%5B%5D=38.7")).optString("_id");
        // Using the tag as the last name lets a people search for the tag find "Mia tag".
        Account me = newAccount("Mia", tag);
        newTrip(me, tag + " Porto", false, "");
        signedIn(me);

        // From My trips: only my data (my private trip; not the other's public one).
        click(R.id.fragmentMyTrips_img_search);
        // Search from My trips covers only the signed-in user's data, so the private Porto trip
        // shows and the other user's Lisbon trip does not.
        submit(tag);
        waitUntil("my trip on Top", () -> pageTexts(0).contains(tag + " Porto"));
        assertFalse(pageTexts(0).contains(tag + " Lisbon"));
        navController().navigateUp();
        idle();

        // From the nomad tab: public data on every tab.
        click(R.id.nomad_trips_nav_graph);
        click(R.id.fragment_nomadTrips_searchIv);
        submit(tag);
        // From the nomad tab, Top mixes trips, places and people, all public. Mia's private Porto
        // trip stays hidden.
        waitUntil("trips, places and people on Top", () -> pageTexts(0).containsAll(Arrays.asList(tag + " Lisbon", tag + " Belem", "Mia " + tag)));
        assertFalse(pageTexts(0).contains(tag + " Porto"));
        RecyclerView trips = pageRows(1);
        assertTrue(texts(trips).contains(tag + " Lisbon"));
        // The first page of the Trips tab holds 20 rows; scrolling to the end loads the 21st.
        assertEquals(20, trips.getAdapter().getItemCount());
        scrollToEnd(trips);
        waitUntil("search page 2", () -> trips.getAdapter().getItemCount() == 21);
        scrollToEnd(trips);
        assertTrue(texts(trips).toString(), texts(trips).contains(tag + " f1"));
        assertTrue(pageTexts(2).contains(tag + " Belem"));
        // Only one person carries the tag in their name.
        assertEquals(1, pageRows(3).getAdapter().getItemCount());
        assertTrue(pageTexts(3).contains("Mia " + tag));

        pageRows(3).getChildAt(0).performClick();
        idle();
        assertTrue(currentFragment() instanceof UserProfileFragment);
        assertEquals(me.id, currentFragment().getArguments().getString("userId"));
        navController().navigateUp();
        idle();
        // The Trips tab is looked up again after returning from the profile, then scrolled back to
        // its first row.
        RecyclerView tripsAgain = pageRows(1);
        tripsAgain.scrollToPosition(0);
        idle();
        tripsAgain.getChildAt(0).performClick();
        assertEquals(publicTrip, waitForTrip().getArguments().getString("tripId"));
        navController().navigateUp();
        idle();
        pageRows(2).getChildAt(0).performClick();
        waitUntil("the place", () -> currentFragment() instanceof TripPlaceDetailsFragment);
        assertEquals(place, currentFragment().getArguments().getString("tripPlaceId"));
        navController().navigateUp();
        idle();
        // After stepping up from the place, the trip screen must survive recreation.
        recreate();
        assertTrue(currentFragment() instanceof TripFragment);
    }

    @Test
    public void invitationLinkOpensJoinScreenAndJoins_twiceShowsAlreadyMember() {
        Account owner = newAccount("Ida", "Inviter");
        String tag = tag();
        // A private trip, so membership can only come through the invitation code.
        String tripId = newTrip(owner, tag + " Rome", false, "");
        String code = invitationCode(owner, tripId);
        // The link is built from the app's invite template: link domain, a fixed path segment,
        // trip id, invitation code and inviter id.
        Uri link = Uri.parse(context.getString(R.string.invite_link, context.getString(R.string.branchDefaultLinkDomain),
                "ljto7DkgnV", tripId, code, owner.id));
        Account me = newAccount("Joe", "Joiner");
        saveSession(me);

        launchApp(link);
        assertTrue(currentFragment() instanceof JoinTripFragment);
        waitUntil("trip and inviter", () -> texts(view(R.id.fragment_jointrip_message_tv)).contains("Ida Inviter invites you to join " + tag + " Rome"));
        // The inviter's initials: Ida Inviter gives "II".
        assertEquals("II", ((TextView) view(R.id.fragment_joinTrip_txt_avatar)).getText().toString());
        click(R.id.fragment_jointrip_join_btn);
        waitUntil("back on My trips", () -> currentFragment() instanceof MyTripsFragment);
        waitUntil("joined trip listed", () -> texts(view(R.id.fragmentMyTrips_rv)).contains(tag + " Rome"));
        // The backend's trip list for the joiner confirms the membership, not only the screen.
        assertTrue(call("GET", "trips", me.token, null).contains(tripId));
        recreate();
        assertTrue(currentFragment() instanceof MyTripsFragment);

        // The same link again: the join screen opens, but joining now gives the already-member
        // dialog.
        launchApp(link);
        assertTrue(currentFragment() instanceof JoinTripFragment);
        click(R.id.fragment_jointrip_join_btn);
        waitUntil("already-member dialog", () -> dialogText().equals(context.getString(R.string.popups_jointrip_already_member_body)));
    }

    @Test
    public void invitationLinkWithoutIdsShowsTheErrorDialog() {
        saveSession(newAccount("Nil", "Ids"));
        // The link carries only the path segment, with no trip, code or inviter, so the join
        // screen shows the error dialog at once.
        launchApp(Uri.parse("https://" + context.getString(R.string.branchDefaultLinkDomain) + "/ljto7DkgnV"));
        assertTrue(currentFragment() instanceof JoinTripFragment);
        assertEquals(context.getString(R.string.popups_jointrip_error_body), dialogText());
        assertEquals(context.getString(R.string.popups_global_error_message_title), ((TextView) dialogView(R.id.dialog_global_title)).getText().toString());
    }

    /** The shared-trip link is TripTest.sharedPrivateTripIsReadOnly's path. */
    @Test
    public void nomadTripsLinkOpensTheNomadTab() {
        saveSession(newAccount("Lin", "Ker"));
        // This path segment opens the nomad tab instead of a join screen.
        launchApp(Uri.parse("https://" + context.getString(R.string.branchDefaultLinkDomain) + "/LOtrRZRhnV"));
        assertTrue(currentFragment() instanceof NomadTripsFragment);
    }

    // ------------------------------------------------------------------------------- helpers

    private static String tag() {
        // "Q" and six random UUID characters make titles unique across tests that share the
        // backend.
        return "Q" + UUID.randomUUID().toString().substring(0, 6);
    }

    private void signedIn(Account account) {
        saveSession(account);
        launchApp();
    }

    /**
     * The nav controller comes from the shown fragment, so it is only valid while a navigation
     * host shows one.
     */
    private NavController navController() {
        return NavHostFragment.findNavController(currentFragment());
    }

    /**
     * Scrolls to the last row; on an empty adapter the position would be -1.
     */
    private void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
    }

    /**
     * Passing true submits the query, which fires the search view's submit listener as a keyboard
     * search would.
     */
    private void submit(String query) {
        assertTrue(currentFragment() instanceof SearchTripsFragment);
        ((SearchView) view(R.id.fragment_searchTrips_searchView)).setQuery(query, true);
        idle();
    }

    /** The rows of one search tab (0 Top, 1 Trips, 2 Places, 3 People), once its results came. */
    private RecyclerView pageRows(int position) {
        ((ViewPager) view(R.id.fragment_searchTrips_viewPager)).setCurrentItem(position, false);
        // After the pager switches without animation, the shown page is the only resumed child
        // fragment of the search screen; get() throws if none is resumed.
        idle();
        Fragment page = currentFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get();
        RecyclerView rv = page.getView().findViewById(R.id.fragment_searchTripsPage_recycler);
        // Waits for both items and laid-out rows, because the text checks read child views.
        waitUntil("search results on tab " + position, () -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** The texts of every row of a search tab, scrolled through from top to bottom. */
    private List<String> pageTexts(int position) {
        // Scrolls row by row, because a RecyclerView only lays out the rows on screen. A row's
        // texts can be collected more than once, which contains-style checks tolerate.
        RecyclerView rv = pageRows(position);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            out.addAll(texts(rv));
        }
        return out;
    }
}
