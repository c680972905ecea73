/*
 * Shows a five-page swipeable onboarding tour with left and right arrow buttons, a tab strip that
 * marks the current page, and a done action on the last page. onCreateView inflates the layout,
 * binds the views, closes the keyboard, then builds the pager adapter before wiring the pager, its
 * page listener and the tab layout. Arrow clicks move the pager one page at a time, while the page
 * listener switches arrow visibility and the right arrow's icon. On the last page the right arrow
 * either asks LoginRegisterForgotActivity to open the home screen or navigates up inside
 * HomeActivity.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivity;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.utils.MyKeyboardUtil;

public class OnBoardingFragment extends BaseFragment<OnBoardingFragmentMVP.View,
                                                     OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View>,
                                                     BaseActivityMVP.View>
        implements OnBoardingFragmentMVP.View {

    /**
     * The four view fields are assigned by OnBoardingFragment_ViewBinding during onCreateView and
     * set back to null by its unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.fragment_onboarding_tour_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.fragment_onboarding_tour_tabLayout)
    TabLayout bottomTabLayout;

    @BindView(R.id.fragment_onboarding_left_arrow)
    ImageView leftArrow;

    @BindView(R.id.fragment_onboarding_right_arrow)
    ImageView rightArrow;

    /**
     * Set once in initPageAdapter; initViewPager and onPageSelected both depend on it being
     * non-null.
     */
    private PagerAdapter mPagerAdapter = null;

    /**
     * Elapsed-realtime timestamp of the last accepted done click; starting at 0 lets the first
     * click through, since uptime is normally well over 1000 ms.
     */
    private long lastClickTime = 0;

    @Override
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // The Unbinder returned by the binding is passed to the base class with setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        // getActivity is null while the fragment is detached, and closing the keyboard needs the
        // activity.
        if (getActivity() != null) {
            MyKeyboardUtil.closeKeyboard(getActivity());
        }

        // ORDER MATTERS !
        initPageAdapter();
        // initViewPager returns without attaching anything while mPagerAdapter is null, so the
        // adapter has to be created first.
        initViewPager();

        return view;
    }

    @Nullable
    @Override
    protected OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component; requireContext throws if the
        // fragment is not attached.
        final MyApplication app = (MyApplication)requireContext().getApplicationContext();
        return app.getAppComponent().getOnBoardingFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected OnBoardingFragmentMVP.View createView() {
        // The fragment itself serves as the MVP view for its presenter.
        return this;
    }

    @OnClick(R.id.fragment_onboarding_left_arrow)
    void onLeftArrowClick() {
        // Goes back one page with animation; on page 0 the check fails and the click does nothing.
        if (mViewPager.getCurrentItem() - 1 >= 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        }
    }

    @OnClick(R.id.fragment_onboarding_right_arrow)
    void onRightArrowClick() {
        // With 5 pages, positions 0 to 3 move forward and position 4 is treated as the done click.
        if (mViewPager.getCurrentItem() + 1 < OnboardingTourSliderAdapter.VIEWPAGER_NUM_PAGES) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }

        // Done button clicked
        else if (mViewPager.getCurrentItem() + 1 == OnboardingTourSliderAdapter.VIEWPAGER_NUM_PAGES) {
            // The done action depends on the host activity; a detached fragment or any other host
            // ignores the click.
            if (getActivity() != null) {
                // So user can't click many times on done button
                if (getActivity() instanceof LoginRegisterForgotActivity) {
                    // Mis-click prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                        // Example: a click at 5000 ms after an accepted click at 4400 ms gives 600
                        // < 1000 and is dropped, and lastClickTime stays 4400.
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    ((LoginRegisterForgotActivity)getActivity()).goToHomeActivity();
                }
                else if (getActivity() instanceof HomeActivity) {
                    // In HomeActivity the tour is a navigation destination, so done returns to the
                    // previous destination.
                    NavHostFragment.findNavController(this).navigateUp();
                }
            }
        }
    }

    private void initPageAdapter() {
        // Page fragments are kept by this fragment's child manager, so they share this fragment's
        // lifetime rather than the activity's.
        mPagerAdapter = new OnboardingTourSliderAdapter(getChildFragmentManager());
    }

    private void initViewPager() {

        // on page scroll style changer
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            // With a count of 5, position 4 shows the done icon, position 0 hides the left arrow,
            // and positions 1 to 3 show both arrows with the plain right icon.
            @Override
            public void onPageSelected(int position) {

                // Last page
                if (position == mPagerAdapter.getCount() - 1) {

                    rightArrow.setVisibility(View.GONE);

                    rightArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_onboarding_done));

                    rightArrow.setVisibility(View.VISIBLE);
                }

                // First page
                else if (position == 0) {
                    // On page 0 the left arrow is hidden and the right arrow shows the plain icon.
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.VISIBLE);
                    rightArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_onboarding_arrow_right));
                }
                else {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                    rightArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_onboarding_arrow_right));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };

        // Without an adapter the pager, listener and tabs are left unconfigured.
        if (mPagerAdapter == null)
            return;

        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // The tab layout creates one tab per adapter page and follows the pager's selection, so it
        // must run after setAdapter.
        bottomTabLayout.setupWithViewPager(mViewPager);
    }
}
