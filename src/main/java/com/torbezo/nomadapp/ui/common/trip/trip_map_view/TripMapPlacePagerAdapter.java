/*
 * Supplies the map's place pager with one page fragment per place. Each page gets the shared trip,
 * share code and category map along with the place at its position.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.TripModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class TripMapPlacePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<PlaceModel> places;
    private String shareCode;
    private TripModel trip;
    private JSONObject categories;

    TripMapPlacePagerAdapter(@NonNull FragmentManager fm, @NonNull ArrayList<PlaceModel> places,
                             TripModel trip, String shareCode, JSONObject categories){
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // pages stop at the started state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.places = places;
        this.shareCode = shareCode;
        this.trip = trip;
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new page fragment for the place at position; the count below comes from the
        // same list, so positions stay inside it.
        return TripMapPlacePageFragment.newInstance(trip, shareCode, places.get(position), categories);
    }

    @Override
    public int getCount() {
        return places.size();
    }
}
