package com.torbezo.nomadapp.ui.common.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyKeyboardUtil;

import icepick.State;

import java.util.List;
import java.util.Objects;

/**
 * This Fragment represents a trip's screen. It shows different views of the trip in 3 different
 * tabs: one to show trip's places in grid view, one to show them in map and another to show the
 * trip's links.
 * <p>
 * Besides the tabs, users can change the current view by dragging their finger in the desired
 * direction.
 * <p>
 * The trip is fetched through the presenter and the screen is revealed once it has been loaded.
 */

public class TripFragment extends BaseFragment<TripFragmentMVP.View,
        TripFragmentMVP.Presenter<TripFragmentMVP.View>, HomeActivityMVP.View>
        implements TripFragmentMVP.View {

    @State TripModel tripModel;
    @State boolean isOwner;
    @State boolean isMember;
    @State String tripId;
    @State String userId;
    @State String shareCode;
    @State String placeId;
    @State UrlModel link;
    /**
     * Index into tabViews, not a ViewPager page. Share and settings never become selected, so the
     * value stays within 0..3.
     */
    @IntRange(from = 0, to = 3) private int currentTabPosition = 0;
    /**
     * The order of these ids fixes the tab indices 0 grid, 1 map, 2 share, 3 link and 4 settings,
     * which changeTabTintColors and onGetTripSuccess rely on.
     */
    @BindViews({R.id.fragment_trip_imgGrid, R.id.fragment_trip_imgMap,
            R.id.fragment_trip_imgShare, R.id.fragment_trip_imgLink,
            R.id.fragment_trip_imgSettings}) List<ImageView> tabViews;
    @BindView(R.id.fragment_trip_viewPager) ViewPager mViewPager;
    @BindView(R.id.fragment_trip_imgBack) ImageView imgBack;
    @BindColor(R.color.nomad_orange) @ColorRes int tabSelectedColor;
    @BindColor(R.color.nomad_dark_green) @ColorRes int tabUnselectedColor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws if the fragment has no arguments, and fromBundle throws when the
        // shareCode key is absent.
        tripId = TripFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()))
                .getTripId();

        shareCode = TripFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()))
                .getShareCode();

        if (savedInstanceState == null) {
            placeId = TripFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()))
                    .getPlaceId();

            link = TripFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()))
                    .getLink();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_trip, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, including a return from a screen pushed on top, where the
        // view is rebuilt but the loaded trip is still held.
        handleFragmentResume();
    }

    @Nullable
    @Override
    protected TripFragmentMVP.Presenter<TripFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent().getTripFragmentMvpPresenter();
    }

    @OnClick(R.id.fragment_trip_imgBack)
    void onBackArrowPressed() {
        MyKeyboardUtil.closeKeyboard(requireActivity());
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * This method changes current displaying tab based on view clicked.
     *
     * @param imageView Clicked ImageView.
     */
    @OnClick({R.id.fragment_trip_imgGrid, R.id.fragment_trip_imgMap, R.id.fragment_trip_imgShare,
            R.id.fragment_trip_imgLink, R.id.fragment_trip_imgSettings})
    void onTabSelected(View imageView) {
        switch (imageView.getId()) {
            case R.id.fragment_trip_imgGrid: {
                changeTabTintColors(0);
                mViewPager.setCurrentItem(0);
                break;
            }
            case R.id.fragment_trip_imgMap: {
                changeTabTintColors(1);
                mViewPager.setCurrentItem(1);
                break;
            }
            case R.id.fragment_trip_imgShare: {
                // Sharing is not a page, so the pager stays where it is and the tint is left
                // unchanged.
                mViewPager.setCurrentItem(currentTabPosition);

                showCustomShareDialog(tripModel.getInvitationCode(), userId,
                        tripId, false, shareText -> {
                            // requireActivity throws IllegalStateException once the fragment is
                            // detached. In that case the share is dropped silently.
                            try {
                                ShareCompat.IntentBuilder.from(requireActivity())
                                        .setType("text/plain")
                                        .setText(shareText)
                                        .startChooser();
                            } catch (IllegalStateException ignored) {
                            }
                        });
                break;
            }
            case R.id.fragment_trip_imgLink: {
                changeTabTintColors(3);
                // The pager has only 3 pages. ViewPager clamps 3 to the last page, which is the
                // links page.
                mViewPager.setCurrentItem(3);
                break;
            }
            case R.id.fragment_trip_imgSettings: {
                Navigation.findNavController(imageView).navigate(
                        TripFragmentDirections.actionTripFragmentToTripSettingsFragment(tripModel));
                break;
            }
        }
    }

    /**
     * Needs tripModel loaded, because both redirects pass it on. It is called from
     * onGetTripSuccess, so a fresh adapter and listener are set up for each new view.
     */
    private void startUpInitializations() {
        navigateToPlaceDetailsFromSearching();
        navigateToAddPlaceFromAddingALink();

        // If the trip was opened using a share code, then the back button is changed
        // to a cross and the bottom navigation is hidden.
        if (getShareCode() != null) {
            imgBack.setImageResource(R.drawable.ic_clear);
            if (isParentViewAttached()) {
                getParentView().hideBottomNavigation();
            }
        }

        TripFragmentAdapter adapter = new TripFragmentAdapter(requireContext()
                , getChildFragmentManager(), tripId);

        mViewPager.setAdapter(adapter);
        changeTabTintColors(currentTabPosition);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The links page is the third page, but its tab is the fourth one.
                int tabPosition = (position == 2 ? position + 1 : position);
                changeTabTintColors(tabPosition);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void handleFragmentResume() {
        // Fetch the trip if it hasn't been loaded yet, otherwise reuse the loaded one.
        if (getTripModel() == null && isPresenterAttached()) {
            getPresenter().getTrip(tripId, shareCode, true);
        } else if (getTripModel() != null) {
            onGetTripSuccess(getTripModel(), userId, isOwner, isMember);
        }
    }

    private void changeTabTintColors(int currentTabPosition) {
        // Records the tab index, which the share case of onTabSelected reuses to keep the pager in
        // place.
        this.currentTabPosition = currentTabPosition;

        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setColorFilter(i == currentTabPosition ? tabSelectedColor :
                    tabUnselectedColor);
        }
    }

    /**
     * Handles navigation to a place details view when user searches for a place.
     */
    private void navigateToPlaceDetailsFromSearching() {
        // If user navigated to this screen from search using a place,
        // then navigate to place's details screen.
        if (placeId != null && !placeId.equals("0")) {

            // Only reached for a non-null placeId other than "0", which counts as no place.
            NavHostFragment.findNavController(this).navigate(
                    TripFragmentDirections.actionTripFragmentToTripPlaceDetailsFragment(
                            tripModel, null, null,
                            null, null).setTripPlaceId(placeId));

            // Cleared so that coming back to this screen does not open the place details again.
            placeId = null;
        }
    }

    private void navigateToAddPlaceFromAddingALink() {
        // When a link exists in the args, the user came here after adding a link to a trip.
        if (link != null) {
            NavHostFragment.findNavController(this)
                    .navigate(TripFragmentDirections.actionTripFragmentToAddPlaceFragment(
                            tripModel, link));

            // Cleared so that coming back to this screen does not open add place again.
            link = null;
        }
    }

    @Override
    public void onGetTripSuccess(@NonNull TripModel tripModel, @NonNull String userId,
                                 boolean isOwner, boolean isMember) {
        // Stored before startUpInitializations, which reads tripModel. Keeping it lets
        // handleFragmentResume replay this call without a new request.
        this.tripModel = tripModel;
        this.isOwner = isOwner;
        this.isMember = isMember;
        this.userId = userId;

        // Start up initializations that are available when getTrip request succeeds.
        startUpInitializations();

        // The grid, map and link tabs are always shown.
        tabViews.get(0).setVisibility(View.VISIBLE);
        tabViews.get(1).setVisibility(View.VISIBLE);

        // Only show share tab for members or the owner of the trip and while the trip wasn't
        // opened with a share code.
        tabViews.get(2).setVisibility((isMember || isOwner) && getShareCode() == null ?
                View.VISIBLE : View.GONE);

        tabViews.get(3).setVisibility(View.VISIBLE);

        // Only show trip settings tab for members or the owner of the trip and while the trip
        // wasn't opened with a share code.
        tabViews.get(4).setVisibility(((isMember || isOwner) && getShareCode() == null ?
                View.VISIBLE : View.GONE));

        // Hide the loading view and reveal fragment's UI.
        showLoading(false);
    }

    @Nullable
    @Override
    public TripModel getTripModel() {
        return tripModel;
    }

    @Override
    public boolean isOwner() {
        return isOwner;
    }

    @Override
    public boolean isMember() {
        return isMember;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Nullable
    @Override
    public String getShareCode() {
        return shareCode;
    }

    @Nullable
    @Override
    protected TripFragmentMVP.View createView() {
        return this;
    }
}
