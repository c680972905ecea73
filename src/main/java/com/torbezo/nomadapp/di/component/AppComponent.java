/*
 * Dagger component that wires AppModule, NetModule and MvpModule into one object graph and exposes
 * it through provision methods: one for MyGlideUtil and one per screen for that screen's MVP
 * presenter, typed as the Presenter of the matching View interface. Dagger generates the
 * implementation at compile time, and every return type must be bound in one of the three modules
 * or through an @Inject constructor, or the build fails. No members-injection methods are
 * declared, so callers fetch objects by calling these methods. Several method names differ from
 * the type they return, so match by return type. For example, getMainActivityMvpPresenter returns
 * the splash presenter, and getLinksFragmentMvpPresenter returns the trip links presenter.
 */
package com.torbezo.nomadapp.di.component;

import com.torbezo.nomadapp.di.module.AppModule;
import com.torbezo.nomadapp.di.module.MvpModule;
import com.torbezo.nomadapp.di.module.NetModule;
import com.torbezo.nomadapp.ui.common.joinTrip.JoinTripFragmentMVP;
import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragmentMVP;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragmentMVP;
import com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage.SearchTripsPageFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_link.AddLinkFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links.TripPlaceDetailsLinksFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes.TripPlaceDetailsNotesFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_settings.TripSettingsFragmentMVP;
import com.torbezo.nomadapp.ui.common.userProfile.UserProfileFragmentMVP;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile.EditProfileFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings.SettingsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips.CommunityFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips.FeaturedTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications.NotificationsFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot.ForgotFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register.LoginRegisterFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragmentMVP;
import com.torbezo.nomadapp.ui.splash.SplashActivityMVP;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivityMVP;
import com.torbezo.nomadapp.ui.template.fragment.TemplateFragmentMVP;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class, NetModule.class, MvpModule.class })
public interface AppComponent {

    // Application Module
    MyGlideUtil getGlide();

    // MVP Modules
    // Splash Activity
    SplashActivityMVP.Presenter<SplashActivityMVP.View> getMainActivityMvpPresenter();

    // Template Activity
    TemplateActivityMVP.Presenter<TemplateActivityMVP.View> getTemplateActivityMvpPresenter();

    // Template Fragment
    TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> getTemplateFragmentMvpPresenter();

    // Welcome Fragment
    WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> getWelcomeFragmentMvpPresenter();

    // On Boarding Fragment
    OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> getOnBoardingFragmentMvpPresenter();

    // Login or Register Screen
    LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> getLoginRegisterFragmentMvpPresenter();

    // Forgot Password Screen
    ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> getForgotFragmentMvpPresenter();

    // Home Activity
    HomeActivityMVP.Presenter<HomeActivityMVP.View> getHomeActivityMvpPresenter();

    // Edit Profile Fragment
    EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> getEditProfileFragmentMvpPresenter();

    // Settings Fragment
    SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> getSettingsFragmentMvpPresenter();

    // My Trips Fragment
    MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> getMyTripsFragmentMvpPresenter();

    // Links Fragment
    TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> getLinksFragmentMvpPresenter();

    // Notification Presenter
    NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> getNotificationsFragmentMvpPresenter();

    // Featured Trips Presenter
    FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> getFeaturedTripsFragmentMvpPresenter();

    // Nomad Trips Fragment Presenter
    NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> getNomadTripsFragmentMvpPresenter();

    // Community Trips Fragment Presenter
    CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> getCommunityTripsFragmentMvpPresenter();

    // Search Trips Fragment Presenter
    SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> getSearchTripsFragmentMvpPresenter();

    // Search Trips Page Fragment Presenter
    SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> getSearchTripsPageFragmentMvpPresenter();

    // User Profile Page Fragment Presenter
    UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> getUserProfileFragmentMvpPresenter();

    // Join Trip Page Fragment Presenter
    JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> getJoinTripFragmentMvpPresenter();

    // Trip Fragment Presenter
    TripFragmentMVP.Presenter<TripFragmentMVP.View> getTripFragmentMvpPresenter();

    // Trip Place Details Fragment Presenter
    TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> getTripsPlaceDetailsFragmentMvpPresenter();

    // Trip Place Details Notes Fragment Presenter
    TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> getTripPlaceDetailsNotesFragmentMvpPresenter();

    // Trip Place Details Links Fragment Presenter
    TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> getTripPlaceDetailsLinksFragmentMvpPresenter();

    // Trip Settings Fragment Presenter
    TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> getTripSettingsFragmentMvpPresenter();

    // Add Link Fragment Presenter
    AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> getAddLinkToTripFragmentMvpPresenter();

    // Add Place Fragment Presenter
    AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> getAddPlaceFragmentMvpPresenter();

    // Add To Trip Fragment Presenter
    AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> getAddToTripFragmentMvpPresenter();

    // Trip Map View Fragment Presenter
    TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> getTripMapViewFragmentMvpPresenter();

    // Trip Grid View Fragment Presenter
    TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> getTripGridViewFragmentMvpPresenter();

    // Web Browser Fragment Presenter
    WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> getWebBrowserTabFragmentMvpPresenter();

}
