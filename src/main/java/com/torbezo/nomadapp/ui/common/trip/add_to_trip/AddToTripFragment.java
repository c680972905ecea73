/*
 * Lets the user save the place passed in the navigation arguments into one of their trips, or
 * create a trip first. Once the view exists it builds its helpers, the trip adapter and the place
 * header. It then either shows the presenter's cached trip list or shows loading and asks the
 * presenter to fetch it. Tapping a row sends the trip id to presenter.addPlaceToTrip. The
 * presenter answers through onAddPlaceToTripSuccess, which shows the success panel and stores the
 * id for the go-to-trip button. A cover image for a new trip travels from the photo dialog through
 * the permission and picker helpers back into the create-trip dialog.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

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
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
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
 * This fragment is its own MVP view (createView returns this). It also receives the callbacks from
 * the photo dialog, the permission helper and the image picker.
 */
public class AddToTripFragment extends BaseFragment<AddToTripFragmentMVP.View, AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View>, BaseActivityMVP.View>
        implements AddToTripFragmentMVP.View, MyCustomPhotoDialog.PhotoDialogClickInterface, MyPermissionListener, MyImagePickerListener {

    //region ==================== Member Variables ===================

    @BindView(R.id.fragment_add_to_trip_placeImage)
    ImageView placeImg;
    @BindView(R.id.fragment_add_to_trip_placeName)
    TextView placeTv;
    @BindView(R.id.fragmentAddToTrip_recyclerView)
    RecyclerView tripsRv;
    @BindView(R.id.fragment_add_to_trip_messageTv)
    TextView messageTv;
    @BindView(R.id.fragment_add_to_trip_successContainer)
    ConstraintLayout successContainer;

    private AddToTripAdapter myTripsAdapter;
    private PlaceModel place;
    /**
     * Null until onAddPlaceToTripSuccess runs. gotToTripPressed reads it.
     */
    private String savedToTripId;
    /**
     * Both helpers stay null if startUpInitializations returns early. For that reason the
     * callbacks reach them through the fallback getters below.
     */
    private MyPermissionUtils myPermissionUtils;
    private MyImagePickerUtils myImagePickerUtils;
    private MyGlideUtil myGlideUtil;

    //endregion
    //region ================ Lifecycle Overrides =============================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, place stays null. With arguments, fromBundle throws if the Place key
        // is missing or holds null.
        if (getArguments() != null) {

            AddToTripFragmentArgs args = AddToTripFragmentArgs.fromBundle(getArguments());
            place = args.getPlace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_add_to_trip, container, false);
        // Hands the binding's Unbinder to the base fragment.
        setUnbinder(ButterKnife.bind(this, fragmentView));
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This order is needed. onGetMyTripsSuccess ignores results while myTripsAdapter is null,
        // so the adapter must exist before cached data is pushed into it.
        this.startUpInitializations();
        handleFragmentResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the grant results to the permission helper. That helper was built with this
        // fragment as its listener, and the onPermission callbacks below handle the outcome.
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gives activity results to the picker helper. The helper then reports the picked or
        // cropped image through the onImageUri and onCroppedImageUriRetrieved callbacks.
        getMyImagePickerUtils().onActivityResult(this, requestCode, resultCode, data);
    }

    @Nullable
    @Override
    protected AddToTripFragmentMVP.Presenter<AddToTripFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component, not from a constructor here.
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getAddToTripFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected AddToTripFragmentMVP.View createView() {
        return this;
    }

    //endregion
    //region ======================= Click Actions ====================

    @OnClick(R.id.fragment_add_to_trip_back)
    void onBackBtnPressed() {

        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_add_to_trip_createTripBtn)
    void onCreateTripClick() {

        showCustomCreateTripDialog(new MyCustomCreateTripDialog.CreateTripDialogClickInterface() {

            @Override
            public void onCoverImageClicked() {

                // The photo dialog reports its choices back to this fragment's
                // PhotoDialogClickInterface methods.
                showCustomPhotoDialog(true, AddToTripFragment.this);
            }

            @Override
            public void onCreateTripClicked(@NonNull String name, @Nullable String description, @Nullable Uri coverImageUri, boolean isPrivate) {

                // If no presenter is attached, the dialog's input is dropped and no trip is
                // created.
                if (!isPresenterAttached()) {
                    return;
                }

                File mCoverImageFile = null;

                if (coverImageUri != null) {

                    // The cover file is built from the URI's path component. With no URI, null is
                    // passed and the trip has no cover image.
                    mCoverImageFile = new File(coverImageUri.getPath());
                }
                // The dialog reports isPrivate but the presenter takes isPublic, hence the
                // negation.
                getPresenter().createTrip(name, description, mCoverImageFile, !isPrivate);
            }
        });
    }

    @OnClick(R.id.fragment_add_to_trip_tripBtn)
    void gotToTripPressed() {

        // Opens the trip the place was saved into, with shareCode and placeId passed as null.
        NavHostFragment.findNavController(this).navigate(AddToTripFragmentDirections.actionAddToTripFragmentToTripFragment(null).setPlaceId(null).setTripId(savedToTripId));
    }

    @OnClick(R.id.fragment_add_to_trip_nearbyPlacesBtn)
    void keepBrowsingPressed() {

        NavHostFragment.findNavController(this).navigateUp();
    }

    //endregion
    //region ==================== Main Functions ========================

    private void startUpInitializations() {

        // If the fragment has no context, this returns early and adapter, helpers and header all
        // stay uninitialised.
        if (getContext() == null) {
            return;
        }

        myPermissionUtils = new MyPermissionUtils(requireContext(), this);
        myImagePickerUtils = new MyImagePickerUtils(this);
        myGlideUtil = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();

        // Starts empty. Row taps call onTripSelected below through this method reference.
        myTripsAdapter = new AddToTripAdapter(new ArrayList<>(), this::onTripSelected);
        tripsRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        tripsRv.setAdapter(myTripsAdapter);

        successContainer.setVisibility(View.GONE);
        placeTv.setText(place.getName());
        // Loads the place's image into the header through the shared image loading helper, keyed
        // by the place's trip id, id and image id.
        myGlideUtil.loadTripListImage(place.getTripId(), place.getId(), place.getImageUniqueId(), false).into(placeImg);
    }

    private void handleFragmentResume() {

        if (!isPresenterAttached()) {
            return;
        }

        // Reuses the presenter's in-memory list when one exists, for example when the view is
        // recreated after returning from the trip screen. Only a missing list triggers a network
        // fetch.
        if (!getPresenter().hasMyTripsMemoryData()) {
            showLoading(true);
            getPresenter().getMyTrips();
        } else {
            onGetMyTripsSuccess(getPresenter().getMyTripsMemoryData());
        }
    }

    private MyPermissionUtils getPermissionUtils() {

        // When the field is null, each call builds a new helper and does not store it.
        return myPermissionUtils == null ? new MyPermissionUtils(requireContext(), this) : myPermissionUtils;
    }

    private MyImagePickerUtils getMyImagePickerUtils() {

        return myImagePickerUtils == null ? new MyImagePickerUtils(this) : myImagePickerUtils;
    }

    private void onTripSelected(String tripId) {

        if (!isPresenterAttached()) {
            return;
        }

        // Always adds the place received in the navigation arguments, whichever row was tapped.
        getPresenter().addPlaceToTrip(tripId, place);
    }


    //endregion
    //region ============= CustomPhotoDialogClickInterface Overrides ===================

    @Override
    public void onGallerySelectionClicked() {

        // PERMISSION_GALLERY: gallery permission request code, TRIP_LOGO: trip cover image
        // cropping mode
        if (getPermissionUtils().isPermissionGranted(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY)) {
            // With permission already granted, the gallery opens at once. Otherwise the request
            // goes out, and a grant reopens the gallery in onPermissionGranted. The photo dialog
            // is dismissed either way.
            getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        } else {
            getPermissionUtils().askForPermission(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY, this);
        }

        dismissCustomPhotoDialog();
    }

    @Override
    public void onCameraSelectionClicked() {
        // No permission check is made here before snapping a photo.
        getMyImagePickerUtils().snapImageFromCamera(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onRemoveSelectionClicked() {
        // Passing null clears any cover image already chosen in the create-trip dialog.
        updateCustomCreateTripDialog(null);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCancelSelectionClicked() {
        dismissCustomPhotoDialog();

    }

    /**
     * The raw gallery and camera URIs are ignored. Only the cropped result in
     * onCroppedImageUriRetrieved reaches the dialog.
     */
    @Override
    public void onImageUriFromGalleryRetrieved(Uri uri) {
    }

    @Override
    public void onImageUriFromCameraRetrieved(Uri uri) {
    }

    @Override
    public void onCroppedImageUriRetrieved(Uri uri) {

        // Puts the cropped image into the open create-trip dialog as the new trip's cover.
        updateCustomCreateTripDialog(uri);
    }

    //endregion
    //region =============== MyPermissionListener Overrides ===================

    @Override
    public void onPermissionGranted(int requestCode) {

        // The request code is not checked. Any grant opens the gallery in trip-cover crop mode,
        // and the gallery permission is the only one this fragment asks for.
        getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Do Nothing..
    }

    @Override
    public void onPermissionNeverAsk(int requestCode) {

        // Once the user has blocked further prompts, only a toast explains why nothing happens.
        Toast.makeText(requireContext(), getString(R.string.popup_permissionDenied_description), Toast.LENGTH_SHORT).show();
    }

    //endregion
    //region ================ AddToTripFragmentMVP Overrides ================

    @Override
    public void onGetMyTripsSuccess(ArrayList<MyTripModel> trips) {

        // A trip list that arrives before the adapter is built is ignored.
        if (myTripsAdapter == null) {
            return;
        }

        myTripsAdapter.update(trips);
    }

    @Override
    public void onCreateTripSuccess(String newTripId) {

        if (!isPresenterAttached()) {
            return;
        }

        // Fetches the list again so the new trip appears as a row. The result comes back through
        // onGetMyTripsSuccess.
        getPresenter().getMyTrips();
        dismissCustomCreateTripDialog();
    }

    @Override
    public void onAddPlaceToTripSuccess(String tripId) {

        // Stored so that the go-to-trip button, which needs a non-null trip id, can open this
        // trip.
        savedToTripId = tripId;
        successContainer.setVisibility(View.VISIBLE);
        // The message names the place and the trip it was saved into.
        String tripTitle = "";
        // Looks up the title in the presenter's cached list. If no trip matches, the title stays
        // empty. If several match, the last one wins; for example, with ids [t1, t2] and tripId
        // t2, the title of t2 is used.
        for (MyTripModel trip : getPresenter().getMyTripsMemoryData())
            if (trip.getTripId().equals(tripId)) tripTitle = trip.getTripTitle();
        messageTv.setText(getString(R.string.fragment_add_to_trip_savedMessage, place.getName(), tripTitle));
    }

    //endregion
}
