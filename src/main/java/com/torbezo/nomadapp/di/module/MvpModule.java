/*
 * Tells Dagger how to build the app's data layer and the presenter for each screen. The data layer
 * is wired in two steps: each helper interface is bound to its concrete class by returning the
 * injected instance, and each concrete class is built by its own method from Context, RestApi,
 * PlacesClient or FusedLocationProviderClient. Both steps are @Singleton, so an interface and its
 * implementation resolve to one shared object per component. DataManagerHelperImpl sits on top of
 * the prefs, API, memory, places and location helpers. The presenter methods carry no scope, so
 * each injection creates a new presenter, and three of them take no model.
 */
package com.torbezo.nomadapp.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.DataManagerHelperImpl;
import com.torbezo.nomadapp.data.db.DbHelper;
import com.torbezo.nomadapp.data.db.DbHelperImpl;
import com.torbezo.nomadapp.data.google.location.LocationHelper;
import com.torbezo.nomadapp.data.google.location.LocationHelperImpl;
import com.torbezo.nomadapp.data.google.places.PlacesHelper;
import com.torbezo.nomadapp.data.google.places.PlacesHelperImpl;
import com.torbezo.nomadapp.data.memory.DataMemoryHelper;
import com.torbezo.nomadapp.data.memory.DataMemoryHelperImpl;
import com.torbezo.nomadapp.data.network.ApiHelper;
import com.torbezo.nomadapp.data.network.ApiHelperImpl;
import com.torbezo.nomadapp.data.network.RestApi;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelperImpl;
import com.torbezo.nomadapp.ui.common.joinTrip.JoinTripFragmentMVP;
import com.torbezo.nomadapp.ui.common.joinTrip.JoinTripFragmentPresenter;
import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragmentMVP;
import com.torbezo.nomadapp.ui.common.onboarding.OnBoardingFragmentPresenter;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragmentMVP;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragmentPresenter;
import com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage.SearchTripsPageFragmentMVP;
import com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage.SearchTripsPageFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.add_link.AddLinkFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_link.AddLinkFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_place.AddPlaceFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_grid_view.TripGridViewFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_map_view.TripMapViewFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links.TripPlaceDetailsLinksFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links.TripPlaceDetailsLinksFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes.TripPlaceDetailsNotesFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes.TripPlaceDetailsNotesFragmentPresenter;
import com.torbezo.nomadapp.ui.common.trip.trip_settings.TripSettingsFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.trip_settings.TripSettingsFragmentPresenter;
import com.torbezo.nomadapp.ui.common.userProfile.UserProfileFragmentMVP;
import com.torbezo.nomadapp.ui.common.userProfile.UserProfileFragmentPresenter;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile.EditProfileFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile.EditProfileFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips.MyTripsFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings.SettingsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings.SettingsFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips.CommunityFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.community_trips.CommunityFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips.FeaturedTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.featured_trips.FeaturedTripsFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips.NomadTripsFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentPresenter;
import com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications.NotificationsFragmentMVP;
import com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications.NotificationsFragmentPresenter;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot.ForgotFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot.ForgotFragmentPresenter;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register.LoginRegisterFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register.LoginRegisterFragmentPresenter;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragmentMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome.WelcomeFragmentPresenter;
import com.torbezo.nomadapp.ui.splash.SplashActivityMVP;
import com.torbezo.nomadapp.ui.splash.SplashActivityPresenter;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivityMVP;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivityPresenter;
import com.torbezo.nomadapp.ui.template.fragment.TemplateFragmentMVP;
import com.torbezo.nomadapp.ui.template.fragment.TemplateFragmentPresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MvpModule {

    // db
    @Provides
    @Singleton
    DbHelper provideDbHelper(DbHelperImpl dbHelper) {
        // Returning the parameter unchanged makes DbHelper resolve to the DbHelperImpl built by
        // provideDbRepository, so both types give the same object.
        return dbHelper;
    }

    // prefs
    @Provides
    @Singleton
    SharedPreferencesHelper providePreferencesHelper(SharedPreferencesHelperImpl prefsHelper) {
        // SharedPreferencesHelper resolves to the single SharedPreferencesHelperImpl from
        // providePreferencesRepository. DataManagerHelperImpl depends on this interface rather
        // than on the implementation.
        return prefsHelper;
    }

    // api
    @Provides
    @Singleton
    ApiHelper provideApiHelper(ApiHelperImpl apiHelper) {
        // ApiHelper resolves to the one ApiHelperImpl, so every caller shares the RestApi that it
        // wraps.
        return apiHelper;
    }

    // data
    @Provides
    @Singleton
    DataManagerHelper provideDataManager(DataManagerHelperImpl dataManagerHelper) {
        // Presenters ask for DataManagerHelper, not the implementation. Every presenter method
        // below that takes a model therefore gets this one shared object.
        return dataManagerHelper;
    }

    // memory
    @Provides
    @Singleton
    DataMemoryHelper provideDataMemoryHelper(DataMemoryHelperImpl dataMemoryHelper) {
        // The single DataMemoryHelperImpl is returned for every request, so any state it holds is
        // seen by every class that injects DataMemoryHelper for the life of the component.
        return dataMemoryHelper;
    }

    // location
    @Provides
    @Singleton
    LocationHelper provideGoogleLocationHelper(LocationHelperImpl locationHelper) {
        // LocationHelper resolves to the one LocationHelperImpl built by
        // provideGoogleLocationRepository.
        return locationHelper;
    }

    // places
    @Provides
    @Singleton
    PlacesHelper provideGooglePlacesHelper(PlacesHelperImpl placesHelper) {
        // PlacesHelper resolves to the one PlacesHelperImpl built by
        // provideGooglePlacesRepository.
        return placesHelper;
    }

    // preferences
    @Provides
    @Singleton
    SharedPreferencesHelperImpl providePreferencesRepository(Context context) {
        // Built once from the Context the graph binds. The component then keeps reusing this
        // object, so it holds that Context for as long as the component lives.
        return new SharedPreferencesHelperImpl(context);
    }

    // db
    @Provides
    @Singleton
    DbHelperImpl provideDbRepository(Context context) {
        // Built once from the graph's Context. The DbHelper binding above returns this same
        // object.
        return new DbHelperImpl(context);
    }

    // api
    @Provides
    @Singleton
    ApiHelperImpl provideApiRepository(RestApi retrofitService) {
        // The RestApi comes from another binding in the graph. ApiHelperImpl is created around it
        // once and reused.
        return new ApiHelperImpl(retrofitService);
    }

    // memory
    @Provides
    @Singleton
    DataMemoryHelperImpl provideDataMemoryRepository() {
        // Has no dependencies. Dagger builds it the first time DataMemoryHelper or
        // DataMemoryHelperImpl is requested and reuses it afterwards.
        return new DataMemoryHelperImpl();
    }

    //places
    @Provides
    @Singleton
    PlacesHelperImpl provideGooglePlacesRepository(PlacesClient placesClient) {
        // The PlacesClient is supplied through AppModule.providePlacesClient, whose factory
        // rejects null, so PlacesHelperImpl always gets a non-null client.
        return new PlacesHelperImpl(placesClient);
    }

    //location
    @Provides
    @Singleton
    LocationHelperImpl provideGoogleLocationRepository(Context context, FusedLocationProviderClient fusedLocationProviderClient) {
        // Building this singleton first resolves a Context and the FusedLocationProviderClient
        // from AppModule.provideFusedLocationClient. That factory rejects null, so the client
        // passed in is never null.
        return new LocationHelperImpl(context, fusedLocationProviderClient);
    }

    // data
    @Provides
    @Singleton
    DataManagerHelperImpl provideDataRepository(SharedPreferencesHelper prefsHelper, ApiHelper apiHelper, DataMemoryHelper dataMemoryHelper, PlacesHelper placesHelper, LocationHelper locationHelper) {
        // Dagger resolves all five helpers through the interface bindings above before this
        // constructor runs. DataManagerHelperImpl therefore holds the same instances that any
        // other class injecting those interfaces gets. If a parameter is added here, it needs a
        // matching binding or Dagger reports a missing binding at build time. No DbHelper is
        // passed in, even though one is bound above.
        return new DataManagerHelperImpl(prefsHelper, apiHelper, dataMemoryHelper, placesHelper, locationHelper);
    }

    // template fragment
    @Provides
    TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> provideTemplateFragmentPresenter(DataManagerHelper model) {
        // This method has no scope, so each request builds a new TemplateFragmentPresenter. Its
        // model is still the shared DataManagerHelper. The diamond infers TemplateFragmentMVP.View
        // from the return type.
        return new TemplateFragmentPresenter<>(model);
    }

    // template activity
    @Provides
    TemplateActivityMVP.Presenter<TemplateActivityMVP.View> provideTemplateActivityPresenter(DataManagerHelper model) {
        // A new presenter is built per injection and gets the shared model.
        return new TemplateActivityPresenter<>(model);
    }

    // splash activity
    @Provides
    SplashActivityMVP.Presenter<SplashActivityMVP.View> provideMainActivityPresenter(DataManagerHelper model) {
        // Dagger matches this binding by its return type, SplashActivityMVP.Presenter, and not by
        // the method name. It builds a SplashActivityPresenter.
        return new SplashActivityPresenter<>(model);
    }

    // home activity
    @Provides
    HomeActivityMVP.Presenter<HomeActivityMVP.View> provideHomeActivityPresenter(DataManagerHelper model) {
        // A new HomeActivityPresenter is built for each injection. It shares the singleton data
        // manager with every other presenter.
        return new HomeActivityPresenter<>(model);
    }

    // forgot fragment
    @Provides
    ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> provideForgotFragmentPresenter(DataManagerHelper model) {
        // A new ForgotFragmentPresenter is built per request.
        return new ForgotFragmentPresenter<>(model);
    }

    // my trips fragment
    @Provides
    MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> provideMyTripsFragmentPresenter(DataManagerHelper model) {
        // Each injection builds a separate MyTripsFragmentPresenter. Two fragments injected at the
        // same time do not share a presenter, but they do share the model.
        return new MyTripsFragmentPresenter<>(model);
    }

    // trip fragment
    @Provides
    TripFragmentMVP.Presenter<TripFragmentMVP.View> provideTripFragmentPresenter(DataManagerHelper model) {
        // A new TripFragmentPresenter is built per request, using the shared model.
        return new TripFragmentPresenter<>(model);
    }

    // trip gridview fragment
    @Provides
    TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> provideTripGridViewFragmentPresenter(DataManagerHelper model) {
        // A new TripGridViewFragmentPresenter is built per request.
        return new TripGridViewFragmentPresenter<>(model);
    }

    // trip settings fragment
    @Provides
    TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> provideTripSettingsFragmentPresenter(DataManagerHelper model) {
        // A new TripSettingsFragmentPresenter is built per request. Anything it changes through
        // the model is seen by the other presenters, because they all hold the same
        // DataManagerHelper.
        return new TripSettingsFragmentPresenter<>(model);
    }

    // nomad trips fragment
    @Provides
    NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> provideNomadTripsFragmentPresenter(DataManagerHelper model) {
        // A new NomadTripsFragmentPresenter is built per request.
        return new NomadTripsFragmentPresenter<>(model);
    }

    // featured trips fragment
    @Provides
    FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> provideFeaturedTripsFragmentPresenter(DataManagerHelper model) {
        // A new FeaturedTripsFragmentPresenter is built per request.
        return new FeaturedTripsFragmentPresenter<>(model);
    }

    // community trips fragment
    @Provides
    CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> provideCommunityTripsFragmentPresenter(DataManagerHelper model) {
        // The method name says community trips, but the return type,
        // CommunityFragmentMVP.Presenter, is what Dagger binds.
        return new CommunityFragmentPresenter<>(model);
    }

    // edit profile fragment
    @Provides
    EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> provideEditProfileFragmentPresenter(DataManagerHelper model) {
        // A new EditProfileFragmentPresenter is built per request, using the shared model.
        return new EditProfileFragmentPresenter<>(model);
    }

    // web browser tab fragment
    @Provides
    WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> provideWebBrowserTabFragmentPresenter() {
        // This method takes no parameters, so the web browser tab presenter gets no
        // DataManagerHelper through injection. A new one is made per request.
        return new WebBrowserTabFragmentPresenter<>();
    }

    // notifications fragment
    @Provides
    NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> provideNotificationsFragmentPresenter() {
        // Like the web browser tab presenter, this one is built without a model, so it has no
        // injected route to the data layer.
        return new NotificationsFragmentPresenter<>();
    }

    // welcome fragment
    @Provides
    WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> provideWelcomeFragmentPresenter(DataManagerHelper model) {
        // A new WelcomeFragmentPresenter is built per request.
        return new WelcomeFragmentPresenter<>(model);
    }

    // login register fragment
    @Provides
    LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> provideLoginRegisterFragmentPresenter(DataManagerHelper model) {
        // A new LoginRegisterFragmentPresenter is built per request, using the shared model.
        return new LoginRegisterFragmentPresenter<>(model);
    }

    // onboarding fragment
    @Provides
    OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> provideOnBoardingFragmentPresenter() {
        // This is the third presenter built without a model. If it later needs data, a
        // DataManagerHelper parameter can be added here, because that type is already bound in
        // this module.
        return new OnBoardingFragmentPresenter<>();
    }

    // settings fragment
    @Provides
    SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> provideSettingsFragmentPresenter(DataManagerHelper model) {
        // A new SettingsFragmentPresenter is built per request.
        return new SettingsFragmentPresenter<>(model);
    }

    // join trip fragment
    @Provides
    JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> provideJoinTripFragmentPresenter(DataManagerHelper model) {
        // A new JoinTripFragmentPresenter is built per request.
        return new JoinTripFragmentPresenter<>(model);
    }

    // user profile fragment
    @Provides
    UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> provideUserProfileFragmentPresenter(DataManagerHelper model) {
        // A new UserProfileFragmentPresenter is built per request.
        return new UserProfileFragmentPresenter<>(model);
    }

    // trip links fragment
    @Provides
    TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> providesLinksFragmentPresenter(DataManagerHelper model){
        // Unlike its neighbours, this method name starts with "provides". Dagger binds by return
        // type, so the name only affects the name of the factory class made for it.
        return new TripLinksFragmentPresenter<>(model);
    }

    // search trips fragment
    @Provides
    SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> provideSearchTripsFragmentPresenter(DataManagerHelper model) {
        // A new SearchTripsFragmentPresenter is built per request.
        return new SearchTripsFragmentPresenter<>(model);
    }

    // search trips page fragment
    @Provides
    SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> provideSearchTripsPageFragmentPresenter(DataManagerHelper model) {
        // The page presenter is separate from the search trips presenter above. Each page
        // injection gets its own instance, while all pages share the same model.
        return new SearchTripsPageFragmentPresenter<>(model);
    }

    // trip place details fragment
    @Provides
    TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> provideTripPlaceDetailsFragmentPresenter(DataManagerHelper model) {
        // A new TripPlaceDetailsFragmentPresenter is built per request.
        return new TripPlaceDetailsFragmentPresenter<>(model);
    }

    /**
     * A new presenter for the notes screen under the place details screen, built with the shared
     * model.
     */
    @Provides
    TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> provideTripPlaceDetailsNotesFragmentPresenter(DataManagerHelper model) {
        return new TripPlaceDetailsNotesFragmentPresenter<>(model);
    }

    /**
     * A new AddPlaceFragmentPresenter is built per request.
     */
    @Provides
    AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> provideAddPlaceFragmentPresenter(DataManagerHelper model) {
        return new AddPlaceFragmentPresenter<>(model);
    }

    /**
     * A new presenter for the links screen under the place details screen, built with the shared
     * model.
     */
    @Provides
    TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> provideTripPlaceDetailsLinksFragmentPresenter(DataManagerHelper model) {
        return new TripPlaceDetailsLinksFragmentPresenter<>(model);
    }

    /**
     * A new TripMapViewFragmentPresenter is built per request.
     */
    @Provides
    TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> provideTripMapViewFragmentPresenter(DataManagerHelper model) {
        return new TripMapViewFragmentPresenter<>(model);
    }

    /**
     * A new AddToTripFragmentPresenter is built per request.
     */
    @Provides
    AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> provideAddToTripFragmentPresenter(DataManagerHelper model) {
        return new AddToTripFragmentPresenter<>(model);
    }

    /**
     * This method name gives MvpModule_ProvideAddLinkToTripFragmentPresenterFactory its name, and
     * that factory calls this method. Renaming the method renames the factory and its proxy.
     */
    @Provides
    AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> provideAddLinkToTripFragmentPresenter(DataManagerHelper model) {
        return new AddLinkFragmentPresenter<>(model);
    }
}
