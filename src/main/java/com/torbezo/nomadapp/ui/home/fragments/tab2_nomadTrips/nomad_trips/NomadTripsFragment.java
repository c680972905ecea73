/*
 * Hosts the trips screen's two tabs, featured and community, in a ViewPager linked to a TabLayout,
 * and opens trip search from a search icon. Views are bound in onCreateView. onViewCreated then
 * attaches a new NomadTripsFragmentAdapter built on the child fragment manager and connects the
 * tabs to it. The presenter comes from the application's component, and its contract declares
 * nothing beyond the base one.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

public class NomadTripsFragment extends BaseFragment<NomadTripsFragmentMVP.View, NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View>, HomeActivityMVP.View>
    implements NomadTripsFragmentMVP.View{

    @BindView(R.id.fragment_nomadTrips_tabs)TabLayout mTabLayout;
    @BindView(R.id.fragment_nomadTrips_viewPager)ViewPager mViewPager;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_nomad_trips, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment's lifecycle, so they
        // are kept and restored with it rather than with the activity.
        NomadTripsFragmentAdapter adapter = new NomadTripsFragmentAdapter(requireContext(), getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // count and page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override @Nullable
    protected NomadTripsFragmentMVP.Presenter<NomadTripsFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getNomadTripsFragmentMvpPresenter();
    }

    @OnClick(R.id.fragment_nomadTrips_searchIv)
    void onSearchClick(){
        NavController navController = NavHostFragment.findNavController(this);
        // isNomadTrips is set to true. A search action built without this setter would carry no
        // such argument, and getIsNomadTrips would read false.
        NomadTripsFragmentDirections.ActionNomadTripsFragmentToSearchTripsFragment direction = NomadTripsFragmentDirections.actionNomadTripsFragmentToSearchTripsFragment().setIsNomadTrips(true);
        navController.navigate(direction);
    }

    @SuppressWarnings("SameReturnValue") @Override @Nullable
    protected NomadTripsFragmentMVP.View createView() {
        return this;
    }
}
