/*
 * Shows one tab of search results (trips, places, people, or a mixed top tab) in a list that loads
 * more pages as the user scrolls. When the view is created, it builds the adapter over the data
 * list and then reads the query from a parent SearchTripsFragment. A new non-empty query resets
 * the page counter and the list, then asks the presenter for the first page. The presenter answers
 * through the onGet...Success callbacks. These append to data and either hand the whole list to
 * the adapter (page 1) or add only the new items. The isNomadTripSearch argument fixes whether
 * public content or the user's own content is searched.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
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
import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.PublicTripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.searchTrips.SearchTripsFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyLogUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.recyclerHelper.EndlessRecyclerViewScrollListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SearchTripsPageFragment extends
        BaseFragment<SearchTripsPageFragmentMVP.View, SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View>, HomeActivityMVP.View> implements
        SearchTripsPageFragmentMVP.View, SearchTripsPageAdapter.SearchTripsAdapterInterface {

    /**
     * Page number of the last request. It starts at 1, goes back to 1 on a new query, and goes up
     * by one on each load-more inside a parent SearchTripsFragment.
     */
    private int currentPage = 1;
    /**
     * Page size for the trips, people and places tabs. The top tab asks for PAGE_SIZE / 4, which
     * is 5, of each kind.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Cap on the places kept in the top tab, so a places answer of 8 items keeps only the first 5.
     */
    private static final int PAGE_SIZE_SMALL = 5;
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PAGE_TYPE_TAG = "PAGE_TYPE_TAG";
    private static final String IS_NOMAD_TRIPS_SEARCH_TAG = "IS_NOMAD_TRIPS_SEARCH_TAG";

    private SearchTripsPageAdapter adapter;
    /**
     * Mixed list of trips, places and people for the adapter. It lives on the fragment rather than
     * the view, so it outlasts a rebuilt view and startUpInitializations reuses it.
     */
    private ArrayList<Object> data;
    private boolean isNomadTripSearch;
    /**
     * Query the current data was loaded for. It is empty until the first search, and a later query
     * equal to it causes no reload.
     */
    private String query = "";
    /**
     * Holds one of the SearchTripPageType values, which picks the searches run on a new query and
     * on load-more.
     */
    @SearchTripsPageFragment.SearchTripPageType
    private String pageType;

    @BindView(R.id.fragment_searchTripsPage_swipe)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fragment_searchTripsPage_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_searchTripsPage_noResults)
    TextView txtNoResults;

    /**
     * Kept so the success callbacks can call resetState after a page that brought items.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    public SearchTripsPageFragment() {
    }

    /**
     * Puts the tab type and the public-or-own switch into the arguments, so they come back with
     * the fragment when it is recreated.
     */
    public static SearchTripsPageFragment newInstance(@SearchTripsPageFragment.SearchTripPageType String pageType,
                                                      boolean isNomadTripsSearch) {
        Bundle args = new Bundle();
        args.putString(PAGE_TYPE_TAG, pageType);
        args.putBoolean(IS_NOMAD_TRIPS_SEARCH_TAG, isNomadTripsSearch);
        SearchTripsPageFragment fragment = new SearchTripsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to the trips tab and to public search.
        if (getArguments() != null && getArguments().containsKey(PAGE_TYPE_TAG)) {
            pageType = getArguments().getString(PAGE_TYPE_TAG);
        } else {
            pageType = SearchTripPageType.TRIPS_PAGE;
        }
        if (getArguments() != null && getArguments().containsKey(IS_NOMAD_TRIPS_SEARCH_TAG)) {
            isNomadTripSearch = getArguments().getBoolean(IS_NOMAD_TRIPS_SEARCH_TAG);
        } else {
            isNomadTripSearch = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search_trips_page, container, false);
        // The Unbinder returned for the three bound views is handed to the base class.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the adapter and scroll listener must exist before
        // handleFragmentResume starts requests whose callbacks use them.
        startUpInitializations();

        handleFragmentResume();
    }

    @Nullable
    @Override
    protected SearchTripsPageFragmentMVP.Presenter<SearchTripsPageFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component instead of being built here.
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getSearchTripsPageFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected SearchTripsPageFragmentMVP.View createView() {
        return this;
    }

    private void startUpInitializations() {
        MyGlideUtil glide = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();
        swipeLayout.setColorSchemeResources(R.color.nomad_orange);
        // Pull-to-refresh is turned off, so the swipe layout serves only as a spinner driven by
        // changeSwipeLoaderVisibility.
        swipeLayout.setEnabled(false);
        // A rebuilt view keeps the earlier results, so the no-results text is set from them at
        // once. A first view starts with an empty list and leaves that text as the layout has it.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            txtNoResults.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        }
        adapter = new SearchTripsPageAdapter(data, glide, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(
                linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                MyLogUtils.printLogStatic("-general", "onLoadMore: " + pageType, false);
                // The listener's page argument is not used. currentPage is bumped instead, so
                // after a first load of page 1 the first load-more asks for page 2. The top tab
                // bumps the counter but loads nothing more.
                if (getParentFragment() instanceof SearchTripsFragment) {
                    currentPage = currentPage + 1;
                    switch (pageType) {
                        case SearchTripPageType.TOP_PAGE:
                            break;
                        case SearchTripPageType.TRIPS_PAGE:
                            getTrips(query, currentPage, PAGE_SIZE);
                            break;
                        case SearchTripPageType.PEOPLE_PAGE:
                            getPeople(query, currentPage, PAGE_SIZE);
                            break;
                        case SearchTripPageType.PLACES_PAGE:
                            getPlaces(query, currentPage, PAGE_SIZE);
                            break;
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    private void handleFragmentResume() {
        // Only a parent SearchTripsFragment supplies the query; under any other parent nothing
        // loads.
        if (getParentFragment() instanceof SearchTripsFragment) {
            String searchQuery = ((SearchTripsFragment) getParentFragment()).getSearchQuery();
            // An empty query, or the query already shown, keeps the current list, so coming back
            // to the tab does not reload it.
            if (!TextUtils.isEmpty(searchQuery) && !query.equals(searchQuery)) {
                this.query = searchQuery;
                currentPage = 1;
                // A fresh list is made here. The adapter keeps the old one until the first page-1
                // answer hands it the new one.
                data = new ArrayList<>();
                switch (pageType) {
                    case SearchTripPageType.TOP_PAGE:
                        // The top tab sends three page-1 requests of 5 items each. Every answer
                        // appends to data and, being page 1, pushes the whole list to the adapter,
                        // so items appear in the order the answers arrive.
                        getTrips(query, currentPage, PAGE_SIZE / 4);
                        getPlaces(query, currentPage, PAGE_SIZE / 4);
                        getPeople(query, currentPage, PAGE_SIZE / 4);
                        break;
                    case SearchTripPageType.TRIPS_PAGE:
                        getTrips(query, currentPage, PAGE_SIZE);
                        break;
                    case SearchTripPageType.PEOPLE_PAGE:
                        getPeople(query, currentPage, PAGE_SIZE);
                        break;
                    case SearchTripPageType.PLACES_PAGE:
                        getPlaces(query, currentPage, PAGE_SIZE);
                        break;
                }

            }
        }
    }

    /**
     * getTrips, getPlaces and getPeople share one shape: skip if no presenter is attached, show
     * the spinner, then call the public or own variant by isNomadTripSearch. A success or error
     * callback hides the spinner again.
     */
    private void getTrips(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize) {
        if (!isPresenterAttached()) {
            return;
        }
        changeSwipeLoaderVisibility(true);
        if (isNomadTripSearch) {
            getPresenter().getPublicTrips(query, page, pageSize);
        } else {
            getPresenter().getMyTrips(query, page, pageSize);
        }

    }

    /**
     * Place results come back through onGetPlacesSuccess.
     */
    private void getPlaces(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize) {
        if (!isPresenterAttached()) {
            return;
        }
        changeSwipeLoaderVisibility(true);
        if (isNomadTripSearch) {
            getPresenter().getPublicPlaces(query, page, pageSize);
        } else {
            getPresenter().getMyPlaces(query, page, pageSize);
        }

    }

    /**
     * People results come back through onGetPeopleSuccess.
     */
    private void getPeople(@NonNull String query, @IntRange(from = 0) int page, @IntRange(from = 0) int pageSize) {
        if (!isPresenterAttached()) {
            return;
        }
        changeSwipeLoaderVisibility(true);
        if (isNomadTripSearch) {
            getPresenter().getPublicPeople(query, page, pageSize);
        } else {
            getPresenter().getMyPeople(query, page, pageSize);
        }

    }


    /*
    Callback Methods
     */

    @Override
    public void onTripSelected(String tripId) {
        Bundle bundle = new Bundle();
        bundle.putString("tripId", tripId);
        bundle.putString("shareCode", null);
        bundle.putParcelable("placeId", null);
        // Opens the trip graph with the trip id only; shareCode and placeId are put as null.
        NavHostFragment.findNavController(this).navigate(R.id.trip_nav_graph, bundle);
    }

    @Override
    public void onPlaceSelected(String tripId, String placeId) {
        Bundle bundle = new Bundle();
        bundle.putString("tripId", tripId);
        bundle.putString("shareCode", null);
        bundle.putString("placeId", placeId);
        // Goes to the same trip graph as onTripSelected, but also passes the selected place's id.
        NavHostFragment.findNavController(this).navigate(R.id.trip_nav_graph, bundle);
    }

    @Override
    public void onPeopleSelected(String userId) {
        // The profile destination depends on whether this tab searches public or own content.
        if (isNomadTripSearch) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            NavHostFragment.findNavController(this).navigate(R.id.userProfileFragment, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            NavHostFragment.findNavController(this).navigate(R.id.myTripsUserProfileFragment, bundle);
        }
    }

    /*
    View interface methods
     */

    @Override
    public void onError(@Nullable Object errorData) {
        // Each failure path stops the spinner before the base class handles the error.
        changeSwipeLoaderVisibility(false);
        super.onError(errorData);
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
    public void changeSwipeLoaderVisibility(boolean visible) {
        // swipeLayout is null once the bindings are cleared, so a callback arriving after that
        // skips the spinner.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(visible);
        }
    }

    @Override
    public void onGetTripsSuccess(ArrayList<PublicTripModel> arrayList, int page) {
        // On page 1 the adapter gets the whole list; later pages add only the new items. An empty
        // page leaves the scroll listener's state as it is.
        data.addAll(new ArrayList<>(arrayList));
        txtNoResults.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        if (adapter != null && page == 1) {
            adapter.update(data);
        } else if (adapter != null) {
            adapter.add(new ArrayList<>(arrayList));
        }
        if (endlessRecyclerViewScrollListener != null && arrayList.size() != 0) {
            endlessRecyclerViewScrollListener.resetState();
        }
        changeSwipeLoaderVisibility(false);
    }

    @Override
    public void onGetPlacesSuccess(ArrayList<PlaceModel> arrayList, int page) {
        // Only the first PAGE_SIZE_SMALL places are kept in the top tab, because one trip answer
        // can hold many places. For example, 3 trips with 4 places each give 12 places, cut to 5.
        if (pageType != null && pageType.equals(SearchTripPageType.TOP_PAGE) &&
                arrayList.size() > PAGE_SIZE_SMALL) {
            data.addAll(new ArrayList<>(arrayList.subList(0, PAGE_SIZE_SMALL)));
        } else {
            data.addAll(new ArrayList<>(arrayList));
        }
        txtNoResults.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        if (adapter != null && page == 1) {
            adapter.update(data);
        } else if (adapter != null) {
            adapter.add(new ArrayList<>(arrayList));
        }
        if (endlessRecyclerViewScrollListener != null && arrayList.size() != 0) {
            endlessRecyclerViewScrollListener.resetState();
        }
        changeSwipeLoaderVisibility(false);
    }

    @Override
    public void onGetPeopleSuccess(ArrayList<MemberModel> arrayList, int page) {
        // Same steps as onGetTripsSuccess, for people.
        data.addAll(new ArrayList<>(arrayList));
        txtNoResults.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        if (adapter != null && page == 1) {
            adapter.update(data);
        } else if (adapter != null) {
            adapter.add(new ArrayList<>(arrayList));
        }
        if (endlessRecyclerViewScrollListener != null && arrayList.size() != 0) {
            endlessRecyclerViewScrollListener.resetState();
        }
        changeSwipeLoaderVisibility(false);
    }

    /**
     * Source-only string constants naming the tabs. The annotation marks String fields and
     * parameters meant to hold one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchTripPageType {
        String TOP_PAGE = "TOP_PAGE";
        String TRIPS_PAGE = "TRIPS_PAGE";
        String PEOPLE_PAGE = "PEOPLE_PAGE";
        String PLACES_PAGE = "PLACES_PAGE";
    }
}
