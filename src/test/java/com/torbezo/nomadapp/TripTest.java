package com.torbezo.nomadapp;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torbezo.nomadapp.ui.common.trip.TripFragment;

import org.junit.Test;

public class TripTest extends AppTestBase {

    @Test
    public void openTrip() {
        Account owner = newAccount("Ana", "Owner");
        String tripId = json(call("POST", "trips", owner.token, "{\"title\":\"Paris days\",\"isPublic\":true}")).optString("_id");
        call("POST", "trips/" + tripId + "/places", owner.token, "name=Louvre&category=MUSEUM&placeId=standin-louvre&coordinates[]=2.33&coordinates[]=48.86");
        saveSession(owner);
        launchApp();
        RecyclerView rv = view(R.id.fragmentMyTrips_rv);
        waitUntil("my trips", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("trip", () -> currentFragment() instanceof TripFragment && ((TripFragment) currentFragment()).getTripModel() != null);
        idle();
        System.out.println(texts(activity.getWindow().getDecorView()));
    }
}
