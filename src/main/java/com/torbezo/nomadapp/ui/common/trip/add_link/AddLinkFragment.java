/*
 * Lets the user file a web link, received through navigation arguments, into one of their trips,
 * either at trip level or under one place of that trip. onCreate reads the link, the added flag
 * and an optional trip id. onViewCreated then either fades in the success panel or builds the trip
 * list, preview image and title, and asks the presenter for trips, served from its memory copy
 * when it has one. Picking a trip swaps the list to that trip's places and reveals the trip-level
 * save; a save or a place pick goes to the presenter, whose success callback shows the success
 * panel. A create-trip dialog, with a cover photo obtained through permission and image-picker
 * helpers, refreshes the trip list on success.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.common.trip.add_to_trip.AddToTripAdapter;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyAnimationUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerAnnotations;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerListener;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerUtils;
import com.torbezo.nomadapp.utils.permissions.MyPermissionAnnotations;
import com.torbezo.nomadapp.utils.permissions.MyPermissionListener;
import com.torbezo.nomadapp.utils.permissions.MyPermissionUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as its own MVP view and as the listener for the photo dialog, permission helper and image
 * picker, so all their callbacks land in the methods below.
 */
public class AddLinkFragment
    extends BaseFragment<AddLinkFragmentMVP.View, AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View>, HomeActivityMVP.View>
    implements
    AddLinkFragmentMVP.View,
    MyCustomPhotoDialog.PhotoDialogClickInterface,
    MyPermissionListener,
    MyImagePickerListener {

    // Rv
    @BindView(R.id.fragmentAddLink_chooseTrip) TextView chooseTripTv;
    @BindView(R.id.fragmentAddLink_choosePlace) TextView choosePlaceTv;
    @BindView(R.id.fragmentAddLink_top_title) TextView topTitle;
    @BindView(R.id.fragmentAddLink_createTrip) TextView createTrip;
    @BindView(R.id.fragmentAddLink_createPlace) TextView createPlace;
    @BindView(R.id.fragmentAddLink_urlImage) ImageView urlImg;
    @BindView(R.id.fragmentAddLink_saveAtTripLevel) TextView saveAtTripLevel;
    @BindView(R.id.fragmentAddLink_recyclerView) RecyclerView rv;
    @BindView(R.id.fragmentAddLink_successContainer) ConstraintLayout successContainer;
    @BindView(R.id.fragmentAddLink_urlTitle) TextView ulrTitle;

    // Image utils
    private MyPermissionUtils myPermissionUtils;
    /**
     * Both helpers are created in startUpInitializations; the getters below fall back to fresh
     * instances when that setup was skipped.
     */
    private MyImagePickerUtils myImagePickerUtils;

    // Adapter
    private AddToTripAdapter tripAdapter;

    // Glide
    private MyGlideUtil myGlideUtil;

    // Other
    private UrlModel link;
    /**
     * Trip the link goes into; it starts as the navigation argument, possibly null, and is
     * replaced when the user picks a trip in the list.
     */
    private String tripId;
    /**
     * True when the screen is opened only to show that the link was already saved; it selects the
     * success branch of startUpInitializations.
     */
    private Boolean wasLinkAdded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieving arguments from navigation component
        if (getArguments() != null) {
            // AddLinkFragmentArgs.fromBundle throws when the link argument is missing; the flag
            // reads as false and the trip id as null when absent.
            link = AddLinkFragmentArgs.fromBundle(getArguments()).getLink();
            wasLinkAdded = AddLinkFragmentArgs.fromBundle(getArguments()).getLinkWasAdded();
            tripId = AddLinkFragmentArgs.fromBundle(getArguments()).getTripId();
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_link, container, false);
        // Hands the unbinder to the base fragment; the @BindView fields are usable only after this
        // bind.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Setup must come first: handleFragmentResume may call onGetMyTripsSuccess directly with
        // trips from memory, which needs tripAdapter already built.
        startUpInitializations();
        handleFragmentResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results come back here and go to the image picker, which reports
        // through the MyImagePickerListener methods below.
        getMyImagePickerUtils().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the permission helper can call back onPermissionGranted,
        // onPermissionNeverAsk or onPermissionDenied.
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    //  ----------------------------------
    //  MVP Methods
    //  ----------------------------------

    @Nullable
    @Override
    protected AddLinkFragmentMVP.Presenter<AddLinkFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's dependency component; requireContext throws
        // if the fragment is not attached.
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent()
                .getAddLinkToTripFragmentMvpPresenter();
    }

    @Override
    @Nullable
    protected AddLinkFragmentMVP.View createView() {
        return this;
    }

    //  ----------------------------------
    //  Event Handlers
    //  ----------------------------------

    @OnClick(R.id.fragmentAddLink_saveAtTripLevel)
    void saveAtTripPressed() {
        // Saves the link at trip level under the currently selected tripId; this button is faded
        // in only after a trip is picked.
        if (isPresenterAttached()) {
            getPresenter().addLinkToTrip(tripId, link);
        }
    }

    /**
     * Handle back btn pressed event
     */
    @OnClick(R.id.fragmentAddLink_backBtn)
    void backBtnPressed() {
        // createTrip is INVISIBLE only after onTripSelected, which tells the place step from the
        // trip step: in the place step back returns to the trip list, otherwise it leaves the
        // screen.
        if (createTrip.getVisibility() == View.INVISIBLE) {
            MyAnimationUtils.fadeInAnimation(createTrip, MyAnimationUtils.ANIM_DURATION_SHORT);
            MyAnimationUtils.fadeInAnimation(chooseTripTv, MyAnimationUtils.ANIM_DURATION_SHORT);
            MyAnimationUtils.fadeOutAnimation(createPlace, MyAnimationUtils.ANIM_DURATION_SHORT);
            MyAnimationUtils.fadeOutAnimation(choosePlaceTv, MyAnimationUtils.ANIM_DURATION_SHORT);
            MyAnimationUtils.fadeOutAnimation(saveAtTripLevel, MyAnimationUtils.ANIM_DURATION_SHORT);

            // The kept trip adapter still holds the loaded trips, so no new request is needed.
            rv.setAdapter(tripAdapter);
            topTitle.setText(getString(R.string.save_link));
        }
        else {
            // Retrieve navigation controller & navigate up
            NavHostFragment
                    .findNavController(this)
                    .navigateUp();
        }
    }

    @OnClick(R.id.fragmentAddLink_createTrip)
    void createTripPressed() {
        showCustomCreateTripDialog(new MyCustomCreateTripDialog.CreateTripDialogClickInterface() {

            @Override
            public void onCreateTripClicked(@NonNull String tripName, @Nullable String tripDescription, @Nullable Uri imageUri, boolean privateSwitch) {
                if (isPresenterAttached()) {
                    // A null uri means no cover was chosen or it was removed through
                    // onRemoveSelectionClicked, and the trip is created without a cover file.
                    File fileCoverImage = imageUri != null ? new File(imageUri.getPath()) : null;
                    // The switch value is passed on inverted
                    getPresenter().createTrip(tripName, tripDescription, fileCoverImage, !privateSwitch);
                }
            }

            @Override
            public void onCoverImageClicked() {
                // Opens the photo source dialog with this fragment as its click listener.
                showCustomPhotoDialog(true, AddLinkFragment.this);
            }
        });
    }

    @OnClick(R.id.fragmentAddLink_createPlace)
    void createPlacePressed() {
        // Unlike goToTripPressed, this passes the link on to the trip graph together with the
        // selected trip id.
        NavHostFragment
                .findNavController(this)
                .navigate(
                   AddLinkFragmentDirections.actionAddLinkFragmentToTripNavGraph(null, link)
                    .setTripId(tripId)
                );
    }

    @OnClick(R.id.successSaveAtTripLvl_goToTripBtn)
    void goToTripPressed() {
        NavHostFragment
                .findNavController(this)
                .navigate(
                        AddLinkFragmentDirections.actionAddLinkFragmentToTripNavGraph(null, null)
                                .setTripId(tripId)
                );
    }

    @OnClick(R.id.successSaveAtTripLvl_keepBrowsing)
    void keepBrowsingPressed() {
        // Returns to the in-app browser at the saved link's URL.
        NavHostFragment
                .findNavController(this)
                .navigate(
                        AddLinkFragmentDirections.actionAddLinkFragmentToWebBrowserTabFragment()
                            .setStringUrl(link.getUrl())
                        );
    }

    //  ----------------------------------
    //  Private methods
    //  ----------------------------------

    private void handleFragmentResume() {
        // Without a presenter no trips can be loaded, and the list stays empty.
        if (!isPresenterAttached()) return;

        // Trips already held by the presenter are shown at once; otherwise a loading state is
        // shown and the answer arrives later in onGetMyTripsSuccess.
        if (!getPresenter().hasMyTripsMemoryData()) {
            showLoading(true);
            getPresenter().getMyTrips();
        }
        else {
            onGetMyTripsSuccess(getPresenter().getMyTripsMemoryData());
        }
    }


    private MyPermissionUtils getPermissionUtils() {
        // Returns the field or, when startUpInitializations did not create it, a new instance for
        // this call.
        return myPermissionUtils == null ? new MyPermissionUtils(requireContext(), this) : myPermissionUtils;
    }

    private MyImagePickerUtils getMyImagePickerUtils() {
        return myImagePickerUtils == null ? new MyImagePickerUtils(this) : myImagePickerUtils;
    }

    /**
     * Setting up all local variables + populating fields
     */
    private void startUpInitializations() {
        // On the success path none of the helpers, the adapter or the list are set up, so only the
        // success panel is shown.
        if (wasLinkAdded) {
            MyAnimationUtils.fadeInAnimation(successContainer, MyAnimationUtils.ANIM_DURATION_SHORT);
        }
        else {
            // init raw members
            myPermissionUtils = new MyPermissionUtils(requireContext(), this);
            myImagePickerUtils = new MyImagePickerUtils(this);
            myGlideUtil = ((MyApplication) requireContext().getApplicationContext())
                    .getAppComponent()
                    .getGlide();

            // init Rv
            tripAdapter = new AddToTripAdapter(
                    new ArrayList<>(),
                    tripId -> AddLinkFragment.this.onTripSelected(tripId)
            );
            // The trip adapter starts empty and is filled by onGetMyTripsSuccess; its click lambda
            // forwards the picked trip id to onTripSelected.
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rv.setAdapter(tripAdapter);

            // Make save successView invisible + at trip level invisible
            saveAtTripLevel.setVisibility(View.INVISIBLE);
            // The success panel stays GONE until addingLinkSuccess fades it in.
            successContainer.setVisibility(View.GONE);

            // LoadView
            myGlideUtil
                    .loadSimpleImage(link.getUrlImage())
                    .centerInside()
                    .into(urlImg);

            // The preview image and title both come from the link argument.
            ulrTitle.setText(link.getUrlTitle());

        }
    }

    /**
     * Second step of the chooser: records the picked trip, switches the buttons and hint texts to
     * place mode, and replaces the list adapter with one for this trip's places.
     */
    private void onTripSelected(String tripId) {
        this.tripId = tripId;
        // alter views
        MyAnimationUtils.fadeInAnimation(createPlace, MyAnimationUtils.ANIM_DURATION_SHORT);
        MyAnimationUtils.fadeOutAnimation(createTrip, MyAnimationUtils.ANIM_DURATION_SHORT);
        MyAnimationUtils.fadeInAnimation(saveAtTripLevel, MyAnimationUtils.ANIM_DURATION_SHORT);
        MyAnimationUtils.fadeOutAnimation(chooseTripTv, MyAnimationUtils.ANIM_DURATION_SHORT);
        MyAnimationUtils.fadeInAnimation(choosePlaceTv, MyAnimationUtils.ANIM_DURATION_SHORT);
        // Visibility is also set directly so the end state holds at once; backBtnPressed tests
        // createTrip for INVISIBLE.
        createPlace.setVisibility(View.VISIBLE);
        createTrip.setVisibility(View.INVISIBLE);


        // set places adapter with places of click trip
        AddLinkPlaceAdapter adapter = new AddLinkPlaceAdapter(
                getPresenter().getPlaceOfTrip(tripId),
                placeId -> AddLinkFragment.this.onPlaceSelected(placeId)
        );
        // A place tap calls onPlaceSelected; tripAdapter is kept unchanged for the way back.
        rv.setAdapter(adapter);

        if (isPresenterAttached()) {
            // The header shows the picked trip's title in place of the save link text.
            topTitle.setText(getPresenter().getTripTitle(tripId));
        }
    }

    /**
     * Files the link under the picked place of the trip chosen in onTripSelected.
     */
    private void onPlaceSelected (String placeId) {
        if (isPresenterAttached()) {
            getPresenter().addLinkToPlace(tripId, placeId, link);
        }
    }

    //  ----------------------------------
    //  Image utils listeners
    //  ----------------------------------

    @Override
    public void onRemoveSelectionClicked() {
        // Passing null clears the cover shown in the create-trip dialog.
        updateCustomCreateTripDialog(null);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onGallerySelectionClicked() {
        // The gallery needs PERMISSION_GALLERY. If it is not granted, the request is made and
        // picking resumes in onPermissionGranted.
        if (getPermissionUtils().isPermissionGranted(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY)) {
            getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        }
        else {
            getPermissionUtils().askForPermission(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY, this);
        }
        // The photo dialog is closed in both branches, including while the permission request is
        // still pending.
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCameraSelectionClicked() {
        // Camera capture uses the same TRIP_LOGO cropping mode as the gallery.
        getMyImagePickerUtils().snapImageFromCamera(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCancelSelectionClicked() {
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCroppedImageUriRetrieved(Uri uri) {
        // The cropped image becomes the cover of the open create-trip dialog and is later turned
        // into a File in onCreateTripClicked.
        updateCustomCreateTripDialog(uri);
    }

    @Override
    public void onImageUriFromGalleryRetrieved(Uri uri) {
        // do nothing
    }

    @Override
    public void onImageUriFromCameraRetrieved(Uri uri) {
        // do nothing
    }

    //  ----------------------------------
    //  Permission utils listeners
    //  ----------------------------------

    @Override
    public void onPermissionGranted(int permissionNumber) {
        // Uses the same cropping mode TRIP_LOGO as the direct gallery path, so the result is
        // handled the same way.
        getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
    }

    @Override
    public void onPermissionNeverAsk(int permissionNumber) {
        // When the user has blocked further permission prompts, only a short message is shown and
        // no image is picked.
        Toast.makeText(
                requireContext(),
                getString(R.string.popup_permissionDenied_description),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onPermissionDenied(int permissionNumber) {
        // do nothing
    }

    //  ----------------------------------
    //  MVP listener
    //  ----------------------------------

    @Override
    public void onGetMyTripsSuccess(ArrayList<MyTripModel> myTrips) {
        // tripAdapter is null on the success path, where no list was built, so the result is
        // dropped.
        if (tripAdapter == null) {
            return;
        }
        tripAdapter.update(myTrips);
    }

    @Override
    public void onCreateTripSuccess(String trip) {
        if (!isPresenterAttached()) return;

        // Reloads the trips so the new one appears in the list through onGetMyTripsSuccess, then
        // closes the dialog.
        getPresenter().getMyTrips();
        dismissCustomCreateTripDialog();
    }

    @Override
    public void addingLinkSuccess(String successMsg) {
        // Fades the success container in over the trip and place chooser, under the message.
        MyAnimationUtils.fadeInAnimation(successContainer, MyAnimationUtils.ANIM_DURATION_SHORT);
        // The success message from the presenter replaces the header text.
        topTitle.setText(successMsg);
    }




}
