/*
 * Home tab screen that lists the user's own trips under a profile header and leads to settings,
 * search, trip details and trip creation. Once the view exists, it sets up helpers and the list,
 * then shows trips and user info from the presenter's memory cache or requests them. Presenter
 * callbacks update the views and stop the refresh spinner. All photo steps share imageCaptureId:
 * the avatar click or the create-trip cover click sets it, and the photo dialog, the permission
 * grant and the cropped-image callback branch on it to upload an avatar or fill the create-trip
 * dialog. After a trip is created, the list reloads and an invitation code is requested so the
 * trip can be shared.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerAnnotations;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerListener;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerUtils;
import com.torbezo.nomadapp.utils.permissions.MyPermissionAnnotations;
import com.torbezo.nomadapp.utils.permissions.MyPermissionListener;
import com.torbezo.nomadapp.utils.permissions.MyPermissionUtils;

import icepick.State;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import okhttp3.MediaType;

public class MyTripsFragment
        extends BaseFragment<MyTripsFragmentMVP.View, MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View>, HomeActivityMVP.View>
        implements
        MyTripsFragmentMVP.View,
        MyCustomPhotoDialog.PhotoDialogClickInterface,
        MyPermissionListener,
        MyImagePickerListener {

    /**
     * With SOURCE retention, lint checks that only these two values are assigned, but the
     * annotation does not reach the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TakeImageTypes.ChangeAvatar, TakeImageTypes.CreateTrip})
    public @interface TakeImageTypes{
        int ChangeAvatar = 0;
        int CreateTrip = 1;
    }

    @BindView(R.id.fragmentMyTrips_img_avatar)
    ImageView headerImageAvatar;
    @BindView(R.id.fragmentMyTrips_txt_avatar)
    TextView headerTextAvatar;
    @BindView(R.id.fragmentMyTrips_txt_name)
    TextView headerTextName;
    @BindView(R.id.fragmentMyTrips_txt_bio)
    TextView headerTextBio;

    @BindView(R.id.fragmentMyTrips_rv)
    RecyclerView tripsRv;
    @BindView(R.id.fragmentMyTrips_swipeLayout)
    SwipeRefreshLayout tripsSwipeContainer;
    @BindView(R.id.fragmentMyTrips_noTripsContainer)
    View noTripsMessageContainer;
    @BindView(R.id.fragmentMyTrips_txt_noTripsSubtitle)
    TextView txtNoTripsSubtitle;

    private MyGlideUtil myGlideUtil;
    private MyPermissionUtils myPermissionUtils;
    private MyImagePickerUtils myImagePickerUtils;
    private MyTripsAdapter myTripsAdapter;

    /**
     * Icepick saves and restores this field, so a crop result that arrives after recreation still
     * goes to the right target; it defaults to the avatar.
     */
    @TakeImageTypes @State int imageCaptureId = TakeImageTypes.ChangeAvatar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_trips, container, false);
        setUnbinder(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: startUpInitializations creates myTripsAdapter and myGlideUtil, which the
        // cache branches of handleFragmentResume use right away.
        startUpInitializations();
        handleFragmentResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper is looked up through getPermissionUtils, so a null field still yields a
        // usable helper.
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMyImagePickerUtils().onActivityResult(this, requestCode, resultCode, data);
    }

    @Nullable
    @Override
    protected MyTripsFragmentMVP.Presenter<MyTripsFragmentMVP.View> createPresenter() {
        // Each fragment instance asks the application's component for its presenter.
        return  ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent()
                .getMyTripsFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected MyTripsFragmentMVP.View createView() {
        return this;
    }

    @OnClick(R.id.fragmentMyTrips_img_settings)
    void onSettingsClick(){
        NavHostFragment.findNavController(this).navigate(
                MyTripsFragmentDirections.actionMyTripsFragmentToSettingsFragment());
    }

    @OnClick(R.id.fragmentMyTrips_img_search)
    void onSearchClick(){
        NavHostFragment.findNavController(this)
                .navigate(MyTripsFragmentDirections.actionMyTripsFragmentToSearchTripsFragment().setIsNomadTrips(false));
    }

    @OnClick(R.id.fragmentMyTrips_img_avatar)
    void onAvatarClick(){
        // Set before the dialog opens so that every later photo callback routes to the avatar
        // upload.
        imageCaptureId = TakeImageTypes.ChangeAvatar;
        showCustomPhotoDialog(true, this);
    }

    @OnClick(R.id.fragmentMyTrips_txt_createTrip)
    void onCreateTripClick() {
        showCustomCreateTripDialog(new MyCustomCreateTripDialog.CreateTripDialogClickInterface() {
            @Override
            public void onCreateTripClicked(
                    @NonNull String title,
                    @Nullable String description,
                    @Nullable Uri imageUri,
                    boolean isPrivate
            ) {
                // The dialog can outlive the presenter's attachment, and in that case the tap is
                // ignored.
                if (isPresenterAttached()) {
                    File coverImageFile = null;

                    // The cover is optional: without a Uri, the presenter receives a null file.
                    if (imageUri != null)
                        coverImageFile = new File(imageUri.getPath());

                    // The presenter takes a public flag, so the dialog's isPrivate is inverted: a
                    // private trip sends false.
                    getPresenter().createTrip(
                            title,
                            description,
                            coverImageFile,
                            !isPrivate
                    );
                }
            }

            @Override
            public void onCoverImageClicked() {
                // Routes the coming crop result into the create-trip dialog instead of the avatar
                // upload.
                imageCaptureId = TakeImageTypes.CreateTrip;
                showCustomPhotoDialog(true, MyTripsFragment.this);
            }
        });
    }

    private void onTripSelected(String tripId) {
        // The trip id is passed through setTripId, and the action's positional argument is left
        // null.
        NavHostFragment.findNavController(this)
                .navigate(
                        MyTripsFragmentDirections.actionMyTripsFragmentToTripFragment(null)
                                .setTripId(tripId)
                );
    }

    private void handleFragmentResume() {
        // Nothing is loaded unless both the presenter and the host activity's view are attached.
        if (isPresenterAttached() && isParentViewAttached()) {

            // With forced reload off and cached trips present, the cached list is rendered without
            // a request. With forced reload on, the spinner shows and getMyTrips runs even if a
            // cache exists.
            if (!getPresenter().isForceMyTripsReloadEnabled() && getPresenter().hasMyTripsMemoryData()) {
                onGetMyTripsSuccess(getPresenter().getMyTripsMemoryData());
            } else {
                changeSwipeLoaderVisibility(true);
                getPresenter().getMyTrips(false);
            }

            // User info follows its own cache check, independent of whether the trips came from
            // cache.
            if (getPresenter().hasUserInfoMemoryData()) {
                onGetUserInfoSuccess(getPresenter().getUserInfoMemoryData());
            } else {
                getPresenter().getUserInfo(true);
            }
        }
    }

    private void startUpInitializations() {
        // Without a context, nothing is set up; the lazy getters and the null check in
        // onGetMyTripsSuccess cover that case later.
        if(getContext() == null) return;
        myPermissionUtils = new MyPermissionUtils(requireContext(), this);
        myImagePickerUtils = new MyImagePickerUtils(this);
        myGlideUtil = ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent().getGlide();

        String tempString = getString(R.string.no_trips_subtitle);
        Spannable spannable = new SpannableString(tempString);
        // Colors characters 0 up to, but not including, 13 of the subtitle. The string must have
        // at least 13 characters, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.nomad_orange)),
                0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        txtNoTripsSubtitle.setText(spannable);

        tripsSwipeContainer.setColorSchemeResources(R.color.nomad_orange);

        // Starts empty; rows arrive through update in onGetMyTripsSuccess.
        myTripsAdapter = new MyTripsAdapter(
                new ArrayList<>(),
                myGlideUtil,
                tripId -> onTripSelected(tripId)
        );

        tripsRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        tripsRv.setAdapter(myTripsAdapter);

        // Pull to refresh reloads both the trips and the header. The spinner it shows is turned
        // off by onGetMyTripsSuccess or by the error callbacks.
        tripsSwipeContainer.setOnRefreshListener(() -> {
            getPresenter().getMyTrips(false);
            getPresenter().getUserInfo(false);
        });
    }

    private MyPermissionUtils getPermissionUtils(){
        // If startUpInitializations has not run, a new helper is returned on every call and never
        // stored.
        return myPermissionUtils == null ? new MyPermissionUtils(requireContext(), this) : myPermissionUtils;
    }

    private MyImagePickerUtils getMyImagePickerUtils(){
        // Same lazy fallback as getPermissionUtils: the new picker helper is not kept.
        return myImagePickerUtils == null ? new MyImagePickerUtils(this) : myImagePickerUtils;
    }

    @Override
    public void onGallerySelectionClicked() {
        // PERMISSION_GALLERY is also the code requested below and matched in onPermissionGranted.
        // AVATAR and TRIP_LOGO separate avatar requests from trip cover requests.
        if (getPermissionUtils().isPermissionGranted(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY)) {
            // Any imageCaptureId outside the two cases starts no pick.
            switch (imageCaptureId) {
                case TakeImageTypes.ChangeAvatar:
                    getMyImagePickerUtils().chooseImageFromGallery(
                            this,
                            MyImagePickerAnnotations.CROPPING_MODE.AVATAR
                    );
                    break;
                case TakeImageTypes.CreateTrip:
                    getMyImagePickerUtils().chooseImageFromGallery(
                            this,
                            MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO
                    );
                    break;
            }
        } else {
            // Without permission, the pick is put off; onPermissionGranted resumes it using the
            // same imageCaptureId.
            getPermissionUtils().askForPermission(MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY, this);
        }

        // The dialog closes in every case, whether a pick started or the permission prompt
        // appeared.
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCameraSelectionClicked() {
        // Same routing as the gallery branch, but this method has no permission step.
        switch (imageCaptureId) {
            case TakeImageTypes.ChangeAvatar:
                getMyImagePickerUtils().snapImageFromCamera(
                        this,
                        MyImagePickerAnnotations.CROPPING_MODE.AVATAR
                );
                break;
            case TakeImageTypes.CreateTrip:
                getMyImagePickerUtils().snapImageFromCamera(
                        this,
                        MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO
                );
                break;
        }

        dismissCustomPhotoDialog();
    }

    @Override
    public void onRemoveSelectionClicked() {
        // For the avatar, the presenter deletes the stored image; for a new trip, passing null
        // clears the cover chosen in the dialog.
        switch (imageCaptureId){
            case TakeImageTypes.ChangeAvatar:
                if (isPresenterAttached())
                    getPresenter().deleteUserAvatarImage();
                break;
            case TakeImageTypes.CreateTrip:
                updateCustomCreateTripDialog(null);
                break;
        }

        dismissCustomPhotoDialog();
    }

    @Override
    public void onCancelSelectionClicked() {
        dismissCustomPhotoDialog();
    }

    /**
     * Resumes the gallery pick that was waiting on PERMISSION_GALLERY, for the current imageCaptureId.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if(requestCode == MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY){
            switch (imageCaptureId){
                case TakeImageTypes.ChangeAvatar:
                    getMyImagePickerUtils().chooseImageFromGallery(
                            this,
                            MyImagePickerAnnotations.CROPPING_MODE.AVATAR
                    );
                    break;
                case TakeImageTypes.CreateTrip:
                    getMyImagePickerUtils().chooseImageFromGallery(
                            this,
                            MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO
                    );
                    break;
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) { }

    @Override
    public void onPermissionNeverAsk(int requestCode) {
        Toast.makeText(requireContext(), getString(R.string.popup_permissionDenied_description), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageUriFromGalleryRetrieved(Uri imageUri) { }

    @Override
    public void onImageUriFromCameraRetrieved(Uri imageUri) { }

    @Override
    public void onCroppedImageUriRetrieved(Uri imageUri) {
        switch (imageCaptureId){
            case TakeImageTypes.ChangeAvatar:
                if (isPresenterAttached()) {
                    File file = new File(imageUri.getPath());
                    getPresenter().uploadUserAvatarImage(file, MediaType.parse("image/*"));
                }
                break;
            case TakeImageTypes.CreateTrip:
                updateCustomCreateTripDialog(imageUri);
                break;
        }

    }

    @Override
    public void onError(@Nullable Object error) {
        // The spinner stops before base handling so that a failed refresh does not leave it
        // running.
        changeSwipeLoaderVisibility(false);
        super.onError(error);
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
    public void changeSwipeLoaderVisibility(boolean isVisible) {
        // The bound view can be null when it isn't bound, so callbacks that arrive then do
        // nothing.
        if (tripsSwipeContainer != null)
            tripsSwipeContainer.setRefreshing(isVisible);
    }

    @Override
    public synchronized void onGetUserInfoSuccess(UserModel userInfo) {
        headerTextName.setText(userInfo.getFullName());
        headerTextAvatar.setText(userInfo.getNameInitials());
        headerTextBio.setText(userInfo.getBio());

        // The avatar image comes from the logged-in user through the Glide helper, not from
        // userInfo; the initials text is set separately.
        myGlideUtil.loadLoggedUserAvatar().into(headerImageAvatar);

        if (isParentViewAttached()) {
            getParentView().showBottomNavigationAvatar(userInfo.getNameInitials());
        }
    }

    @Override
    public synchronized void onGetMyTripsSuccess(ArrayList<MyTripModel> myTrips) {
        // Null when startUpInitializations returned early for lack of a context.
        if(myTripsAdapter == null) return;

        // An empty list shows the no-trips message, and the adapter still gets the empty list so
        // that old rows are removed.
        noTripsMessageContainer.setVisibility(myTrips.size() == 0 ? View.VISIBLE : View.GONE);
        myTripsAdapter.update(myTrips);
        changeSwipeLoaderVisibility(false);
    }

    @Override
    public void onUploadImageSuccess(String nameInitials) {
        // Reloads the header avatar after an upload and passes the initials on to the bottom
        // navigation.
        myGlideUtil.loadLoggedUserAvatar().into(headerImageAvatar);
        if (isParentViewAttached()) {
            getParentView().showBottomNavigationAvatar(nameInitials);
        }
    }

    @Override
    public void onCreateTripSuccess(String tripId) {
        // After creation, the list reloads, the dialog closes and an invitation code is requested;
        // its success opens the share dialog.
        if(!isPresenterAttached()) return;

        changeSwipeLoaderVisibility(true);
        getPresenter().getMyTrips(false);
        dismissCustomCreateTripDialog();

        getPresenter().getTripInvitationCode(tripId);
    }

    @Override
    public void onGetInvitationCodeSuccess(String userId, String tripId, String inviteCode) {
        showCustomShareDialog(
                inviteCode,
                userId,
                tripId,
                true,
                shareMessage -> {
                    try {
                        // requireActivity throws IllegalStateException once the fragment is
                        // detached, and that is swallowed, so a late share tap does nothing.
                        ShareCompat.IntentBuilder
                                .from(requireActivity())
                                .setType("text/plain")
                                .setText(shareMessage)
                                .startChooser();

                    } catch (IllegalStateException ignored){ }
                }
        );
    }
}
