/*
 * Each test sets up accounts and a trip by calling the backend directly, opens the trip's settings
 * through My trips, acts on the screen, and then checks two things: the trip JSON that trip()
 * reads back from the backend, and what the settings views show. The tests cover the owner, who
 * can edit, mute, make private, remove members, change the cover and delete. They also cover a
 * member, who can only leave, and changes the backend refuses, where the screen must keep what it
 * showed.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torbezo.nomadapp.ui.common.trip.trip_settings.TripSettingsFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragment;

import org.junit.Test;

/** Trip settings from the trip screen: what the owner and a member can change. */
public class TripSettingsTest extends TripScreenTestBase {

    /**
     * The caller's trip must already exist with this exact title, since openFromMyTrips saves the
     * session, launches the app and taps the My trips row that shows it.
     */
    private void openSettings(Account who, String title) {
        openFromMyTrips(who, title);
        click(R.id.fragment_trip_imgSettings);
        waitUntil("settings", () -> currentFragment() instanceof TripSettingsFragment);
    }

    /**
     * Tapping the label opens the edit dialog; the title label is edited in the single-line field
     * and every other label in the multi-line one. This only confirms the dialog, so callers wait
     * for the reply themselves before checking the backend.
     */
    private void editText(int labelId, String text) {
        click(labelId);
        EditText field = dialogView(labelId == R.id.fragment_tripSettings_title_tv ? R.id.dialog_edit_etSingle : R.id.dialog_edit_etMulti);
        field.setText(text);
        clickDialog(R.id.dialog_edit_btn1);
    }

    @Test
    public void ownerEditsTheTripThenDeletesIt() {
        Account owner = newAccount("Olga", "Owner");
        Account member = newAccount("Max", "Member");
        String tripId = newTrip(owner, "Lisbon weekend", true, "");
        // Joining first puts the member in the settings friends list, which the removal step
        // further down relies on.
        join(owner, member, tripId);
        openSettings(owner, "Lisbon weekend");

        TextView subtitle = view(R.id.fragment_tripSettings_subtitle_tv);
        // The subtitle shows the owner's name in capitals, so "Olga" "Owner" is looked for as
        // "OLGA OWNER".
        assertTrue(subtitle.getText().toString().contains("OLGA OWNER"));
        waitUntil("members", () -> texts(view(R.id.fragment_tripSettings_friends_rv)).contains("Max Member"));

        editText(R.id.fragment_tripSettings_title_tv, "Lisbon long weekend");
        waitForReplies();
        assertEquals("Lisbon long weekend", trip(owner, tripId).optString("title"));
        assertEquals("Lisbon long weekend", ((TextView) view(R.id.fragment_tripSettings_title_tv)).getText().toString());
        editText(R.id.fragment_tripSettings_descriptions_tv, "Trams and tiles");
        waitForReplies();
        assertEquals("Trams and tiles", trip(owner, tripId).optString("description"));
        assertEquals("Trams and tiles", ((TextView) view(R.id.fragment_tripSettings_descriptions_tv)).getText().toString());

        // The backend puts the owner in notificationsMembers when it creates the trip. So the
        // first tap takes the owner out, and the second tap puts the owner back.
        click(R.id.fragment_tripSettings_notification_switch);
        waitForReplies();
        assertFalse(contains(trip(owner, tripId).optJSONArray("notificationsMembers"), owner.id));
        click(R.id.fragment_tripSettings_notification_switch);
        waitForReplies();
        assertTrue(contains(trip(owner, tripId).optJSONArray("notificationsMembers"), owner.id));

        SwitchCompat privateSwitch = view(R.id.fragment_tripSettings_private_switch);
        // The trip was created public. Confirming the dialog with btn1 must leave isPublic false
        // and the switch checked, so a checked switch stands for private.
        click(R.id.fragment_tripSettings_private_switch);
        clickDialog(R.id.dialog_global_btn1);
        waitForReplies();
        assertFalse(trip(owner, tripId).optBoolean("isPublic"));
        assertTrue(privateSwitch.isChecked());

        // Tapping the member's row asks for confirmation, and btn1 removes him from members on the
        // backend before the list drops his row.
        clickRow(R.id.fragment_tripSettings_friends_rv, "Max Member");
        clickDialog(R.id.dialog_global_btn1);
        waitForReplies();
        assertFalse(contains(trip(owner, tripId).optJSONArray("members"), member.id));
        waitUntil("the list without him", () -> !texts(view(R.id.fragment_tripSettings_friends_rv)).contains("Max Member"));

        // After deletion the app returns to My trips, and the raw reply of GET trips must no
        // longer hold the id.
        click(R.id.fragment_tripSettings_delete_btn);
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("my trips", () -> currentFragment() instanceof MyTripsFragment);
        assertFalse(call("GET", "trips", owner.token, null).contains(tripId));
    }

    @Test
    public void ownerChangesTheCover() throws Exception {
        Account owner = newAccount("Cora", "Cover");
        String tripId = newTrip(owner, "Alps by train", true, "");
        openSettings(owner, "Alps by train");

        click(R.id.fragment_tripSettings_tripCoverPhoto_imv);
        pickFromGalleryAndCrop();
        waitForReplies();
        assertEquals(1, trip(owner, tripId).optJSONArray("images").length());

        click(R.id.fragment_tripSettings_tripCoverPhoto_imv);
        clickDialog(R.id.dialog_photo_remove);
        waitForReplies();
        assertEquals(0, trip(owner, tripId).optJSONArray("images").length());
    }

    @Test
    public void memberLeavesTheTrip() {
        Account owner = newAccount("Otto", "Owner");
        Account member = newAccount("Mia", "Member");
        String tripId = newTrip(owner, "Rome in May", true, "");
        join(owner, member, tripId);
        openSettings(member, "Rome in May");

        // A member gets no delete button and leaves instead; leaving returns to My trips and takes
        // the member out of members.
        assertEquals(android.view.View.GONE, view(R.id.fragment_tripSettings_delete_btn).getVisibility());
        click(R.id.fragment_tripSettings_leave_btn);
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("my trips", () -> currentFragment() instanceof MyTripsFragment);
        assertFalse(contains(trip(owner, tripId).optJSONArray("members"), member.id));
    }

    /** An empty title, then changes to a trip deleted meanwhile: each is refused, and the screen keeps what it showed. */
    @Test
    public void refusedChangesLeaveTheSettingsAsTheyWere() {
        Account owner = newAccount("Rita", "Refused");
        String tripId = newTrip(owner, "Oslo fjords", true, "");
        openSettings(owner, "Oslo fjords");

        // The backend refuses a blank title with a bad request. The app shows its error dialog,
        // and both the label and the stored title stay "Oslo fjords".
        editText(R.id.fragment_tripSettings_title_tv, "");
        dismissError();
        assertEquals("Oslo fjords", ((TextView) view(R.id.fragment_tripSettings_title_tv)).getText().toString());
        assertEquals("Oslo fjords", trip(owner, tripId).optString("title"));

        // The trip is deleted behind the screen's back, through the trailing-slash route, so every
        // later change from settings is refused because the trip is gone.
        call("DELETE", "trips/" + tripId + "/", owner.token, null);
        SwitchCompat mute = view(R.id.fragment_tripSettings_notification_switch);
        click(R.id.fragment_tripSettings_notification_switch);
        dismissError();
        // After the refused mute, the switch is expected back unchecked rather than left as
        // tapped.
        assertFalse(mute.isChecked());

        SwitchCompat makePrivate = view(R.id.fragment_tripSettings_private_switch);
        click(R.id.fragment_tripSettings_private_switch);
        clickDialog(R.id.dialog_global_btn1);
        dismissError();
        // The private switch is checked only when the change succeeds, so after the refusal it
        // must stay unchecked.
        assertFalse(makePrivate.isChecked());
    }
}
