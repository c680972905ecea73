/*
 * Shows the paged list of public community trips, with pull-to-refresh and loading of further
 * pages on scroll. Setup builds the adapter, layout manager, refresh listener and endless-scroll
 * listener, then loads page 1. Every load goes through getCommunityTrips, which shows the swipe
 * spinner and asks the presenter for PAGE_SIZE items at currentPageIndex. The presenter answers
 * with onGetCommunityTripsSuccess or an error callback, each of which hides the spinner. Page 1
 * replaces the adapter's list and later pages append to it. Row taps come back through the adapter
 * interface and navigate to the trip or to its owner's profile.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.PublicTripsAdapter;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentDirections;
import com.torbezo.nomadapp.utils.MyLogUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.recyclerHelper.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class CommunityFragment extends BaseFragment<CommunityFragmentMVP.View, CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View>, HomeActivityMVP.View>
        implements CommunityFragmentMVP.View, PublicTripsAdapter.PublicTripsAdapterInterface {
    /**
     * Number of trips requested per page; passed unchanged to the presenter.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.fragment_communityTrips_swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.fragment_communityTrips_rv)
    RecyclerView mRecyclerView;
    private PublicTripsAdapter mCommunityTripsAdapter;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * One-based index of the last page requested. Refresh and view creation reset it to 1, and
     * load-more increments it.
     */
    private int currentPageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_trips, container, false);
        // Binding has to happen here, because startUpInitializations in onViewCreated uses
        // mSwipeLayout and mRecyclerView.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup comes first because the page-1 request depends on the adapter it creates to
        // receive the results.
        startUpInitializations();
        handleFragmentResume();
    }

    @Nullable
    @Override
    protected CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getCommunityTripsFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected CommunityFragmentMVP.View createView() {
        return this;
    }


    //region helper methods

    private void startUpInitializations() {
        MyGlideUtil myGlideUtil = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();
        // Starts empty; rows appear once onGetCommunityTripsSuccess hands it page 1.
        mCommunityTripsAdapter = new PublicTripsAdapter(new ArrayList<>(), myGlideUtil, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCommunityTripsAdapter);

        mSwipeLayout.setColorSchemeResources(R.color.nomad_orange);
        mSwipeLayout.setOnRefreshListener(() -> {
            // Without a presenter the refresh does nothing, and currentPageIndex stays unchanged.
            if (isPresenterAttached()) {
                currentPageIndex = 1;
                getCommunityTrips(currentPageIndex);
            }
        });

        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                MyLogUtils.printLogStatic("-general", "onLoadMore", false);
                currentPageIndex++;
                getCommunityTrips(currentPageIndex);
            }
        };
        mRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    private void handleFragmentResume() {
        currentPageIndex = 1;
        getCommunityTrips(currentPageIndex);
    }

    //endregion

    private void getCommunityTrips(int currentPageIndex) {
        // Returns before showing the spinner, so a missing presenter never leaves the spinner on.
        if (!isPresenterAttached())
            return;

        changeSwipeLoaderVisibility(true);
        // showLoading is passed false because progress is shown by the swipe spinner.
        getPresenter().getCommunityTrips(false, PAGE_SIZE, currentPageIndex);
    }

    @Override
    public void onPublicTripSelected(String tripId) {
        // Builds the trip action with a null argument, then sets the trip id on it.
        NavHostFragment.findNavController(this)
                .navigate(NomadTripsFragmentDirections.actionNomadTripsFragmentToTripFragment(null).setTripId(tripId));
    }

    @Override
    public void onUserProfileSelected(String userId) {
        NavHostFragment.findNavController(this).navigate(NomadTripsFragmentDirections.actionNomadTripsFragmentToUserProfileFragment().setUserId(userId));
    }

    @Override
    public void onError(@Nullable Object error) {
        // Each failure path hides the spinner before the base handling, so it stops spinning after
        // a failed load.
        changeSwipeLoaderVisibility(false);
        super.onError(error);
    }

    @Override
    public void onNetworkError() {
        changeSwipeLoaderVisibility(false);
        super.onNetworkError();
    }

    @Override
    public void onAuthenticationError() {
        changeSwipeLoaderVisibility(false);
        super.onAuthenticationError();
    }

    @Override
    public void changeSwipeLoaderVisibility(boolean show) {
        // mSwipeLayout is null once the binding's unbind() clears it, so a callback arriving after
        // that changes nothing.
        if (mSwipeLayout != null)
            mSwipeLayout.setRefreshing(show);
    }

    @Override
    public void onGetCommunityTripsSuccess(ArrayList<FeatureCommunityTripModel> trips, int pageIndex) {

        // A page beyond the current index was requested before a refresh restarted the list.
        if (pageIndex > currentPageIndex)
            return;

        // Page 1 replaces the list, which also covers a refresh; any other page is appended. For
        // example, with full pages of 10, page 3 adds its items after the first 20.
        if (mCommunityTripsAdapter != null && pageIndex == 1) {
            mCommunityTripsAdapter.update(trips);
        } else if (mCommunityTripsAdapter != null) {
            mCommunityTripsAdapter.add(trips);
        }

        // resetState runs only when the page had items; an empty page leaves the scroll listener's
        // state untouched.
        if (endlessRecyclerViewScrollListener != null && trips.size() != 0) {
            endlessRecyclerViewScrollListener.resetState();
        }

        changeSwipeLoaderVisibility(false);
    }
}
