/*
 * Shows a user's profile header and a paged list of that user's public trips, where the user id
 * comes from the navigation arguments. onViewCreated builds the list, the swipe-to-refresh and
 * endless-scroll listeners, then asks the presenter for trip page 1 and the user info; the
 * presenter answers through onGetUserInfoSuccess and onGetMyTripsSuccess. The field
 * currentPageIndex is shared by requests and responses: refresh and view creation set it to 1,
 * scrolling to the end raises it, and each response compares its page with it to replace, append
 * or drop rows. Tapping a trip opens the trip graph with its id, and the back button navigates up.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.recyclerHelper.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class UserProfileFragment extends BaseFragment<UserProfileFragmentMVP.View, UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View>, BaseActivityMVP.View> implements UserProfileFragmentMVP.View {

    @BindView(R.id.fragmentUserProfile_txt_name)
    TextView headerTextName;
    @BindView(R.id.fragmentUserProfile_txt_avatar)
    TextView headerTextAvatar;
    @BindView(R.id.fragmentUserProfile_txt_bio)
    TextView headerTextBio;
    @BindView(R.id.fragmentUserProfile_img_avatar)
    ImageView headerImageAvatar;
    @BindView(R.id.fragmentUserProfile_rv)
    RecyclerView tripsRv;
    @BindView(R.id.fragmentUserProfile_swipeLayout)
    SwipeRefreshLayout tripsSwipeContainer;
    @BindView(R.id.fragmentUserProfile_avatar_container)
    View avatarContainer;
    @BindView(R.id.fragmentUSerProfile_noTripsMessage)
    TextView noTripsTv;

    /**
     * Page counter for trip requests. It starts at 1 and is raised only by the endless-scroll
     * listener.
     */
    private int currentPageIndex = 1;
    private UserProfileTripsAdapter userProfileTripsAdapter;
    private MyGlideUtil myGlideUtil;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    @Nullable
    @Override
    protected UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent().getUserProfileFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected UserProfileFragmentMVP.View createView() {
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Fills the @BindView fields and wires the back-button click. The returned unbinder is
        // handed to the base class.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments there is no user id, so nothing is set up and nothing is requested.
        if (getArguments() == null)
            return;

        // The fragment's fields outlive its view, so the counter is reset each time the view is
        // rebuilt; otherwise page 1 could be treated as a later page and appended.
        currentPageIndex = 1;
        // Must run before the requests below, because onGetMyTripsSuccess uses the adapter and
        // onGetUserInfoSuccess uses myGlideUtil, both set here.
        startUpInitializations();
        handleFragmentResume();
        getPresenter().getUserInfo(false, UserProfileFragmentArgs.fromBundle(getArguments()).getUserId());
    }

    @OnClick(R.id.fragmentUserProfile_back_btn)
    void backBtnPressed() {
        NavHostFragment.findNavController(this).navigateUp();
    }


    private void startUpInitializations() {
        // When the fragment is detached, the adapter, Glide helper and listeners stay unset.
        if (getContext() == null)
            return;

        myGlideUtil = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();

        tripsSwipeContainer.setColorSchemeResources(R.color.nomad_orange);

        // The list starts empty and is filled by onGetMyTripsSuccess. The click callback receives
        // a trip id string.
        userProfileTripsAdapter = new UserProfileTripsAdapter(new ArrayList<MyTripModel>(), myGlideUtil, s -> onTripSelected(s));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        tripsRv.setLayoutManager(linearLayoutManager);
        tripsRv.setAdapter(userProfileTripsAdapter);

        // Pulling down restarts paging at 1, which makes any later-page response still in flight
        // get dropped. It also reloads the header.
        tripsSwipeContainer.setOnRefreshListener(() -> {
            currentPageIndex = 1;
            getTrips(currentPageIndex);
            if (getArguments() != null)
                getPresenter().getUserInfo(false, UserProfileFragmentArgs.fromBundle(getArguments()).getUserId());
        });
        // The listener's own page argument is ignored; the fragment's counter is used so responses
        // can be checked against it. Example: after page 1, reaching the end sets the counter to 2
        // and requests page 2; that response (2 ≤ 2, not page 1) is appended.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPageIndex++;
                getTrips(currentPageIndex);
            }
        };
        tripsRv.addOnScrollListener(endlessRecyclerViewScrollListener);

    }

    private void handleFragmentResume() {
        currentPageIndex = 1;
        getTrips(currentPageIndex);
    }

    private void getTrips(int pageNumber) {
        // If the presenter is not attached, the request is skipped and the spinner is not started.
        if (!isPresenterAttached())
            return;

        if (getArguments() == null)
            return;

        // The spinner is cleared by onGetMyTripsSuccess, onError or onNetworkError.
        changeSwipeLoaderVisibility(true);
        getPresenter().getTrips(false, UserProfileFragmentArgs.fromBundle(getArguments()).getUserId(), pageNumber);
    }

    @Override
    public void onError(@Nullable Object errorResponse) {
        // Stops the pull-to-refresh spinner before the base class handles the error.
        tripsSwipeContainer.setRefreshing(false);
        super.onError(errorResponse);
    }

    @Override
    public void onNetworkError() {
        tripsSwipeContainer.setRefreshing(false);
        super.onNetworkError();
    }

    private void onTripSelected(String tripId) {
        NavHostFragment
                .findNavController(this)
                .navigate(UserProfileFragmentDirections.actionUserProfileFragmentToTripNavGraph(null)
                        .setTripId(tripId)
                );
    }

    @Override
    public void changeSwipeLoaderVisibility(boolean isVisible) {
        // The bindings set this field to null when they are cleared, so the check keeps a late
        // call from failing.
        if(tripsSwipeContainer!=null)
            tripsSwipeContainer.setRefreshing(isVisible);
    }

    @Override
    public synchronized void onGetUserInfoSuccess(UserModel user) {
        avatarContainer.setVisibility(View.VISIBLE);
        headerTextName.setText(user.getFullName());
        headerTextAvatar.setText(user.getNameInitials());
        headerTextBio.setText(user.getBio());
        // The avatar is loaded by user id and profile image id into the header image.
        myGlideUtil.loadUserImage(user.getId(), user.getProfileImageUniqueId()).into(headerImageAvatar);
    }

    @Override
    public synchronized void onGetMyTripsSuccess(ArrayList<MyTripModel> trips, int page) {
        // A page beyond the current index was requested before a refresh restarted the list.
        if (page > currentPageIndex)
            return;

        // The "no trips" message shows when this response is empty and it is page 1 or the adapter
        // holds nothing. An empty later page leaves the existing rows visible.
        if(trips.isEmpty() && (currentPageIndex == 1 || userProfileTripsAdapter.getItemCount() == 0)) {
            userProfileTripsAdapter.update(trips);
            tripsRv.setVisibility(View.GONE);
            noTripsTv.setVisibility(View.VISIBLE);
        }
        else {
            tripsRv.setVisibility(View.VISIBLE);
            noTripsTv.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append. Example: counter 3 with a 10-trip
            // response adds those rows below the existing ones.
            if (userProfileTripsAdapter != null && currentPageIndex == 1)
                userProfileTripsAdapter.update(trips);
            else if (userProfileTripsAdapter != null)
                userProfileTripsAdapter.add(trips);

            // Called only when the page had trips, so an empty last page leaves the scroll
            // listener's state as it is.
            if (endlessRecyclerViewScrollListener != null && trips.size() != 0)
                endlessRecyclerViewScrollListener.resetState();
        }
        // A page dropped by the first check returns before this line, so it does not stop the
        // spinner of the request that is current.
        changeSwipeLoaderVisibility(false);
    }
}
