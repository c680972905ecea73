/*
 * Shows a trip's saved links in a list and lets the user open or delete them, acting as the MVP
 * view for a presenter taken from the app component. The trip, share code and user id come from a
 * parent TripFragment at attach time, and the trip id comes from the fragment arguments. Once the
 * view exists, the adapter is built, then either the held trip is shown or the presenter is asked
 * to fetch it. onGetTripSuccess is the one place that picks button visibility, refills the adapter
 * and toggles the empty-state text, and a successful delete also runs through it.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import android.content.Context;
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
import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentDirections;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import icepick.State;

import java.util.ArrayList;

public class TripLinksFragment
    extends BaseFragment<
    TripLinksFragmentMVP.View,
    TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View>,
    HomeActivityMVP.View
    > implements TripLinksFragmentMVP.View {

  /**
   * Argument key that newInstance writes and onCreate reads.
   */
  private static final String TRIP_ID = "tripId";

  @State
  String tripId;

  @State
  String shareCode;

  @State
  String userId;

  // correspond to the trip the user is seeing at the moment
  @State
  TripModel tripModel;

  @BindView(R.id.fragment_tripLinks_url_rv)
  RecyclerView rvLinks;

  @BindView(R.id.fragments_trip_links_noLinks)
  TextView tvNoLinks;

  private TripLinksAdapter adapter;

  public static Fragment newInstance(String tripId) {
    Bundle arg = new Bundle();
    arg.putString(TRIP_ID, tripId);

    TripLinksFragment fragment = new TripLinksFragment();
    fragment.setArguments(arg);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // These values are copied only when the parent is a TripFragment. Under any other parent they
    // keep whatever values they already had, and the trip must then be fetched by id.
    if (getParentFragment() instanceof TripFragment) {
      tripModel = ((TripFragment) getParentFragment()).getTripModel();
      shareCode = ((TripFragment) getParentFragment()).getShareCode();
      userId = ((TripFragment) getParentFragment()).getUserId();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing argument gives an empty trip id rather than null, so presenter calls always
    // receive a string.
    if (getArguments() != null && getArguments().containsKey(TRIP_ID)) {
      tripId = getArguments().getString(TRIP_ID);
    } else {
      tripId = "";
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_trip_links, container, false);
    // The unbinder goes to the base fragment, which owns clearing the bindings.
    setUnbinder(ButterKnife.bind(this, root));
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: the adapter must exist before handleFragmentResume, because onGetTripSuccess
    // calls adapter methods.
    startUpInitializations();
    handleFragmentResume();
  }

  @Nullable
  @Override
  protected TripLinksFragmentMVP.Presenter<TripLinksFragmentMVP.View> createPresenter() {
    return ((MyApplication) requireContext().getApplicationContext())
        .getAppComponent()
        .getLinksFragmentMvpPresenter();
  }

  private void startUpInitializations() {
    MyGlideUtil glide = ((MyApplication) requireContext().getApplicationContext())
        .getAppComponent()
        .getGlide();

    rvLinks.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new TripLinksAdapter(
        new ArrayList<>(),
        glide,
        new TripLinksAdapter.UrlClickedListener() {
          @Override
          public void onDeletePressed(String urlId) {
            // Without an attached presenter the tap does nothing. Otherwise the loading indicator
            // is shown before the delete request starts.
            if (isPresenterAttached()) {
              showLoading(true);
              getPresenter().deleteUrl(tripId, urlId);
            }
          }

          @Override
          public void onOpenUlrClicked(String url) {
            // The tapped URL travels to the browser destination as its stringUrl argument.
            NavHostFragment.findNavController(TripLinksFragment.this).navigate(
                TripFragmentDirections.actionTripFragmentToWebBrowserTabFragment2().setStringUrl(url)
            );
          }
        }
    );
    rvLinks.setAdapter(adapter);
    // the trip may still have to be loaded, see handleFragmentResume
    if (tripModel != null) {
      adapter.update(tripModel.getUrls());
    }
  }

  private void handleFragmentResume() {
    // A held trip, from the parent or restored state, is shown without a network call. Only when
    // none is held is it fetched by tripId.
    if (tripModel != null) {
      onGetTripSuccess(tripModel);
    } else {
      if (isPresenterAttached())
        getPresenter().getTrip(tripId, true);
    }
  }

  @Override
  public void onGetTripSuccess(TripModel newTripModel) {
    this.tripModel = newTripModel;

    // Example: with a shareCode set, both buttons are hidden. For a member or owner, both are
    // shown. For anyone else, only the open-URL button shows.
    if (shareCode != null) {
      adapter.changeBtnsVisibility(false);
    } else if (newTripModel.userIsMember(userId) || newTripModel.userIsOwner(userId)) {
      adapter.changeBtnsVisibility(true);
    } else {
      adapter.changeDeleteBtnVisibility(false);
      adapter.changeUrlBtnVisibility(true);
    }

    // The adapter is refilled after the flags are set, so the rebind applies the new visibility.
    adapter.update(newTripModel.getUrls());

    // An empty URL list hides the list and shows the no-links text instead.
    if (newTripModel.getUrls().isEmpty()) {
      rvLinks.setVisibility(View.GONE);
      tvNoLinks.setVisibility(View.VISIBLE);
    } else {
      rvLinks.setVisibility(View.VISIBLE);
      tvNoLinks.setVisibility(View.GONE);
    }
  }

  @Override
  public void deleteUrlSuccessfully(String linkToDeleteId) {
    // The deleted link is removed from the local trip instead of refetching it. Rerunning
    // onGetTripSuccess then redoes the buttons, the list and the empty state.
    tripModel.removerUrl(linkToDeleteId);
    onGetTripSuccess(tripModel); // indeed update tripModel
  }

  @Nullable
  @Override
  protected TripLinksFragmentMVP.View createView() {
    return this;
  }
}
