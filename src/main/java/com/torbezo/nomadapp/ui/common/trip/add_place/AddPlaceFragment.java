/*
 * Lets the user search for a place to add to a trip, then opens the place details screen for it.
 * The trip and the optional link come from the navigation arguments in onCreate. Once the view
 * exists, the embedded autocomplete widget is set to return only id and name. Location permission
 * is then checked so the presenter can fetch the last known location, which biases the search. A
 * chosen place goes to the presenter for details and then an image search, and either outcome of
 * that search navigates on with the trip, the place, the link and the image URL or null.
 */
package com.torbezo.nomadapp.ui.common.trip.add_place;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.permissions.MyPermissionAnnotations;
import com.torbezo.nomadapp.utils.permissions.MyPermissionListener;
import com.torbezo.nomadapp.utils.permissions.MyPermissionUtils;

import java.util.Arrays;
import java.util.Objects;

public class AddPlaceFragment extends BaseFragment<AddPlaceFragmentMVP.View, AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View>, HomeActivityMVP.View> implements AddPlaceFragmentMVP.View, MyPermissionListener {
    private MyPermissionUtils myPermissionUtils;

    private AutocompleteSupportFragment autocompleteFragment;

    private TripModel trip;
    private UrlModel link;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a missing arguments bundle fail at once, and fromBundle also throws
        // if the trip or link key is absent.
        trip = AddPlaceFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getTrip();
        link = AddPlaceFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getLink();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addplace, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startUpInitializations();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    @Nullable
    @Override
    protected AddPlaceFragmentMVP.Presenter<AddPlaceFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getAddPlaceFragmentMvpPresenter();
    }


    //our methods
    private void startUpInitializations() {
        // Created before the autocomplete lookup, so later calls to getPermissionUtils reuse this
        // instance even when the widget is missing.
        myPermissionUtils = new MyPermissionUtils(requireContext(), this);
        // Initialize the AutocompleteSupportFragment.
        autocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.fragment_addPlace_autocomplete);
        // With no autocomplete child there is nothing to bias, so the location request is skipped
        // as well.
        if (autocompleteFragment == null) return;
        // Only ID and NAME are requested; the presenter fetches the full details by id afterwards.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME));
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                // If the presenter is detached when the callback arrives, the selection is
                // dropped.
                if (isPresenterAttached())
                    getPresenter().getPlaceDetails(place.getId());
            }

            @Override
            public void onError(@NonNull Status status) {
                AddPlaceFragment.this.onError(status.getStatusMessage());
            }
        });
        getLastKnownLocation();
    }

    private void getLastKnownLocation() {
        // Both conditions must hold to fetch now; otherwise the location permission is requested
        // with this fragment as the listener.
        if (getPermissionUtils().isPermissionGranted(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION) && isPresenterAttached()) {
            getPresenter().getLastKnownLocation();
        } else getPermissionUtils().askForPermission(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION, this);
    }

    private MyPermissionUtils getPermissionUtils() {
        // Falls back to a fresh helper when called before startUpInitializations, for example from
        // an early permission result; that helper is not stored.
        if (myPermissionUtils == null)
            return new MyPermissionUtils(requireContext(), this);
        return myPermissionUtils;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Any granted request code triggers the location fetch, because location is the only
        // permission this screen asks for.
        if (isPresenterAttached()) getPresenter().getLastKnownLocation();
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onPermissionNeverAsk(int requestCode) {

    }

    @Nullable
    @Override
    protected AddPlaceFragmentMVP.View createView() {
        return this;
    }

    @Override
    public void onLastKnownLocationSuccess(Location location) {
        if (autocompleteFragment == null || location == null) return;
        // Both corners are the same point, so the bounds form a zero-size rectangle at the device
        // location; at latitude 52.1 and longitude 4.3, southwest and northeast are both (52.1,
        // 4.3).
        autocompleteFragment.setLocationBias(RectangularBounds.newInstance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude())));
    }

    @Override
    public void onPlaceDetailsSuccess(Place place) {
        // The three image-search settings are read from string resources here and passed to the
        // presenter together with the place.
        if (getPresenter() != null)
            getPresenter().googleImageSearch(place, getString(R.string.google_image_search_url),
                    getString(R.string.google_image_search_key), getString(R.string.google_image_search_engine_id));
    }

    @Override
    public void onGoogleImageSearchSuccess(Place place, String imageUrl) {
        NavHostFragment.findNavController(this).navigate(AddPlaceFragmentDirections.actionAddPlaceFragmentToTripPlaceDetailsFragment(trip, null, place, imageUrl, link));
    }

    @Override
    public void onGoogleImageSearchError(Place place) {
        // The error path still navigates on, only without an image URL, so a failed image search
        // does not stop the place from being added.
        NavHostFragment.findNavController(this).navigate(AddPlaceFragmentDirections.actionAddPlaceFragmentToTripPlaceDetailsFragment(trip, null, place, null, link));
    }
}
