/*
 * Shows the featured trips list in a pull-to-refresh RecyclerView and routes taps on a trip or a
 * user to other screens. Views are bound in onCreateView. onViewCreated then builds the adapter
 * and the refresh listener before choosing between the presenter's cached list and a fresh
 * request. Results come back through onGetFeaturedTripsSuccess, and each error callback stops the
 * refresh spinner before handing over to the base class. The fragment is both the presenter's
 * view, through createView, and the adapter's listener for trip and profile taps.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.PublicTripsAdapter;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentDirections;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class FeaturedTripsFragment extends BaseFragment<FeaturedTripsFragmentMVP.View, FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View>, BaseActivityMVP.View> implements FeaturedTripsFragmentMVP.View, PublicTripsAdapter.PublicTripsAdapterInterface {

    /**
     * Both views are filled by ButterKnife in onCreateView and set back to null by unbind(), so
     * code that can run outside the view's lifetime has to check them for null.
     */
    @BindView(R.id.fragment_featuredTrips_swipeLayout)SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.fragment_featuredTrips_rv)RecyclerView mRecyclerView;
    /**
     * Created in startUpInitializations with an empty list; trips reach it only through update()
     * after a successful load.
     */
    private PublicTripsAdapter mFeaturedTripsAdapter;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_featured_trips, container, false);
        // The Unbinder is handed to the base class. Binding must happen here because onViewCreated
        // uses mRecyclerView and mSwipeLayout right away.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup must come first: handleFragmentResume may call onGetFeaturedTripsSuccess at once,
        // and without an adapter its null check would silently drop the cached trips.
        startUpInitializations();
        handleFragmentResume();
    }

    @Override @Nullable
    protected FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getFeaturedTripsFragmentMvpPresenter();
    }

    private void startUpInitializations(){
        MyGlideUtil glide = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();
        mFeaturedTripsAdapter = new PublicTripsAdapter(new ArrayList<>(), glide, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mFeaturedTripsAdapter);
        mSwipeLayout.setColorSchemeResources(R.color.nomad_orange);
        // A pull checks that the presenter is attached, turns on the swipe spinner itself and
        // requests a reload with false, so the swipe spinner is the only loading indicator turned
        // on here.
        mSwipeLayout.setOnRefreshListener(() -> {
            if (!isPresenterAttached()) return;
            changeSwipeLoaderVisibility(true);
            getPresenter().getFeaturedTrips(false);
        });
    }

    private void handleFragmentResume(){
        if (!isPresenterAttached()) return;
        // Reuses trips the data manager already holds, so rebuilding this page's view skips the
        // network. An empty cached list counts as no cache and triggers a fetch.
        if (getPresenter().hasFeaturedTripsListOnMemory())
            onGetFeaturedTripsSuccess(getPresenter().getFeaturedTripsMemoryData());
        else{
            changeSwipeLoaderVisibility(true);
            getPresenter().getFeaturedTrips(false);
        }
    }

    @Override
    public void onError(@Nullable Object error) {
        // Every failure path stops the spinner first, since otherwise only
        // onGetFeaturedTripsSuccess turns it off.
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

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onPublicTripSelected(String tripId) {
        NavController navController = NavHostFragment.findNavController(this);
        // shareCode is passed as null and tripId is set afterwards. The action ids belong to the
        // nomad trips screen; findNavController walks up through the parent fragments to the
        // hosting NavHostFragment's controller, which is why this page can use them.
        NomadTripsFragmentDirections.ActionNomadTripsFragmentToTripFragment direction = NomadTripsFragmentDirections.actionNomadTripsFragmentToTripFragment(null).setTripId(tripId);
        navController.navigate(direction);
    }

    @Override
    public void onUserProfileSelected(String userId) {
        NavController navController = NavHostFragment.findNavController(this);
        NomadTripsFragmentDirections.ActionNomadTripsFragmentToUserProfileFragment direction = NomadTripsFragmentDirections.actionNomadTripsFragmentToUserProfileFragment().setUserId(userId);
        navController.navigate(direction);
    }

    @Override
    public void changeSwipeLoaderVisibility(boolean visible) {
        // Null before binding and after unbind, so presenter callbacks that arrive outside the
        // view's lifetime are ignored instead of failing.
        if (mSwipeLayout != null)
            mSwipeLayout.setRefreshing(visible);
    }

    @Override
    public void onGetFeaturedTripsSuccess(ArrayList<FeatureCommunityTripModel> trips) {
        // Trips are dropped if the adapter does not exist yet; the spinner is stopped in either
        // case.
        if (mFeaturedTripsAdapter != null)
            mFeaturedTripsAdapter.update(trips);
        changeSwipeLoaderVisibility(false);
    }

    @Override @Nullable
    protected FeaturedTripsFragmentMVP.View createView() {
        // The fragment itself is the view the presenter talks to.
        return this;
    }
}
