/*
 * Shows a trip's places as pins on a Google map, with a horizontal pager of place cards, and keeps
 * the selected card and the highlighted pin in step. The trip, user id and share code come from
 * the parent TripFragment on attach. Once the view exists, the map is requested asynchronously and
 * the pager is filled through showPlaces. Pins are drawn by whichever of showPlaces and onMapReady
 * runs once both the map and the list are available. A switch asks the presenter for the last
 * known location after a permission check, then has the presenter order the places by distance
 * from it.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyGetFileDataUtils;
import com.torbezo.nomadapp.utils.MyViewUtils;
import com.torbezo.nomadapp.utils.permissions.MyPermissionAnnotations;
import com.torbezo.nomadapp.utils.permissions.MyPermissionListener;
import com.torbezo.nomadapp.utils.permissions.MyPermissionUtils;

import icepick.State;

import java.util.ArrayList;

public class TripMapViewFragment extends BaseFragment<TripMapViewFragmentMVP.View, TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View>, HomeActivityMVP.View>
        implements TripMapViewFragmentMVP.View, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, MyPermissionListener {
    private static final String TRIP_ID = "tripId";

    @BindView(R.id.fragment_tripMap_placePager)
    ViewPager mPlacePager;
    @BindView(R.id.fragment_tripMap_switch)
    Switch mLocationSwitch;

    // Builder Variables
    @State
    String tripId;
    @State
    String shareCode;
    @State
    String userId;
    @State
    TripModel tripModel;

    // Class Variables
    private MyPermissionUtils myPermissionUtils;

    private GoogleMap mMap;
    private ArrayList<Marker> markers;
    /**
     * Index of the pin currently drawn as selected, or -1 before any selection. After markers is
     * rebuilt it can point past the new list, so setCurrentMarker checks it first.
     */
    private int currentPosition = -1;

    /**
     * Only the trip id goes into the arguments; the trip model itself is read from the parent
     * fragment in onAttach.
     */
    public static TripMapViewFragment newInstance(@NonNull String tripId) {
        Bundle args = new Bundle();

        args.putString(TRIP_ID, tripId);

        TripMapViewFragment fragment = new TripMapViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Under any other parent these fields are not set here, and with a null tripModel
        // startUpInitializations returns at once.
        if (getParentFragment() instanceof TripFragment) {
            tripModel = ((TripFragment) getParentFragment()).getTripModel();
            userId = ((TripFragment) getParentFragment()).getUserId();
            shareCode = ((TripFragment) getParentFragment()).getShareCode();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(TRIP_ID)) {
            tripId = getArguments().getString(TRIP_ID);
        } else {
            tripId = "";
        }
    }

    @Override
    @Nullable
    protected TripMapViewFragmentMVP.Presenter<TripMapViewFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getTripMapViewFragmentMvpPresenter();
    }

    @Override
    @Nullable
    protected TripMapViewFragmentMVP.View createView() {
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_map, container, false);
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
        // Passes the result on to the permission helper, which was built with this fragment as its
        // listener.
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    @OnClick(R.id.fragment_tripMap_switch)
    void pressedSwitchPlacesOrder(Switch locationSwitch) {
        // Checked starts a location lookup to reorder the places by distance; unchecked shows the
        // trip's own place list again.
        if (locationSwitch.isChecked()) {
            getLastKnownLocation();
        } else {
            showPlaces(tripModel.getPlaces());
        }
    }

    private void startUpInitializations() {
        // Without a trip model nothing is set up: the pager gets no adapter and the map is never
        // requested.
        if (tripModel == null) return;

        // Assign class variables
        myPermissionUtils = new MyPermissionUtils(requireContext(), this);

        // Handle tripMap
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragments_tripMap_map);
        if (mapFragment != null) mapFragment.getMapAsync(this);

        // Change the scale and space of pages of the viewPager
        mPlacePager.setPageTransformer(false, (page, position) -> page.setScaleY(1 - Math.abs(position * 0.1f)));
        // Turning off padding clipping and adding 30dp side padding lets the edges of neighbouring
        // cards show beside the current one, 10dp apart.
        mPlacePager.setClipToPadding(false);
        mPlacePager.setPadding(MyViewUtils.dpToPx(30), 0, MyViewUtils.dpToPx(30), 0);
        mPlacePager.setPageMargin(MyViewUtils.dpToPx(10));
        mPlacePager.addOnPageChangeListener(pageChangeListener);

        // Get places
        showPlaces(tripModel.getPlaces());
    }

    /**
     * Clears the map and adds one unselected pin per place, tagging each pin with its list index.
     * It then highlights the pager's current page and fits the camera around all pins. An empty
     * list, or a map that is not ready yet, leaves the map unchanged.
     */
    private void addMarkers(ArrayList<PlaceModel> tripPlaces) {
        if (mMap == null || tripPlaces.size() == 0) return;
        markers = new ArrayList<>();
        mMap.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        int i = 0;
        for (PlaceModel place : tripPlaces) {
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(place.getLat(), place.getLng()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_unselected)));
            // The tag equals the place's index in the pager adapter, because showPlaces gives both
            // the same list.
            marker.setTag(i++);
            markers.add(marker);

            builder.include(marker.getPosition());
        }

        LatLngBounds bounds = builder.build();

        // move is false because the camera is repositioned just below to show every pin.
        if (mPlacePager != null) {
            setCurrentMarker(mPlacePager.getCurrentItem(), false);
        }

        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Fits all pins into a box as wide as the screen and a third of its height, padded by 10%
        // of the width. On a 1080×1920 screen that is 1080×640 with 108px padding.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, displayWidth, getResources().getDisplayMetrics().heightPixels / 3, (int) (displayWidth * 0.1));
        mMap.moveCamera(cu);
    }


    private void setCurrentMarker(int position, boolean move) {
        if (mMap == null) return;
        // With no pins, or a position beyond them, the map zooms out to level 1 and nothing is
        // selected.
        if (markers == null || markers.size() <= position) {
            mMap.animateCamera(CameraUpdateFactory.zoomTo(1));
            return;
        }
        if (move) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(markers.get(position).getPosition()), 500, null);
        }

        // The stored index is bounds-checked because markers may have been rebuilt with fewer
        // places since it was set.
        if (currentPosition != -1 && markers.size() > currentPosition) {
            markers.get(currentPosition).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_unselected));
            markers.get(currentPosition).setZIndex(0);
        }

        // A z-index of 1 against the others' 0 draws the selected pin on top where pins overlap.
        markers.get(position).setZIndex(1);
        markers.get(position).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_selected));
        currentPosition = position;
    }

    private void getLastKnownLocation() {
        // The same request code PERMISSION_LOCATION is used both to check and to ask, so the
        // permission result maps back to this request.
        if (getPermissionUtils().isPermissionGranted(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION) && isPresenterAttached()) {
            getPresenter().getLastKnownLocation();
        } else {
            getPermissionUtils().askForPermission(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION, this);
        }
    }

    /**
     * Selecting a page by swiping selects its pin and pans the camera to it over 500 ms.
     */
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentMarker(position, true);
        }
    };

    private MyPermissionUtils getPermissionUtils() {
        // Until startUpInitializations has stored a helper, each call builds a new, unstored one.
        return myPermissionUtils == null ? new MyPermissionUtils(requireContext(), this) : myPermissionUtils;
    }

    /*
    Override Methods
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A repeated call with the same map returns early, so the listener and pins are not set up
        // again.
        if (mMap == googleMap) return;
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this);

        // If showPlaces ran before the map was ready, its addMarkers returned early, so the pins
        // are added here.
        if (tripModel != null) addMarkers(tripModel.getPlaces());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The page listener is detached while jumping to the tapped pin's page, so onPageSelected
        // does not pan the camera. The pin is selected without moving. Returning true consumes the
        // tap, so the map does not apply its default marker-click behaviour.
        if (mPlacePager == null) return true;
        mPlacePager.removeOnPageChangeListener(pageChangeListener);
        mPlacePager.setCurrentItem((int) marker.getTag());
        setCurrentMarker((int) marker.getTag(), false);
        mPlacePager.addOnPageChangeListener(pageChangeListener);
        return true;
    }

    /*
    Implemented Methods
     */

    @Override
    public void onPermissionGranted(int requestCode) {
        if (isPresenterAttached()) {
            getPresenter().getLastKnownLocation();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Unchecks the switch so it does not stay on when no location will be read.
        mLocationSwitch.setChecked(false);
    }

    @Override
    public void onPermissionNeverAsk(int requestCode) {
        mLocationSwitch.setChecked(false);
        Toast.makeText(requireContext(), getString(R.string.popup_permissionDenied_description), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new adapter on every call so the pager follows the given order, and redraws the
     * pins from the same list so pin tags match page indices.
     */
    @Override
    public void showPlaces(ArrayList<PlaceModel> places) {
        if (tripModel == null) return;

        TripMapPlacePagerAdapter adapter = new TripMapPlacePagerAdapter(getChildFragmentManager(), places, tripModel,
                shareCode, MyGetFileDataUtils.GetPlaceCategories(requireContext()));
        mPlacePager.setAdapter(adapter);

        addMarkers(places);
    }

    @Override
    public void onLastKnownLocationSuccess(Location location) {
        if (location == null || !isPresenterAttached()) return;
        // Always orders the trip's original place list, not the list currently shown, by distance
        // from the given location.
        getPresenter().orderPlacesByNearest(location, tripModel.getPlaces());
    }
}
