/*
 * Builds the trip screen's three swipeable pages as child fragments for the same trip id given at
 * construction: grid first, then map, then links.
 */
package com.torbezo.nomadapp.ui.common.trip;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragment;

public class TripFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private String tripId;


    TripFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull String tripId) {
        super(fm);

        this.context = context;
        this.tripId = tripId;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Fragment fragment;

        // The hosting screen maps page 2 to its fourth tab, so reordering these cases changes
        // which page each tab selects.
        switch (position) {
            case 0:
                fragment = TripGridViewFragment.newInstance(tripId);
                break;

            case 1:
                fragment = TripMapViewFragment.newInstance(tripId);
                break;

            case 2:
                fragment = TripLinksFragment.newInstance(tripId);
                break;

            // Any position other than 0 to 2 gives the grid page again, though the pager only asks
            // for positions below getCount.
            default:
                fragment = TripGridViewFragment.newInstance(tripId);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of cases above; raising it without a new case makes every extra
        // page a second grid.
        return 3;
    }
}
