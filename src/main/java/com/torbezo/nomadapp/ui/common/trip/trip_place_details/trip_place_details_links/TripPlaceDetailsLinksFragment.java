/*
 * Shows the links saved for one place of a trip in a list and lets the user open or delete them.
 * newInstance packs the trip, place index, user id and share code into arguments, which onCreate
 * reads back. onCreateView binds the views, and onViewCreated builds the adapter and decides which
 * link buttons it shows. A delete click goes to the presenter, which calls
 * deleteUrlOfPlaceSuccess, and that method removes the link from the local trip and refreshes the
 * list. Opening a link navigates through the parent fragment's navigation controller to an in-app
 * browser screen.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.trip.trip_links.TripLinksAdapter;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragmentDirections;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

public class TripPlaceDetailsLinksFragment extends BaseFragment<TripPlaceDetailsLinksFragmentMVP.View, TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View>, HomeActivityMVP.View> implements TripPlaceDetailsLinksFragmentMVP.View {

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same strings.
     */
    private static final String TRIP = "trip";
    private static final String PLACE_INDEX = "placeIndex";
    private static final String SHARE_CODE = "shareCode";
    private static final String USER_ID = "userId";

    @BindView(R.id.fragments_trip_links_noLinks) TextView noUrlsTv;

    @BindView(R.id.fragment_tripLinks_url_rv) RecyclerView urlRv;

    private TripLinksAdapter adapter;
    private TripModel trip;
    /**
     * Index into the trip's places; every getPlace call in this class uses it.
     */
    private int place_index;
    /**
     * A non-null share code selects the branch in setVisibility that calls only
     * changeUrlBtnVisibility(false).
     */
    private String share_code;
    private String userId;

    public static Fragment newInstance(TripModel trip,
                                       int place_index,
                                       String userId,
                                       String share_code){
        // Values travel in the arguments bundle rather than constructor parameters, so they are
        // there again when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putParcelable(TRIP, trip);
        args.putInt(PLACE_INDEX, place_index);
        args.putString(SHARE_CODE, share_code);
        args.putString(USER_ID, userId);

        TripPlaceDetailsLinksFragment fragment = new TripPlaceDetailsLinksFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: trip and the strings null, place_index
        // 0.
        if (getArguments() != null) {
            this.trip = getArguments().getParcelable(TRIP);
            this.place_index = getArguments().getInt(PLACE_INDEX);
            this.share_code = getArguments().getString(SHARE_CODE);
            this.userId = getArguments().getString(USER_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_links, container, false);
        // The Butter Knife unbinder is handed to the base class, which holds it for this
        // fragment's view.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startUpInitializations();
    }

    @Nullable
    @Override
    protected TripPlaceDetailsLinksFragmentMVP.Presenter<TripPlaceDetailsLinksFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's dependency component rather than being
        // constructed here.
        MyApplication application = (MyApplication) (requireContext().getApplicationContext());
        return application.getAppComponent().getTripPlaceDetailsLinksFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected TripPlaceDetailsLinksFragmentMVP.View createView() {
        return this;
    }

    private void startUpInitializations() {
        urlRv.setLayoutManager(new LinearLayoutManager(getContext()));

        MyApplication application = (MyApplication) (requireContext().getApplicationContext());
        adapter = new TripLinksAdapter(trip.getPlace(place_index).getUrls(),
                application.getAppComponent().getGlide(),
                new TripLinksAdapter.UrlClickedListener() {
                    @Override
                    public void onDeletePressed(String urlId) {
                        // The click is ignored when no presenter is attached, so no request is
                        // sent.
                        if (isPresenterAttached()) {
                            getPresenter().deleteUrlOfPlace(trip.getTripId(), trip.getPlace(place_index).getId(), urlId);
                        }
                    }

                    @Override
                    public void onOpenUlrClicked(String url) {
                        // Navigation goes through the parent fragment because the action used
                        // belongs to TripPlaceDetailsFragment's directions; with no parent the
                        // click does nothing.
                        if (getParentFragment() != null) {
                            NavHostFragment.findNavController(getParentFragment())
                                    .navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToWebBrowserTabFragment2()
                                            .setStringUrl(url));
                        }
                    }
                });
        urlRv.setAdapter(adapter);

        setVisibility();
    }

    /**
     * Picks button visibility from the share code and the user's role: with a share code,
     * changeUrlBtnVisibility(false); otherwise owner or member gets changeBtnsVisibility(true),
     * and any other user gets the URL button shown and delete hidden.
     */
    private void setVisibility() {
        if (share_code != null) {
            adapter.changeUrlBtnVisibility(false);
        } else {
            if (trip.userIsOwner(userId) || trip.userIsMember(userId)) {
                adapter.changeBtnsVisibility(true);
            } else {
                adapter.changeUrlBtnVisibility(true);
                adapter.changeDeleteBtnVisibility(false);
            }
        }

        // The placeholder text is shown only when the place has no links.
        if (trip.getPlace(place_index).getUrls().isEmpty()) {
            noUrlsTv.setVisibility(View.VISIBLE);
        } else {
            noUrlsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteUrlOfPlaceSuccess(String urlId) {
        // Removes the link from this fragment's trip object first, so the adapter and the
        // emptiness check below both see the list without urlId.
        trip.getPlace(place_index).removeUrl(urlId);
        adapter.update(trip.getPlace(place_index).getUrls());

        if (trip.getPlace(place_index).getUrls().isEmpty()) {
            noUrlsTv.setVisibility(View.VISIBLE);
        } else {
            noUrlsTv.setVisibility(View.GONE);
        }
    }
}
