/*
 * Supplies the four pages of the search ViewPager, mapping each position to a
 * SearchTripsPageFragment (built from a page key and the nomad-trips flag) and to a tab title.
 * instantiateItem records the FragmentManager tag of each page as it is attached, and getFragment
 * uses that tag to find the live fragment for a position. Because every page is reported as
 * POSITION_NONE, notifyDataSetChanged rebuilds all of them.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage.SearchTripsPageFragment;

public class SearchTripsFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Maps each position to its fragment tag and is filled by instantiateItem; a position with no
     * entry has not been instantiated through this adapter yet.
     */
    private SparseArray<String> mFragmentTags;
    private boolean isNomadTripsSearch;

    /*
     * ****************************** CONSTRUCTOR *******************************************
     */

    SearchTripsFragmentAdapter(@NonNull Context context, @NonNull FragmentManager fm, boolean isNomadTripsSearch) {
        // Only the page on screen is moved to RESUMED; the other attached pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        fragmentManager = fm;
        mFragmentTags = new SparseArray<>();
        this.isNomadTripsSearch = isNomadTripsSearch;
    }

    /*
     * ****************************** LIFECYCLE *******************************************
     */

    @Override
    public @NonNull Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                // FragmentPagerAdapter calls getItem only when no fragment exists under the
                // position's tag, so each page object is created once and then reused.
                fragment = SearchTripsPageFragment.newInstance("TOP_PAGE", isNomadTripsSearch);
                break;
            case 1:
                fragment = SearchTripsPageFragment.newInstance("TRIPS_PAGE", isNomadTripsSearch);
                break;
            case 2:
                fragment = SearchTripsPageFragment.newInstance("PLACES_PAGE", isNomadTripsSearch);
                break;
            case 3:
                fragment = SearchTripsPageFragment.newInstance("PEOPLE_PAGE", isNomadTripsSearch);
                break;
            // The ViewPager only asks for positions below getCount, so it never reaches this case;
            // any other index gets the top page.
            default:
                fragment = SearchTripsPageFragment.newInstance("TOP_PAGE", isNomadTripsSearch);
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.top);
            case 1:
                return context.getString(R.string.trips);
            case 2:
                return context.getString(R.string.places);
            case 3:
                return context.getString(R.string.people);
        }

        // Any position outside 0 to 3 gets the same title as the top page.
        return context.getString(R.string.top);
    }

    @Override
    public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {

        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            // record the fragment tag here.
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            if(tag != null) {
                // A fragment without a tag is not recorded, and getFragment then returns null for
                // that position.
                mFragmentTags.put(position, tag);
            }
        }

        return obj;
    }

    public Fragment getFragment(int position) {
        String tag = mFragmentTags.get(position);

        Fragment frag = null;
        if (tag != null) {
            // Returns null when no tag was recorded or when the manager no longer holds that
            // fragment.
            frag = fragmentManager.findFragmentByTag(tag);
        }

        return frag;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle, which cover positions 0 to 3.
        return 4;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // On every notifyDataSetChanged the ViewPager destroys (detaches) and re-instantiates
        // (re-attaches) each page; the fragment found by its tag is kept, but its view is
        // recreated.
        return POSITION_NONE;
    }
}
