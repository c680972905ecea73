/*
 * Assembles the app's shared object graph and hands out the presenter for each screen. The
 * constructor wires the providers through initialize, and each one is wrapped in DoubleCheck, so
 * it builds its object once per component and then returns the cached result. Data flows upward:
 * Context feeds the preferences helper; the preferences helper and an HTTP cache feed the OkHttp
 * client; the client and Gson feed Retrofit and then RestApi. The preferences, API, in-memory,
 * places and location helpers all meet in one data manager. The presenter getters are not cached
 * here: each call goes back to MvpModule, and most of them pass in that shared data manager.
 */
package com.torbezo.nomadapp.di.component;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.DataManagerHelperImpl;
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
import com.torbezo.nomadapp.di.module.AppModule;
import com.torbezo.nomadapp.di.module.AppModule_ProvideApplicationFactory;
import com.torbezo.nomadapp.di.module.AppModule_ProvideContextFactory;
import com.torbezo.nomadapp.di.module.AppModule_ProvideFusedLocationClientFactory;
import com.torbezo.nomadapp.di.module.AppModule_ProvideGlideFactory;
import com.torbezo.nomadapp.di.module.AppModule_ProvidePlacesClientFactory;
import com.torbezo.nomadapp.di.module.MvpModule;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideAddLinkToTripFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideAddPlaceFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideAddToTripFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideApiHelperFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideApiRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideCommunityTripsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideDataManagerFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideDataMemoryHelperFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideDataMemoryRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideDataRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideEditProfileFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideFeaturedTripsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideForgotFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideGoogleLocationHelperFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideGoogleLocationRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideGooglePlacesHelperFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideGooglePlacesRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideHomeActivityPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideJoinTripFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideLoginRegisterFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideMainActivityPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideMyTripsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideNomadTripsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideNotificationsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideOnBoardingFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvidePreferencesHelperFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvidePreferencesRepositoryFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideSearchTripsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideSearchTripsPageFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideSettingsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTemplateActivityPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTemplateFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripGridViewFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripMapViewFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideTripSettingsFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideUserProfileFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideWebBrowserTabFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvideWelcomeFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.MvpModule_ProvidesLinksFragmentPresenterFactory;
import com.torbezo.nomadapp.di.module.NetModule;
import com.torbezo.nomadapp.di.module.NetModule_ProvideGsonFactory;
import com.torbezo.nomadapp.di.module.NetModule_ProvideHttpCacheFactory;
import com.torbezo.nomadapp.di.module.NetModule_ProvideOkhttpClientFactory;
import com.torbezo.nomadapp.di.module.NetModule_ProvideRestApiFactory;
import com.torbezo.nomadapp.di.module.NetModule_ProvideRetrofitFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the MvpModule and one memoizing provider per shared dependency. Nothing else keeps state,
 * so two components built separately never share these instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field, unlike the other two modules, because every presenter getter calls into
   * MvpModule directly rather than through a stored provider.
   */
  private final MvpModule mvpModule;

  /**
   * Shared by the preferences repository, the places client, the fused location client, the
   * location repository and MyGlideUtil, so all of them get the same Context instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesHelperImpl> providePreferencesRepositoryProvider;

  /**
   * Read in two places, by the OkHttp client factory and by the data repository, and both see the
   * same memoized helper.
   */
  private Provider<SharedPreferencesHelper> providePreferencesHelperProvider;

  /**
   * Only the HTTP cache depends on it. It is declared before Gson but assigned after it, because
   * only dependency order matters in initialize.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Built from the HTTP cache and the preferences helper. The network layer therefore reads
   * preferences whenever it first needs a client.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RestApi> provideRestApiProvider;

  private Provider<ApiHelperImpl> provideApiRepositoryProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<DataMemoryHelperImpl> provideDataMemoryRepositoryProvider;

  private Provider<DataMemoryHelper> provideDataMemoryHelperProvider;

  private Provider<FusedLocationProviderClient> provideFusedLocationClientProvider;

  private Provider<LocationHelperImpl> provideGoogleLocationRepositoryProvider;

  private Provider<LocationHelper> provideGoogleLocationHelperProvider;

  private Provider<PlacesClient> providePlacesClientProvider;

  private Provider<PlacesHelperImpl> provideGooglePlacesRepositoryProvider;

  private Provider<PlacesHelper> provideGooglePlacesHelperProvider;

  private Provider<DataManagerHelperImpl> provideDataRepositoryProvider;

  /**
   * The hub that almost all presenter getters and MyGlideUtil draw on. Its first get() forces most
   * of the graph to be built.
   */
  private Provider<DataManagerHelper> provideDataManagerProvider;

  /**
   * The only provider, apart from the data manager, that a public method returns directly.
   */
  private Provider<MyGlideUtil> provideGlideProvider;

  /**
   * Private, so the only way in is Builder.build, which has already ensured that all three modules
   * are non-null. The AppModule and NetModule are not stored; only the factories created in
   * initialize keep references to them.
   */
  private DaggerAppComponent(MvpModule mvpModuleParam, AppModule appModuleParam,
      NetModule netModuleParam) {
    this.mvpModule = mvpModuleParam;
    initialize(mvpModuleParam, appModuleParam, netModuleParam);
  }

  /**
   * Entry point for callers: set appModule and netModule, optionally mvpModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line passes provider fields that earlier lines have already assigned. Moving a line above
   * the one that assigns its input would hand the factory a null field value. Creating the
   * factories only stores the providers, so no module method runs until something calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MvpModule mvpModuleParam, final AppModule appModuleParam,
      final NetModule netModuleParam) {
    // Wrapping with DoubleCheck makes a provider return one instance for this component. Dropping
    // the wrapper would make every get() call the module method again.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(MvpModule_ProvidePreferencesRepositoryFactory.create(mvpModuleParam, provideContextProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(MvpModule_ProvidePreferencesHelperFactory.create(mvpModuleParam, providePreferencesRepositoryProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The cache needs the Application, which is why the application provider is assigned on the
    // line above.
    this.provideHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(netModuleParam, provideApplicationProvider));
    // Depends on both the cache and the preferences helper, so both must already be assigned here.
    this.provideOkhttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(netModuleParam, provideHttpCacheProvider, providePreferencesHelperProvider));
    // Retrofit combines the Gson instance and the OkHttp client. RestApi on the next line is
    // created from this Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    this.provideRestApiProvider = DoubleCheck.provider(NetModule_ProvideRestApiFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideApiRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideApiRepositoryFactory.create(mvpModuleParam, provideRestApiProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(MvpModule_ProvideApiHelperFactory.create(mvpModuleParam, provideApiRepositoryProvider));
    // Has no inputs besides the module, so it could sit anywhere before its helper on the next
    // line.
    this.provideDataMemoryRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideDataMemoryRepositoryFactory.create(mvpModuleParam));
    this.provideDataMemoryHelperProvider = DoubleCheck.provider(MvpModule_ProvideDataMemoryHelperFactory.create(mvpModuleParam, provideDataMemoryRepositoryProvider));
    this.providePlacesClientProvider = DoubleCheck.provider(AppModule_ProvidePlacesClientFactory.create(appModuleParam, provideContextProvider));
    this.provideGooglePlacesRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideGooglePlacesRepositoryFactory.create(mvpModuleParam, providePlacesClientProvider));
    this.provideGooglePlacesHelperProvider = DoubleCheck.provider(MvpModule_ProvideGooglePlacesHelperFactory.create(mvpModuleParam, provideGooglePlacesRepositoryProvider));
    // The fused location client and the places client both come from the shared Context provider.
    this.provideFusedLocationClientProvider = DoubleCheck.provider(AppModule_ProvideFusedLocationClientFactory.create(appModuleParam, provideContextProvider));
    // Unlike the places repository, the location repository takes Context as well as its client.
    this.provideGoogleLocationRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideGoogleLocationRepositoryFactory.create(mvpModuleParam, provideContextProvider, provideFusedLocationClientProvider));
    this.provideGoogleLocationHelperProvider = DoubleCheck.provider(MvpModule_ProvideGoogleLocationHelperFactory.create(mvpModuleParam, provideGoogleLocationRepositoryProvider));
    // Takes five helpers: preferences, API, memory, places and location. It must come after all
    // five are assigned. For example, the first get() here builds the context, preferences
    // repository and helper, then Gson, application, cache, OkHttp, Retrofit and RestApi for the
    // API helper, then memory, places and location.
    this.provideDataRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideDataRepositoryFactory.create(mvpModuleParam, providePreferencesHelperProvider, provideApiHelperProvider, provideDataMemoryHelperProvider, provideGooglePlacesHelperProvider, provideGoogleLocationHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(MvpModule_ProvideDataManagerFactory.create(mvpModuleParam, provideDataRepositoryProvider));
    // Last because it needs the data manager, the final link of the chain above.
    this.provideGlideProvider = DoubleCheck.provider(AppModule_ProvideGlideFactory.create(appModuleParam, provideDataManagerProvider, provideContextProvider));
  }

  /**
   * The memoized data manager is fetched with get() and passed to MvpModule. The presenter itself
   * is not held by this component.
   */
  @Override
  public TemplateActivityMVP.Presenter<TemplateActivityMVP.View> getTemplateActivityMvpPresenter() {
    return MvpModule_ProvideTemplateActivityPresenterFactory.proxyProvideTemplateActivityPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TemplateFragmentMVP.Presenter<TemplateFragmentMVP.View> getTemplateFragmentMvpPresenter() {
    return MvpModule_ProvideTemplateFragmentPresenterFactory.proxyProvideTemplateFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  /**
   * Returns the SplashActivityMVP presenter that MvpModule's main-activity provision builds from
   * the shared data manager.
   */
  @Override
  public SplashActivityMVP.Presenter<SplashActivityMVP.View> getMainActivityMvpPresenter() {
    return MvpModule_ProvideMainActivityPresenterFactory.proxyProvideMainActivityPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public HomeActivityMVP.Presenter<HomeActivityMVP.View> getHomeActivityMvpPresenter() {
    return MvpModule_ProvideHomeActivityPresenterFactory.proxyProvideHomeActivityPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> getForgotFragmentMvpPresenter() {
    return MvpModule_ProvideForgotFragmentPresenterFactory.proxyProvideForgotFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> getMyTripsFragmentMvpPresenter() {
    return MvpModule_ProvideMyTripsFragmentPresenterFactory.proxyProvideMyTripsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TripFragmentMVP.Presenter<TripFragmentMVP.View> getTripFragmentMvpPresenter() {
    return MvpModule_ProvideTripFragmentPresenterFactory.proxyProvideTripFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  /**
   * Same pattern as the other trip screens: the shared data manager goes through MvpModule, and
   * the result is returned without caching.
   */
  @Override
  public TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> getTripGridViewFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripGridViewFragmentPresenterFactory.proxyProvideTripGridViewFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> getTripSettingsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripSettingsFragmentPresenterFactory.proxyProvideTripSettingsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> getNomadTripsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideNomadTripsFragmentPresenterFactory.proxyProvideNomadTripsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public FeaturedTripsFragmentMVP.Presenter<FeaturedTripsFragmentMVP.View> getFeaturedTripsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideFeaturedTripsFragmentPresenterFactory.proxyProvideFeaturedTripsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public CommunityFragmentMVP.Presenter<CommunityFragmentMVP.View> getCommunityTripsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideCommunityTripsFragmentPresenterFactory.proxyProvideCommunityTripsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> getWebBrowserTabFragmentMvpPresenter(
      ) {
    // One of three getters, with the notifications and onboarding ones, that pass only the module.
    // Calling it does not trigger construction of the data manager graph.
    return MvpModule_ProvideWebBrowserTabFragmentPresenterFactory.proxyProvideWebBrowserTabFragmentPresenter(mvpModule);
  }

  @Override
  public NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> getNotificationsFragmentMvpPresenter(
      ) {
    // Also module-only, so it can be called before the network or preferences objects exist.
    return MvpModule_ProvideNotificationsFragmentPresenterFactory.proxyProvideNotificationsFragmentPresenter(mvpModule);
  }

  @Override
  public WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> getWelcomeFragmentMvpPresenter() {
    return MvpModule_ProvideWelcomeFragmentPresenterFactory.proxyProvideWelcomeFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> getLoginRegisterFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideLoginRegisterFragmentPresenterFactory.proxyProvideLoginRegisterFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public OnBoardingFragmentMVP.Presenter<OnBoardingFragmentMVP.View> getOnBoardingFragmentMvpPresenter(
      ) {
    // The third module-only getter. Adding a data manager argument here would make onboarding
    // build the whole graph on first use.
    return MvpModule_ProvideOnBoardingFragmentPresenterFactory.proxyProvideOnBoardingFragmentPresenter(mvpModule);
  }

  @Override
  public SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> getSettingsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideSettingsFragmentPresenterFactory.proxyProvideSettingsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public EditProfileFragmentMVP.Presenter<EditProfileFragmentMVP.View> getEditProfileFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideEditProfileFragmentPresenterFactory.proxyProvideEditProfileFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> getJoinTripFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideJoinTripFragmentPresenterFactory.proxyProvideJoinTripFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public UserProfileFragmentMVP.Presenter<UserProfileFragmentMVP.View> getUserProfileFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideUserProfileFragmentPresenterFactory.proxyProvideUserProfileFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  /**
   * Built like the other trip screens, but its MvpModule provision method is named with the plural
   * "Provides".
   */
  @Override
  public TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> getLinksFragmentMvpPresenter(
      ) {
    return MvpModule_ProvidesLinksFragmentPresenterFactory.proxyProvidesLinksFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> getSearchTripsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideSearchTripsFragmentPresenterFactory.proxyProvideSearchTripsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> getSearchTripsPageFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideSearchTripsPageFragmentPresenterFactory.proxyProvideSearchTripsPageFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> getAddPlaceFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideAddPlaceFragmentPresenterFactory.proxyProvideAddPlaceFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> getTripMapViewFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripMapViewFragmentPresenterFactory.proxyProvideTripMapViewFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  /**
   * The only getter that returns a memoized object. Repeated calls on one component yield the same
   * MyGlideUtil, and the first call builds the full data manager chain.
   */
  @Override
  public MyGlideUtil getGlide() {
    return provideGlideProvider.get();
  }

  /**
   * The place details screen and its notes and links sub-screens below each receive the same
   * shared data manager.
   */
  @Override
  public TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> getTripsPlaceDetailsFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripPlaceDetailsFragmentPresenterFactory.proxyProvideTripPlaceDetailsFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> getTripPlaceDetailsNotesFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripPlaceDetailsNotesFragmentPresenterFactory.proxyProvideTripPlaceDetailsNotesFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> getTripPlaceDetailsLinksFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideTripPlaceDetailsLinksFragmentPresenterFactory.proxyProvideTripPlaceDetailsLinksFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> getAddToTripFragmentMvpPresenter(
      ) {
    return MvpModule_ProvideAddToTripFragmentPresenterFactory.proxyProvideAddToTripFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  @Override
  public AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> getAddLinkToTripFragmentMvpPresenter(
      ) {
    // Last of the presenter getters. It follows the same path: data manager from its provider,
    // presenter from MvpModule.
    return MvpModule_ProvideAddLinkToTripFragmentPresenterFactory.proxyProvideAddLinkToTripFragmentPresenter(mvpModule, provideDataManagerProvider.get());
  }

  /**
   * Collects the three modules. AppModule and NetModule must be supplied; MvpModule may be left
   * unset.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private MvpModule mvpModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull rejects a null argument at once with an exception, rather than letting build
     * report the module as missing.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule. Calling a setter again replaces the earlier module.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Optional, because build substitutes a default MvpModule when none was set.
     */
    public Builder mvpModule(MvpModule mvpModule) {
      this.mvpModule = Preconditions.checkNotNull(mvpModule);
      return this;
    }

    /**
     * Each call creates a new component with its own memoized providers. Two builds therefore
     * produce separate Retrofit, data manager and Glide instances.
     */
    public AppComponent build() {
      // The default is written back into the builder's field. A second build from the same builder
      // reuses that same MvpModule instance.
      if (mvpModule == null) {
        this.mvpModule = new MvpModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the module class if it is
      // unset. For example, builder().appModule(a).build() fails here on NetModule before any
      // component exists.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      // By this point all three modules are non-null, which is the constructor's precondition.
      return new DaggerAppComponent(mvpModule, appModule, netModule);
    }
  }
}
