/*
 * Supplies the five onboarding pages to the ViewPager, creating for each position an
 * OnboardingTourPageFragment that inflates that position's tour layout.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbezo.nomadapp.R;

public class OnboardingTourSliderAdapter extends FragmentPagerAdapter {

    /**
     * Also read by OnBoardingFragment to decide when the right arrow becomes the done action.
     */
    public final static int VIEWPAGER_NUM_PAGES = 5;

    public OnboardingTourSliderAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Nullable
    @Override
    public Fragment getItem(final int position) {
        final int layoutIdToInflate = getLayoutId(position);
        // Positions outside 0 to 4 give no fragment; getCount keeps the pager within that range.
        if (layoutIdToInflate == -1)
            return null;

        return OnboardingTourPageFragment.newInstance(layoutIdToInflate);
    }

    @LayoutRes
    private int getLayoutId(final int position) {
        // Example: position 2 maps to item_onboarding_tour_3.
        switch(position) {
            case 0: return R.layout.item_onboarding_tour_1;
            case 1: return R.layout.item_onboarding_tour_2;
            case 2: return R.layout.item_onboarding_tour_3;
            case 3: return R.layout.item_onboarding_tour_4;
            case 4: return R.layout.item_onboarding_tour_5;
            default: return -1;
        }
    }

    @Override
    public int getCount() {
        return VIEWPAGER_NUM_PAGES;
    }
}
