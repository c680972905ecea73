/*
 * Drives the browser tab through its own views: openBrowser signs an account in and switches tabs,
 * typeAddress submits the address field, and refresh fires the swipe layout's listener. Each test
 * first makes its own account and trip on the backend, then checks the outcome twice: on screen,
 * and in the trip data the backend returns. The WebView is Robolectric's, so what it loaded is
 * read through its shadow, and back/forward history is pushed by hand.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbezo.nomadapp.ui.common.trip.add_link.AddLinkFragment;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The browser tab: pages are loaded through the WebView, and a page is saved as a link to a trip or place. */
public class BrowserLinksTest extends TripScreenTestBase {

    /**
     * The session is saved before launchApp so the launcher lands on the signed-in home rather
     * than the welcome screen. It waits because the tab switch finishes on the main looper.
     */
    private WebView openBrowser(Account who) {
        saveSession(who);
        launchApp();
        click(R.id.web_browser_nav_graph);
        waitUntil("the browser", () -> currentFragment() instanceof WebBrowserTabFragment);
        return view(R.id.fragment_webBrowser_webView);
    }

    private void typeAddress(String address) {
        EditText field = view(R.id.fragment_webBrowser_editAddresses);
        field.setText(address);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    private void refresh() {
        // SwipeRefreshLayout gives no public way to fire its listener, so the private field
        // "mListener" is read by reflection. This helper breaks if the library renames that field.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(view(R.id.fragment_webBrowser_swipe), "mListener").onRefresh();
        idle();
    }

    /** Save, then pick the trip in the add-link screen. */
    private void saveToTrip(String tripTitle) {
        // Pressing save leaves the browser for the add-link screen. The trip row can only be
        // clicked once that fragment is current.
        click(R.id.fragment_webBrowser_btn_save);
        waitUntil("add link", () -> currentFragment() instanceof AddLinkFragment);
        clickRow(R.id.fragmentAddLink_recyclerView, tripTitle);
    }

    private String topTitle() {
        return ((TextView) view(R.id.fragmentAddLink_top_title)).getText().toString();
    }

    @Test
    public void browseThenSaveThePageToTheTrip() {
        Account owner = newAccount("Bea", "Browser");
        String tripId = newTrip(owner, "Berlin art", true, "");
        WebView web = openBrowser(owner);
        // With no address typed yet, the tab has already loaded its start page.
        assertEquals("http://www.google.com", shadowOf(web).getLastLoadedUrl());

        typeAddress("example.com");
        assertEquals("http://www.example.com", shadowOf(web).getLastLoadedUrl());
        // The pages as the WebView would have recorded them.
        shadowOf(web).pushEntryToHistory("http://www.google.com");
        shadowOf(web).pushEntryToHistory("http://www.example.com");
        click(R.id.fragment_webBrowser_arrow_back);
        // After stepping back, a refresh has to reload the Google entry and not example.com.
        refresh();
        assertEquals("http://www.google.com", shadowOf(web).getLastLoadedUrl());
        click(R.id.fragment_webBrowser_arrow_next);
        // Forward is checked through getUrl, the current history entry, not through the last
        // loaded URL.
        assertEquals("http://www.example.com", web.getUrl());

        saveToTrip("Berlin art");
        // Before anything is saved, the title names the chosen trip.
        assertEquals("Save link to Berlin art", topTitle());
        click(R.id.fragmentAddLink_saveAtTripLevel);
        waitForReplies();
        // Reading the backend proves the URL reached the trip itself, in the first slot of its
        // "urls".
        assertEquals("http://www.example.com", trip(owner, tripId).optJSONArray("urls").optJSONObject(0).optString("url"));
        assertEquals(View.VISIBLE, view(R.id.fragmentAddLink_successContainer).getVisibility());
        assertEquals("Saved to Berlin art", topTitle());

        click(R.id.successSaveAtTripLvl_goToTripBtn);
        assertEquals(tripId, waitForTrip().getTripModel().getTripId());
    }

    @Test
    public void saveThePageToAPlaceThenKeepBrowsing() {
        Account owner = newAccount("Pia", "Place");
        String tripId = newTrip(owner, "Rome sights", true, "");
        addPlace(owner, tripId, "standin-colosseum", "Colosseum", "TOURIST_ATTRACTION", 12.4922309, 41.8902102);
        openBrowser(owner);
        typeAddress("colosseo.it");

        saveToTrip("Rome sights");
        // Picking the trip lists its places. Choosing a place row saves the link to that place
        // instead of to the trip.
        clickRow(R.id.fragmentAddLink_recyclerView, "Colosseum");
        waitForReplies();
        JSONObject place = trip(owner, tripId).optJSONArray("places").optJSONObject(0);
        assertEquals("http://www.colosseo.it", place.optJSONArray("urls").optJSONObject(0).optString("url"));
        assertEquals("Saved to Colosseum in Rome sights", topTitle());

        // Keep browsing returns to the browser, which must still show the saved page.
        click(R.id.successSaveAtTripLvl_keepBrowsing);
        waitUntil("the browser", () -> currentFragment() instanceof WebBrowserTabFragment);
        assertEquals("http://www.colosseo.it", shadowOf((WebView) view(R.id.fragment_webBrowser_webView)).getLastLoadedUrl());
    }

    /** Back from adding a place shows the trip; then the link goes to a place made for it. */
    @Test
    public void saveThePageToANewPlace() {
        Account owner = newAccount("Nils", "Newplace");
        String tripId = newTrip(owner, "London art", true, "");
        openBrowser(owner);
        typeAddress("tate.org.uk");
        saveToTrip("London art");
        click(R.id.fragmentAddLink_createPlace);
        waitUntil("add place", () -> currentFragment() instanceof AddPlaceFragment);
        // The first back leaves add-place for the trip. The one-second idle lets delayed
        // main-looper work run before the trip is checked.
        pressBack();
        idleFor(Duration.ofSeconds(1));
        assertEquals(tripId, waitForTrip().getTripModel().getTripId());

        // A second back returns to add-link, where the trip must be chosen again before a place
        // can be created.
        pressBack();
        waitUntil("add link", () -> currentFragment() instanceof AddLinkFragment);
        clickRow(R.id.fragmentAddLink_recyclerView, "London art");
        click(R.id.fragmentAddLink_createPlace);
        choosePlace("tate", "Tate Modern");
        click(R.id.fragment_trip_place_details_addPlace);
        // Both conditions are needed: the fragment alone could be current before the save reply
        // arrives.
        waitUntil("link saved", () -> currentFragment() instanceof AddLinkFragment && view(R.id.fragmentAddLink_successContainer).getVisibility() == View.VISIBLE);
        JSONObject place = trip(owner, tripId).optJSONArray("places").optJSONObject(0);
        assertEquals("Tate Modern", place.optString("name"));
        assertEquals("http://www.tate.org.uk", place.optJSONArray("urls").optJSONObject(0).optString("url"));

        click(R.id.successSaveAtTripLvl_goToTripBtn);
        assertEquals(tripId, waitForTrip().getTripModel().getTripId());
        waitUntil("the new place", () -> texts(view(R.id.fragment_tripGridView_placesRv)).contains("Tate Modern"));
    }

    /** Before its first page a WebView has no address: refreshing does nothing, and saving is refused. */
    @Test
    public void aPageWithoutAddressIsNotSaved() {
        Account owner = newAccount("Noa", "Nopage");
        String tripId = newTrip(owner, "Vienna cafes", true, "");
        WebView web = openBrowser(owner);
        // A null entry leaves the current page with no address.
        shadowOf(web).pushEntryToHistory(null);

        refresh();
        // With no address, refresh must neither load anything nor leave the spinner running.
        assertFalse(((SwipeRefreshLayout) view(R.id.fragment_webBrowser_swipe)).isRefreshing());
        assertEquals("http://www.google.com", shadowOf(web).getLastLoadedUrl());

        saveToTrip("Vienna cafes");
        click(R.id.fragmentAddLink_saveAtTripLevel);
        // Saving an address-less page shows an error dialog. The success panel stays gone and the
        // trip's "urls" stays empty.
        dismissError();
        assertEquals(View.GONE, view(R.id.fragmentAddLink_successContainer).getVisibility());
        assertTrue(trip(owner, tripId).optJSONArray("urls").length() == 0);
    }
}
