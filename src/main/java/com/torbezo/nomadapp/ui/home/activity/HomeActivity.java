/*
 * Hosts the home screen: a bottom navigation bar tied to a NavHostFragment, plus routing of
 * incoming intents. An intent can lead to the nomad tab, a shared trip or a trip invitation.
 * onCreate binds views, asks the presenter for name initials and Intercom registration, and styles
 * and connects the bar. It handles the launch intent only on a fresh start, while onNewIntent
 * handles every later intent. The presenter calls back into the View methods at the end to set the
 * avatar and badge. A destination listener hides the bar on the listed screens.
 */
package com.torbezo.nomadapp.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivity;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragmentDirections;
import com.torbezo.nomadapp.utils.bottomMenuHelper.BottomMenuHelper;

import io.intercom.android.sdk.Intercom;

public class HomeActivity extends BaseActivity<HomeActivityMVP.View, HomeActivityMVP.Presenter<HomeActivityMVP.View>> implements HomeActivityMVP.View {

    @BindView(R.id.activity_home_bottom_nav)
    BottomNavigationView bottomNavigationView;
    @BindColor(R.color.nomad_light_grey)
    int lightGray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        startUpInitializations();
        // Skipped when the activity is recreated from saved state, so a configuration change does
        // not repeat the navigation the intent already caused.
        if (savedInstanceState == null) {
            handleIntent();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because handleIntent reads getIntent(); otherwise the old
        // launch intent would be handled again.
        setIntent(intent);
        handleIntent();
    }

    @OnClick(R.id.feedback_nav_graph)
    void onFeedbackClicked() {
        Intercom.client().displayMessenger();
    }

    private void startUpInitializations() {
        // start activity with a few initial calls such as retrieving some user info from the presenter
        if (isPresenterAttached()) {
            // The presenter replies through onGetNameInitialsSuccess, which draws the avatar and
            // then pushes user details to Intercom.
            getPresenter().getNameInitials();
            getPresenter().registerIntercomUser();
        }

        // configuring the bottom navigation
        BottomMenuHelper.fixNavStyling(this, bottomNavigationView);
        // lightGray is filled in by ButterKnife.bind in onCreate, so this must run after binding.
        setStatusBarColor(lightGray);
        initBottomNavigation();
        initNavigationComponent();
    }

    @Override
    @Nullable
    protected HomeActivityMVP.Presenter<HomeActivityMVP.View> createPresenter() {
        return ((MyApplication)getApplication()).getAppComponent().getHomeActivityMvpPresenter();
    }

    @Override
    @Nullable
    protected HomeActivityMVP.View createView() {
        return this;
    }

    private void initBottomNavigation() {
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.activity_home_fragment);
        if (navHost != null) {
            NavController navController = navHost.getNavController();
            // Bar taps then navigate to the matching graph, and the selected item follows the
            // current destination. This is skipped if the host fragment is not found.
            NavigationUI.setupWithNavController(bottomNavigationView, navController);
        }
    }

    private void initNavigationComponent() {
        NavController navController = Navigation.findNavController(this, R.id.activity_home_fragment);
        // The listener runs on every destination change, and also right away for the current
        // destination when one exists.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // The listed destinations are shown without the bar; any other destination brings it
            // back.
            if (destination.getId() == R.id.onBoardingFragment
                    || destination.getId() == R.id.simpleWebViewFragment
                    || destination.getId() == R.id.joinTripFragment
                    || destination.getId() == R.id.addToTripFragment
                    || destination.getId() == R.id.addLinkFragment
                    || destination.getId() == R.id.addPlaceFragment) {
                hideBottomNavigation();
            } else {
                showBottomNavigation();
            }
        });
    }

    private void handleIntent() {
        String tripId;
        String userId;
        String shareCode;

        // Each branch compares DESTINATION_SCREEN with a fixed value. An intent without that
        // extra, or with any other value, causes no navigation.
        if (getIntent().hasExtra("DESTINATION_SCREEN")
                && getIntent().getStringExtra("DESTINATION_SCREEN").equals("DESTINATION_NOMAD_TAB")) {

            // Pops everything above the nomad trips graph before navigating to it; inclusive false
            // keeps the graph itself on the stack.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.nomad_trips_nav_graph, false)
                    .build();

            Navigation.findNavController(this, R.id.activity_home_fragment).navigate(R.id.nomad_trips_nav_graph, null, navOptions);

        } else if (getIntent().hasExtra("DESTINATION_SCREEN")
                && getIntent().getStringExtra("DESTINATION_SCREEN").equals("DESTINATION_TRIP_SHARE")) {

            if (getIntent().hasExtra("DESTINATION_TRIP_ID")) {
                tripId = getIntent().getStringExtra("DESTINATION_TRIP_ID");
            } else {
                // A missing trip id becomes "-1" and a missing share code "", never null.
                tripId = "-1";
            }

            if (getIntent().hasExtra("DESTINATION_SHARE_CODE")) {
                shareCode = getIntent().getStringExtra("DESTINATION_SHARE_CODE");
            } else {
                shareCode = "";
            }

            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.my_trips_nav_graph, false)
                    .build();

            Navigation.findNavController(this, R.id.activity_home_fragment).navigate(R.id.my_trips_nav_graph, null, navOptions);

            // The trip screen is opened from the my-trips graph just reached, so back from the
            // trip returns to the trip list. The share code goes in as the action's argument and
            // the trip id through a setter.
            Navigation.findNavController(this, R.id.activity_home_fragment).navigate(MyTripsFragmentDirections.actionMyTripsFragmentToTripFragment(shareCode).setTripId(tripId));

        } else if (getIntent().hasExtra("DESTINATION_SCREEN")
                && getIntent().getStringExtra("DESTINATION_SCREEN").equals("DESTINATION_TRIP_INVITE")) {

            if (getIntent().hasExtra("DESTINATION_TRIP_ID")) {
                tripId = getIntent().getStringExtra("DESTINATION_TRIP_ID");
            } else {
                // The same "-1" default as in the share branch; the inviter id below gets it too.
                tripId = "-1";
            }

            String inviteId;
            if (getIntent().hasExtra("DESTINATION_INVITE_ID")) {
                inviteId = getIntent().getStringExtra("DESTINATION_INVITE_ID");
            } else {
                inviteId = "-1";
            }

            if (getIntent().hasExtra("DESTINATION_INVITER_ID")) {
                userId = getIntent().getStringExtra("DESTINATION_INVITER_ID");
            } else {
                userId = "-1";
            }

            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.my_trips_nav_graph, false)
                    .build();

            Navigation.findNavController(this, R.id.activity_home_fragment).navigate(R.id.my_trips_nav_graph, null, navOptions);

            // Missing invite ids are "-1", which the join screen reports as an invalid invitation.
            Navigation.findNavController(this, R.id.activity_home_fragment).navigate(MyTripsFragmentDirections.actionMyTripsFragmentToJoinTripFragment().setTripId(tripId).setInviteId(inviteId).setInviterId(userId));

        }
    }

    // region MVP View methods implementation
    @Override
    public void showBottomNavigationAvatar(@NonNull String nameInitial) {
        // Sends the current user details to Intercom each time the avatar is drawn, which follows
        // the initials arriving.
        getPresenter().updateIntercomUser();
        BottomMenuHelper.showAvatarImage(this, bottomNavigationView, R.id.my_trips_nav_graph, nameInitial);
    }

    @Override
    public void showBottomNavigationBadge(@NonNull String number) {
        BottomMenuHelper.showBadge(this, bottomNavigationView, R.id.notifications_nav_graph, number);
    }

    @Override
    public void removeBottomNavigationBadge() {
        BottomMenuHelper.removeTopLayerView(bottomNavigationView, R.id.notifications_nav_graph);
    }

    @Override
    public void onGetNameInitialsSuccess(String s) {
        showBottomNavigationAvatar(s);
    }

    @Override
    public void hideBottomNavigation() {
        // Visibility changes only when it differs, since this runs on every destination change.
        if (bottomNavigationView.getVisibility() == View.VISIBLE) {
            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomNavigation() {
        if (bottomNavigationView.getVisibility() == View.GONE) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
    }
    // endregion MVP View methods implementation

}
