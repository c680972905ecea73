package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class TripTest extends TripScreenTestBase {

    @Test
    public void openTripShowsPlacesMembersAndTabs() {
        Account owner = newAccount("Ana", "Owner");
        Account friend = newAccount("Ben", "Friend");
        String tripId = newTrip(owner, "Paris days", false, "Museums first, then cafes along the river and a long walk home.");
        addPlace(owner, tripId, "standin-louvre", "Louvre Museum", "MUSEUM", 2.337644, 48.8606111);
        patch("trips/" + tripId + "/join", friend.token, "{\"invitationCode\":\"" + invitationCode(owner, tripId) + "\"}");

        openFromMyTrips(owner, "Paris days");

        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Paris days", "1 place",
                "Museums first, then cafes along the river and a long walk home.", "AO", "BF", "Add place", "Louvre Museum", "Museum")));
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_imgShare).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fragment_trip_imgSettings).getVisibility());

        click(R.id.fragment_tripGridView_memberHorizontalArrow);
        RecyclerView vertical = view(R.id.fragment_tripGridView_membersVerticalRv);
        assertEquals(View.VISIBLE, vertical.getVisibility());
        assertEquals(Arrays.asList("AO", "Ana Owner", "Owner"), texts(vertical.getChildAt(0)));
        assertEquals(Arrays.asList("BF", "Ben Friend"), texts(vertical.getChildAt(1)));

        ViewPager pager = view(R.id.fragment_trip_viewPager);
        click(R.id.fragment_trip_imgLink);
        assertEquals(2, pager.getCurrentItem());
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
        assertEquals(3, grid.getAdapter().getItemCount());

        SearchView search = view(R.id.fragment_tripGridView_searchView);
        search.setQuery("colo", true);
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotNull(itemWithText(grid, "Colosseum"));
        search.setQuery("", false);
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
