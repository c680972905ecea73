/*
 * Details screen for one trip place. It picks one of three modes from its navigation arguments: a
 * share code means a shared trip, a Google Place means a new place being added, and neither means
 * a place already stored in the trip. startUpInitializations fills the header, creator and contact
 * rows for that mode, decides which action buttons show, and may ask the presenter for Google
 * place details. The presenter answers through the View callbacks at the bottom, which update rows
 * or navigate to the next screen. A tabbed pager below shows the notes and links of the same
 * place.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyGetFileDataUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.Objects;

import org.json.JSONObject;

public class TripPlaceDetailsFragment extends BaseFragment<TripPlaceDetailsFragmentMVP.View, TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View>, HomeActivityMVP.View> implements TripPlaceDetailsFragmentMVP.View {

    // Place
    @BindView(R.id.fragment_trip_place_details_placeImg)
    ImageView placeImg;
    @BindView(R.id.fragment_trip_place_details_placeTitle)
    TextView titlePlace;
    @BindView(R.id.fragment_trip_place_details_placeSubtitle)
    TextView subtitlesPlace;
    @BindView(R.id.fragment_trip_place_details_addressContainer)
    ConstraintLayout addressContainer;
    @BindView(R.id.fragment_trip_place_details_address)
    TextView addressTv;
    @BindView(R.id.fragment_trip_place_details_phoneContainer)
    ConstraintLayout phoneContainer;
    @BindView(R.id.fragment_trip_place_details_phone)
    TextView phoneTv;
    @BindView(R.id.fragment_trip_place_details_websiteContainer)
    ConstraintLayout websiteContainer;
    @BindView(R.id.fragment_trip_place_details_website)
    TextView websiteTv;

    // Creator
    @BindView(R.id.fragment_trip_place_details_creatorContainer)
    LinearLayout creatorContainer;
    @BindView(R.id.fragment_trip_place_details_img_avatar)
    ImageView avatarImg;
    @BindView(R.id.fragment_trip_place_details_txt_avatar)
    TextView avatarTv;
    @BindView(R.id.fragment_trip_place_details_creatorName)
    TextView creatorName;

    // Notes and links
    @BindView(R.id.fragment_trip_place_details_tabs)
    TabLayout tabs;
    @BindView(R.id.fragment_trip_place_details_viewPager)
    ViewPager notesAndLinksPager;

    // Btn actions
    @BindView(R.id.fragment_trip_place_details_savePlace)
    Button savePlaceBtn;
    @BindView(R.id.fragment_trip_place_details_addPlace)
    TextView addPlaceBtn;
    @BindView(R.id.fragment_trip_place_details_deleteBtn)
    ImageButton deletePlaceBtn;

    // Util
    private MyGlideUtil myGlideUtil;

    // Model
    private TripModel trip;
    /**
     * Position of the shown place in the trip's place list, resolved from the place id argument.
     * Delete, save, the address intent and the pager all index the trip with it.
     */
    private int place_index;
    private String share_code;
    private Place googlePlaceModel;
    /**
     * Null until setNote is called; it is sent with the add-place request as it stands.
     */
    private String note;
    /**
     * Optional link argument. When set, a successfully added place gets this link attached before
     * the add-link screen opens.
     */
    private UrlModel link;
    /**
     * Image URL for a new place. It is shown in the header and sent with the add-place request.
     */
    private String imageUrlFromGIS;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trip = TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getTrip();
            // place_index depends on trip from the same bundle, so trip must be read first.
            place_index = trip.getPlaceIndex(TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getTripPlaceId());
            share_code = TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getShareCode();
            googlePlaceModel = TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getGooglePlace();
            link = TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getLink();
            imageUrlFromGIS = TripPlaceDetailsFragmentArgs.fromBundle(getArguments()).getImageUrlFromGIS();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trip_place_details, container, false);

        // Bind View
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only after onCreateView has bound every @BindView field, which the setup code
        // writes to.
        startUpInitializations();
    }

    @Nullable
    @Override
    protected TripPlaceDetailsFragmentMVP.View createView() {
        return this;
    }

    @Nullable
    @Override
    protected TripPlaceDetailsFragmentMVP.Presenter<TripPlaceDetailsFragmentMVP.View> createPresenter() {
        // The presenter instance comes from the application's dependency component.
        return (((MyApplication) requireContext().getApplicationContext()).getAppComponent().getTripsPlaceDetailsFragmentMvpPresenter());
    }


    /**
     * Main
     */

    @OnClick(R.id.fragment_trip_place_details_backBtnContainer)
    void backBtnPressed() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_trip_place_details_deleteBtn)
    void deletePlaceFromTrip() {
        showCustomDialog(getString(R.string.popups_confirm_title), getString(R.string.popups_delete_place), getString(R.string.btn_yes), getString(R.string.btn_no), new MyCustomDialog.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                // Deletion uses the id of the place at place_index and the trip id; success comes
                // back through placeWasDeletedSuccessfully. The dialog closes even when no
                // presenter is attached.
                if (isPresenterAttached())
                    getPresenter().deletePlaceFormTrip(trip.getPlaces().get(place_index).getId(), trip.getTripId());
                dismissCustomDialog();
            }

            @Override
            public void onButton2Clicked() {
                dismissCustomDialog();
            }
        });
    }

    // Sharing code
    @OnClick(R.id.fragment_trip_place_details_savePlace)
    void saveBtnPressed() {

        // Send place information to add to trip fragment
        trip.getPlace(place_index).setTripId(trip.getTripId());
        trip.getPlace(place_index).setTripName(trip.getTripTitle());

        // The place object inside trip is updated in place with the trip's id and title before it
        // is handed to the add-to-trip screen.
        NavHostFragment.findNavController(this).navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToAddToTripFragment(trip.getPlace(place_index)));
    }

    // Add place code
    @OnClick(R.id.fragment_trip_place_details_addPlace)
    void addPlaceBtnPressed() {
        // The result arrives in addPlaceToTripSuccess.
        if (isPresenterAttached())
            getPresenter().addPlaceToTrip(trip.getTripId(), note, googlePlaceModel, imageUrlFromGIS);
    }


    /**
     * Place custom information
     */

    @OnClick(R.id.fragment_trip_place_details_addressContainer)
    void addressContainerPressed() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // For a new Google place the URI uses its coordinates, or 0.0 when it has none, and its
        // address as the query. Otherwise it uses the stored place's coordinates and the address
        // shown on screen. Example: 48.85, 2.35 and "Main St" give geo:48.85,2.35?q=Main%20St.
        if (googlePlaceModel != null) {
            double lat = googlePlaceModel.getLatLng() == null ? 0.0 : googlePlaceModel.getLatLng().latitude;
            double lng = googlePlaceModel.getLatLng() == null ? 0.0 : googlePlaceModel.getLatLng().longitude;
            String address = googlePlaceModel.getAddress();
            intent.setData(Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(address)));
        } else {
            intent.setData(Uri.parse("geo:" + trip.getPlace(place_index).getLat() + "," + trip.getPlace(place_index).getLng() + "?q=" + Uri.encode(addressTv.getText().toString())));
        }

        // The intent starts only if some installed app can handle it; otherwise the tap does
        // nothing. requireNonNull throws if the fragment is not attached.
        if (intent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.fragment_trip_place_details_phoneContainer)
    void phoneContainerPressed() {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        dialIntent.setData(Uri.parse("tel:" + phoneTv.getText()));
        if (dialIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
            startActivity(dialIntent);
        }
    }

    @OnClick(R.id.fragment_trip_place_details_websiteContainer)
    void websiteContainerPressed() {
        NavController navController = NavHostFragment.findNavController(this);
        // The website text is passed as it is to the in-app browser screen.
        navController.navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToWebBrowserTabFragment2().setStringUrl(websiteTv.getText().toString()));
    }


    /**
     * Initializations
     */

    private void startUpInitializations() {

        // Glide
        myGlideUtil = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();

        // Place information
        if (isCaseFromSharing()) {
            // Shared-trip mode: the header and the creator row come from the stored place.
            // myGlideUtil must already be set because this call loads images.
            setUpDataForViews(
                    trip.getPlace(place_index).getName(),
                    trip.getPlace(place_index).getCategory(),
                    trip.getPlace(place_index).getId(),
                    trip.getPlace(place_index).getImageUniqueId(),
                    trip.getPlace(place_index).getCreator().getFullName(),
                    trip.getPlace(place_index).getCreator().getNameInitials(),
                    trip.getPlace(place_index).getCreator().getProfileImageUniqueId(),
                    trip.getPlace(place_index).getCreator().getId()
            );

            // Get data from google place details API
            if (isPresenterAttached())
                getPresenter().loadPlaceDetails(trip.getPlace(place_index).getGooglePlaceId());

            // Visibility setup
            deletePlaceBtn.setVisibility(View.GONE);
            // Sharing users never get delete or add; save appears only for public trips.
            savePlaceBtn.setVisibility(trip.isPublic() ? VISIBLE : View.GONE);
            addPlaceBtn.setVisibility(View.GONE);
            creatorContainer.setVisibility(VISIBLE);
        }
        // This is not else-if. If both a share code and a Google place are given, both blocks run,
        // and this block's visibility settings come last.
        if (isCaseFromAddingPlace()) {
            // The subtitle is the lowercased name of the first place type, or empty, which hides
            // it. The null ids skip every image load and leave the creator row blank.
            setUpDataForViews(
                    googlePlaceModel.getName(),
                    googlePlaceModel.getTypes() == null || googlePlaceModel.getTypes().isEmpty() ? "" : googlePlaceModel.getTypes().get(0).name().toLowerCase(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            // The contact rows are filled directly from the Google Place, with no presenter
            // request. Null fields become "", which hides their rows.
            googlePlaceDetailsSuccess(
                    googlePlaceModel.getAddress() == null ? "" : googlePlaceModel.getAddress(),
                    googlePlaceModel.getPhoneNumber() == null ? "" : googlePlaceModel.getPhoneNumber(),
                    googlePlaceModel.getWebsiteUri() == null ? "" : googlePlaceModel.getWebsiteUri().toString()
            );

            // Visibility setup
            deletePlaceBtn.setVisibility(View.GONE);
            savePlaceBtn.setVisibility(View.GONE);
            // The header image comes from the URL argument, not from the trip's stored place
            // images.
            myGlideUtil.loadSimpleImage(imageUrlFromGIS).into(placeImg);
            creatorContainer.setVisibility(View.GONE);
            addPlaceBtn.setVisibility(VISIBLE);
        }
        // Stored-place mode, when the screen is opened from a trip without a share code or a new
        // place.
        if (!isCaseFromAddingPlace() && !isCaseFromSharing()) {
            setUpDataForViews(
                    trip.getPlace(place_index).getName(),
                    trip.getPlace(place_index).getCategory(),
                    trip.getPlace(place_index).getId(),
                    trip.getPlace(place_index).getImageUniqueId(),
                    trip.getPlace(place_index).getCreator().getFullName(),
                    trip.getPlace(place_index).getCreator().getNameInitials(),
                    trip.getPlace(place_index).getCreator().getProfileImageUniqueId(),
                    trip.getPlace(place_index).getCreator().getId()
            );

            // Owners and members of the trip see delete; anyone else sees save. Without an
            // attached presenter the user counts as a non-member.
            if (isPresenterAttached() && (trip.userIsOwner(getPresenter().getUserId()) || trip.userIsMember(getPresenter().getUserId()))) {
                deletePlaceBtn.setVisibility(View.VISIBLE);
                savePlaceBtn.setVisibility(View.GONE);
            } else {
                deletePlaceBtn.setVisibility(View.GONE);
                savePlaceBtn.setVisibility(View.VISIBLE);
            }


            // Get data from google place details API
            if (isPresenterAttached())
                getPresenter().loadPlaceDetails(trip.getPlace(place_index).getGooglePlaceId());

            // Visibility setup
            creatorContainer.setVisibility(VISIBLE);
            addPlaceBtn.setVisibility(View.GONE);
        }

        // Tabs and view pager (notes and links)
        tabs.setupWithViewPager(notesAndLinksPager);
        // The child fragment manager ties the note and link pages to this fragment's lifecycle.
        // The adapter receives the share code and user id, so the pages run in the same mode.
        notesAndLinksPager.setAdapter(new TripPlaceDetailsAdapter(
                getChildFragmentManager(),
                share_code,
                trip,
                place_index,
                getPresenter().getUserId()));
    }

    /**
     * Fills the title, the category subtitle, the place image and the creator row. The category
     * key is looked up in the categories JSON for display, and it must be non-null because isEmpty
     * is called on it. The place image loads only when both the place id and the image id are
     * present, through the invite loader when a share code exists. The avatar loads only when both
     * creator ids are present.
     */
    private void setUpDataForViews(String placeName, String category, String placeId, String placeImageUniqueId, String creatorName, String creatorNameInitials, String creatorImageUniqueId, String creatorId) {
        JSONObject defineCategories = MyGetFileDataUtils.GetPlaceCategories(this.requireContext());

        titlePlace.setText(placeName);
        subtitlesPlace.setText(MyGetFileDataUtils.getCategoryReference(defineCategories, category));
        subtitlesPlace.setVisibility(category.isEmpty() ? View.GONE : VISIBLE);
        if (placeId != null && placeImageUniqueId != null)
            (share_code == null ? myGlideUtil.loadTripListImage(trip.getTripId(), placeId, placeImageUniqueId, false)
                    : myGlideUtil.loadInviteTripListImage(trip.getTripId(), placeId, placeImageUniqueId, share_code, false)).into(placeImg);

        this.creatorName.setText(creatorName);
        avatarTv.setText(creatorNameInitials);
        if (creatorId != null && creatorImageUniqueId != null)
            myGlideUtil.loadUserImage(creatorId, creatorImageUniqueId).into(avatarImg);
    }

    /**
     * Stores the note that addPlaceBtnPressed sends with a new place.
     */
    public void setNote(String note) {
        this.note = note;
    }


    /**
     * Helper methods
     */

    private boolean isCaseFromSharing() {
        // A share code marks the shared-trip mode, and a Google place marks the adding mode. The
        // two checks are independent.
        return share_code != null;
    }

    private boolean isCaseFromAddingPlace() {
        return googlePlaceModel != null;
    }


    /**
     * API OnSuccess Responses
     */

    @Override
    public void placeWasDeletedSuccessfully() {
        // The place is removed from the local trip before returning to the trip screen with the
        // trip id and no place id.
        trip.removePlace(place_index);
        NavHostFragment.findNavController(this).navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToTripFragment(null).setTripId(trip.getTripId()).setPlaceId(null));
    }

    @Override
    public void googlePlaceDetailsSuccess(String address, String phone, String website) {
        // Each row is hidden when its text is empty; the text is set either way.
        if (address.isEmpty())
            addressContainer.setVisibility(View.GONE);
        else
            addressContainer.setVisibility(VISIBLE);
        if (phone.isEmpty())
            phoneContainer.setVisibility(View.GONE);
        else
            phoneContainer.setVisibility(VISIBLE);
        if (website.isEmpty())
            websiteContainer.setVisibility(View.GONE);
        else
            websiteContainer.setVisibility(VISIBLE);

        addressTv.setText(address);
        phoneTv.setText(phone);
        websiteTv.setText(website);
    }

    @Override
    public void addPlaceToTripSuccess(String placeId) {
        // Without a link, the screen goes straight back to the trip. With one, the link is first
        // attached to the new place id, and onAddLinkToPlaceSuccess then navigates.
        if (link == null) {
            NavHostFragment.findNavController(this).navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToTripFragment(null).setTripId(trip.getTripId()));
        } else {
            if (isPresenterAttached())
                getPresenter().addLinkToPlace(trip.getTripId(), placeId, link);
        }
    }

    @Override
    public void getPlaceImageSuccess(Bitmap placeImageBitmap) {
        // Replaces the header image with a bitmap from the presenter.
        myGlideUtil.loadSimpleImage(placeImageBitmap).into(placeImg);
    }

    @Override
    public void onAddLinkToPlaceSuccess() {
        NavController navController = NavHostFragment.findNavController(this);
        // Opens the add-link screen marked as already added, with the link and the trip id.
        navController.navigate(TripPlaceDetailsFragmentDirections.actionTripPlaceDetailsFragmentToAddLinkFragment().setLinkWasAdded(true).setLink(link).setTripId(trip.getTripId()));
    }
}
