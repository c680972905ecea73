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
public class TripSettingsTest extends EditTripTestBase {

    private void openSettings(Account who, String title) {
        saveSession(who);
        launchApp();
        openMyTrip(title);
        click(R.id.fragment_trip_imgSettings);
        waitUntil("settings", () -> currentFragment() instanceof TripSettingsFragment);
    }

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
        String tripId = newTrip(owner, "Lisbon weekend");
        join(owner, member, tripId);
        openSettings(owner, "Lisbon weekend");

        TextView subtitle = view(R.id.fragment_tripSettings_subtitle_tv);
        assertTrue(subtitle.getText().toString().contains("OLGA OWNER"));
        waitUntil("members", () -> texts(view(R.id.fragment_tripSettings_friends_rv)).contains("Max Member"));

        editText(R.id.fragment_tripSettings_title_tv, "Lisbon long weekend");
        waitUntil("new title", () -> trip(owner, tripId).optString("title").equals("Lisbon long weekend"));
        assertEquals("Lisbon long weekend", ((TextView) view(R.id.fragment_tripSettings_title_tv)).getText().toString());
        editText(R.id.fragment_tripSettings_descriptions_tv, "Trams and tiles");
        waitUntil("new description", () -> trip(owner, tripId).optString("description").equals("Trams and tiles"));

        click(R.id.fragment_tripSettings_notification_switch);
        waitUntil("muted", () -> !contains(trip(owner, tripId).optJSONArray("notificationsMembers"), owner.id));
        click(R.id.fragment_tripSettings_notification_switch);
        waitUntil("unmuted", () -> contains(trip(owner, tripId).optJSONArray("notificationsMembers"), owner.id));

        SwitchCompat privateSwitch = view(R.id.fragment_tripSettings_private_switch);
        click(R.id.fragment_tripSettings_private_switch);
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("private", () -> !trip(owner, tripId).optBoolean("isPublic"));
        assertTrue(privateSwitch.isChecked());

        clickRow(R.id.fragment_tripSettings_friends_rv, "Max Member");
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("member removed", () -> trip(owner, tripId).optJSONArray("members").length() == 0);
        waitUntil("list without him", () -> !texts(view(R.id.fragment_tripSettings_friends_rv)).contains("Max Member"));

        click(R.id.fragment_tripSettings_delete_btn);
        clickDialog(R.id.dialog_global_btn1);
        waitUntil("my trips", () -> currentFragment() instanceof MyTripsFragment);
        assertFalse(call("GET", "trips", owner.token, null).contains(tripId));
    }
}
