/*
 * Hosts a search screen made of a title, a SearchView and four tabbed pages supplied by
 * SearchTripsFragmentAdapter. onCreate reads the isNomadTrips argument, and that flag then sets
 * both the title text and the adapter, so it must be read before onViewCreated runs. onCreateView
 * binds the views, onViewCreated wires them, and a submitted query makes the adapter rebuild its
 * pages. The current text stays readable through getSearchQuery, and the presenter comes from the
 * application's component.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyKeyboardUtil;

import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchTripsFragment
        extends BaseFragment<SearchTripsFragmentMVP.View,
        SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View>, HomeActivityMVP.View>
        implements SearchTripsFragmentMVP.View {

    @BindView(R.id.fragment_searchTrips_title)
    TextView txtTitle;
    @BindView(R.id.fragment_searchTrips_searchView)
    SearchView searchView;
    @BindView(R.id.fragment_searchTrips_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.fragment_searchTrips_tabs)
    TabLayout mTabLayout;

    private SearchTripsFragmentAdapter mFragmentsAdapter;

    /**
     * Picks one of the two title strings and is passed to every page the adapter creates; it is
     * false when the argument is missing.
     */
    private boolean isNomadTripsSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException when the fragment was opened without an arguments bundle; a
        // bundle that lacks the key is accepted and reads as false.
        SearchTripsFragmentArgs searchTripsFragmentArgs = SearchTripsFragmentArgs.fromBundle(Objects.requireNonNull(getArguments()));
        isNomadTripsSearch = searchTripsFragmentArgs.getIsNomadTrips();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_trips, container, false);

        // Fills the @BindView fields, which stay null until this runs, so startUpInitializations
        // must not be called earlier; the returned Unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, v));

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startUpInitializations();

        // Goes through the bound click listener to onSearchClicked, so the search field opens
        // already expanded rather than as an icon; the bindings must be in place first.
        searchView.performClick();
    }

    @Override
    public void onDestroy() {
        // getActivity returns null once the fragment is detached, and then there is no window
        // whose keyboard could be closed.
        if (getActivity() != null) {
            MyKeyboardUtil.closeKeyboard(getActivity());
        }

        super.onDestroy();
    }

    @Override
    @Nullable
    protected SearchTripsFragmentMVP.Presenter<SearchTripsFragmentMVP.View> createPresenter() {
        // Assumes the application object is a MyApplication; any other Application class makes
        // this cast throw ClassCastException.
        MyApplication application = (MyApplication) requireContext().getApplicationContext();

        return application.getAppComponent().getSearchTripsFragmentMvpPresenter();
    }

    @Override
    @Nullable
    protected SearchTripsFragmentMVP.View createView() {
        return this;
    }

    /*
     * ****************************** MY METHODS *******************************************
     */

    @OnClick(R.id.fragment_searchTrips_searchView)
    void onSearchClicked(){
        // Expands the SearchView so its text field shows and takes input, instead of staying a
        // collapsed icon.
        searchView.setIconified(false);
    }

    private void startUpInitializations(){
        // Initialize the title
        txtTitle.setText(isNomadTripsSearch ? getString(R.string.nomad_trips_menu) : getString(R.string.my_trips_menu));

        // Initialize the adapter
        mFragmentsAdapter = new SearchTripsFragmentAdapter(
                requireContext(),
                getChildFragmentManager(),
                isNomadTripsSearch
        );
        mViewPager.setAdapter(mFragmentsAdapter);

        // Builds one tab per adapter page, titled from getPageTitle, so the adapter must be
        // attached to the ViewPager before this call.
        mTabLayout.setupWithViewPager(mViewPager);

        // Handle SearchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // The adapter reports every page as POSITION_NONE, so the notifyDataSetChanged below
            // makes the ViewPager detach and re-attach each page, rebuilding its view.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Refresh the children tabs of the fragment when a query is inserted
                mFragmentsAdapter.notifyDataSetChanged();

                // Returning false lets the SearchView go on with its own submit handling after the
                // pages are refreshed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone refreshes nothing; the pages are rebuilt only on submit.
                return false;
            }
        });
    }

    /*
     * ****************************** VIEW *******************************************
     */

    @Override
    @NonNull
    public String getSearchQuery(){
        // Never returns null: a null query becomes the empty string, which keeps the @NonNull
        // contract of SearchTripsFragmentMVP.
        return searchView.getQuery() == null ? "" : searchView.getQuery().toString();
    }
}
