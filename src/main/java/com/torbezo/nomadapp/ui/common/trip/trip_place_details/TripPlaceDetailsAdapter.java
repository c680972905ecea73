/*
 * Pager adapter for the two tabs under a place's details. Position 0 builds a notes fragment and
 * position 1 a links fragment. Both get the same trip, place index, user id and share code. The
 * tab titles "Notes" and "Links" follow the same positions, and getCount fixes the page total at
 * two.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links.TripPlaceDetailsLinksFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes.TripPlaceDetailsNotesFragment;

public class TripPlaceDetailsAdapter extends FragmentPagerAdapter {
    private int place_index;
    private String userId;
    private String share_code;
    private TripModel trip;

    TripPlaceDetailsAdapter(@NonNull FragmentManager fm, String code, TripModel trip, int place_index, String userId) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.trip = trip;
        this.place_index = place_index;
        this.userId = userId;
        this.share_code = code;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TripPlaceDetailsNotesFragment.newInstance(trip, place_index, userId, share_code);
            case 1:
                return TripPlaceDetailsLinksFragment.newInstance(trip, place_index, userId,  share_code);
            // Positions outside 0..1 fall back to the notes page, although getCount never allows
            // them.
            default:
                return TripPlaceDetailsNotesFragment.newInstance(trip, place_index, userId, share_code);
        }
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Notes";
            case 1:
                return "Links";
            default:
                return null;
        }
    }
}
