/*
 * Supplies the two pages of the trips ViewPager, featured at position 0 and community at position
 * 1, with tab titles from string resources. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
 * visible page reach RESUMED, while the other stops at STARTED.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips.CommunityFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips.FeaturedTripsFragment;

public class NomadTripsFragmentAdapter extends FragmentPagerAdapter {

    private Context context;

     NomadTripsFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @SuppressWarnings("SwitchIntDef") @Override @NonNull
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new FeaturedTripsFragment();
            case 1: return new CommunityFragment();
        }
        // Any position other than 0 or 1 falls back to the featured page; getCount keeps the pager
        // within those two positions.
        return new FeaturedTripsFragment();
    }

    @SuppressWarnings("SwitchIntDef") @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0: return context.getString(R.string.featured);
            case 1: return context.getString(R.string.community);
        }
        // The title fallback matches getItem's fallback, so an unexpected position still gets a
        // page and a title that agree.
        return context.getString(R.string.featured);
    }

    @Override
    public int getCount() {
        // Must match the number of positions handled in getItem and getPageTitle.
        return 2;
    }
}
