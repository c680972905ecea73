/*
 * Trip settings screen, filled from a TripModel read from the navigation arguments. It shows the
 * title, description, an owner and creation-date subtitle, notification and private switches, the
 * member list and the cover photo. Taps open confirm or edit dialogs, and confirmed choices go to
 * the presenter. The presenter's success callbacks then update the local model first and the views
 * second. The owner sees the private switch and a delete button, and other users see a leave
 * button. A new cover image goes through the photo dialog, then gallery (after a storage
 * permission) or camera, then a cropped URI that is uploaded.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ShareCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyDateUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerAnnotations;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerListener;
import com.torbezo.nomadapp.utils.imagePicker.MyImagePickerUtils;
import com.torbezo.nomadapp.utils.permissions.MyPermissionListener;
import com.torbezo.nomadapp.utils.permissions.MyPermissionUtils;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;

public class TripSettingsFragment
        extends BaseFragment<
        TripSettingsFragmentMVP.View,
        TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View>,
        HomeActivityMVP.View
        > implements
        TripSettingsFragmentMVP.View,
        MyCustomPhotoDialog.PhotoDialogClickInterface,
        MyPermissionListener,
        MyImagePickerListener {

    /**
     * Set in onCreate and replaced by onTripFetchSuccess. Code reads it through getTripModel,
     * which tolerates null.
     */
    private TripModel tripModel;

    @BindView(R.id.fragment_tripSettings_subtitle_tv)
    TextView subtitle;
    @BindView(R.id.fragment_tripSettings_title_tv)
    TextView tvTitle;
    @BindView(R.id.fragment_tripSettings_descriptions_tv)
    TextView tvDescription;
    @BindView(R.id.fragment_tripSettings_notification_switch)
    SwitchCompat swNotifications;
    @BindView(R.id.fragment_tripSettings_private_switch)
    SwitchCompat swPrivate;
    @BindView(R.id.fragment_tripSettings_friends_rv)
    RecyclerView rvFriends;
    @BindView(R.id.fragment_tripSettings_leave_btn)
    Button btnLeave;
    @BindView(R.id.fragment_tripSettings_delete_btn)
    Button btnDelete;
    @BindView(R.id.fragment_tripSettings_tripCoverPhoto_imv)
    ImageView tripCoverImage;

    @BindString(R.string.tripsSettings_popUp_descriptionPrivate)
    String descriptionPrivate;
    @BindString(R.string.tripsSettings_popUp_descriptionPublic)
    String descriptionPublic;

    private MembersTripsSettingAdapter adapter;
    private MyGlideUtil myGlideUtil;
    private MyPermissionUtils myPermissionUtils;
    private MyImagePickerUtils myImagePickerUtils;

    /**
     * One code serves both the permission check and matching the grant in onPermissionGranted.
     */
    private static final int REQUEST_SDCARD_PERMISSION = 62;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get passed trip
        tripModel = TripSettingsFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getTripModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_settings, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: onTripFetchSuccess, reached through handleFragmentResume, uses the
        // adapter and myGlideUtil created here.
        startUpInitializations();
        handleFragmentResume();
    }


    @Override
    @Nullable
    protected TripSettingsFragmentMVP.Presenter<TripSettingsFragmentMVP.View> createPresenter() {
        return ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent().getTripSettingsFragmentMvpPresenter();
    }

    @Override
    @Nullable
    protected TripSettingsFragmentMVP.View createView() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getPermissionUtils returns a fresh helper if startUpInitializations has not created one
        // yet.
        getPermissionUtils().onRequestPermissionsResult(requestCode, grantResults, requireActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMyImagePickerUtils().onActivityResult(this, requestCode, resultCode, data);
    }

    //region Action listeners
    @OnClick(R.id.fragment_tripSettings_invite_btn)
    void invitePressed(View v) {
        // The callback shares the final text through the system chooser. requireActivity throws
        // IllegalStateException once the fragment is detached, and that case is silently ignored.
        showCustomShareDialog(tripModel.getInvitationCode(), getPresenter().getUserId(), getTripModel().getTripId(), true,
                text -> {
                    try {
                        ShareCompat.IntentBuilder.from(requireActivity())
                                .setType("text/plain")
                                .setText(text)
                                .startChooser();
                    } catch (IllegalStateException ignore) {
                    }
                });
    }


    @OnClick(R.id.fragment_tripSettings_tripCoverPhoto_imv)
    void coverImagePressed() {
        showCustomPhotoDialog(true, this);
    }

    @OnClick(R.id.fragment_tripSettings_back_btn)
    void backBtnPressed() {
        if (!isPresenterAttached()) return;
        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_tripSettings_notification_switch)
    void switchNotificationPressed() {
        if (!isPresenterAttached()) return;
        // Passes the notified state from before the tap. If the request fails,
        // notificationChangedWentWrong uses that value to restore the switch.
        getPresenter().editNotification(getTripModel().userIsToBeNotified(getPresenter().getUserId()),
                getTripModel().getTripId());
    }

    @OnClick(R.id.fragment_tripSettings_private_switch)
    void switchPrivatePressed(SwitchCompat switchCompat) {
        if (!isPresenterAttached()) return;
        // Describes the state being switched to. For example, isPublic false (currently private)
        // shows descriptionPublic.
        String description = !getTripModel().isPublic() ? descriptionPublic : descriptionPrivate;
        showCustomDialog(getString(R.string.popups_confirm_title), description, getString(R.string.btn_yes), getString(R.string.btn_no), new MyCustomDialog.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                if (isPresenterAttached()) {
                    // The model is flipped only in editIsPublicChangedSuccessfully, so isPublic
                    // still holds the old value here. The switch follows the model, so a failed
                    // change leaves it as it was.
                    switchCompat.setChecked(!getTripModel().isPublic());
                    getPresenter().editPublic(!getTripModel().isPublic(), getTripModel().getTripId());
                }
                dismissCustomDialog();
            }

            @Override
            public void onButton2Clicked() {
                dismissCustomDialog();
                // The switch already flipped on tap, and checked means private. Resetting it to
                // !isPublic undoes the tap.
                switchCompat.setChecked(!getTripModel().isPublic());
            }
        });

    }

    @OnClick(R.id.fragment_tripSettings_title_tv)
    void tripTitlePressed() {
        if (!isPresenterAttached()) return;
        // The title view only changes in tripTitleChangedSuccessfully, after the server accepts
        // the edit.
        getMvpView().showCustomEditDialog(getString(R.string.popups_tripName_title),
                getString(R.string.popups_tripName_placeHolder),
                getTripModel().getTripTitle(),
                true,
                getString(R.string.editProfile_save),
                getString(R.string.btn_cancel), new MyCustomEditDialog.EditDialogClickInterface() {
                    @Override
                    public void onButton1Clicked(@NonNull String text) {
                        getPresenter().editTripTitle(text, getTripModel().getTripId());
                        dismissCustomEditDialog();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomEditDialog();
                    }
                });
    }

    @OnClick(R.id.fragment_tripSettings_descriptions_tv)
    void tripDescriptionPressed() {
        if (!isPresenterAttached()) return;
        getMvpView().showCustomEditDialog(getString(R.string.popups_tripEditDescription_title),
                getString(R.string.popups_tripEditDescription_placeholder),
                getTripModel().getTripDescription(),
                false,
                getString(R.string.editProfile_save),
                getString(R.string.btn_cancel), new MyCustomEditDialog.EditDialogClickInterface() {
                    @Override
                    public void onButton1Clicked(@NonNull String text) {
                        getPresenter().editTripDescription(text, getTripModel().getTripId());
                        dismissCustomEditDialog();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomEditDialog();
                    }
                });
    }

    @OnClick(R.id.fragment_tripSettings_delete_btn)
    void deleteBtnPressed() {
        // The dialog opens even without a presenter, but the delete is only sent if one is
        // attached when Yes is pressed.
        showCustomDialog(getString(R.string.popups_confirm_title), getString(R.string.dialog_delete_trip), getString(R.string.btn_yes_small), getString(R.string.btn_no_small),
                new MyCustomDialog.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        dismissCustomDialog();
                        if (isPresenterAttached())
                            getPresenter().deleteTrip(getTripModel().getTripId());
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomDialog();
                    }
                });

    }

    @OnClick(R.id.fragment_tripSettings_leave_btn)
    void leaveBtnPressed() {
        showCustomDialog(getString(R.string.popups_confirm_title), getString(R.string.dialog_leave_trip), getString(R.string.btn_yes_small), getString(R.string.btn_no_small),
                new MyCustomDialog.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        dismissCustomDialog();
                        if (isPresenterAttached())
                            getPresenter().leaveFromTrip(getTripModel().getTripId());
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomDialog();
                    }
                });
    }
    //endregion

    @NonNull
    private TripModel getTripModel() {
        // The fallback is a new, unstored TripModel. Setters called on it, such as setTripTitle,
        // have no lasting effect.
        return tripModel == null ? new TripModel() : tripModel;
    }

    //region Initial UI setup  and config
    public void startUpInitializations() {
        // Without a context, adapter and myGlideUtil stay null.
        if (getContext() == null) return;
        myGlideUtil = ((MyApplication) requireContext().getApplicationContext())
                .getAppComponent().getGlide();
        // The adapter starts with the argument's member list. onTripFetchSuccess later refreshes
        // it.
        adapter = new MembersTripsSettingAdapter(getTripModel().getAllMembers(), myGlideUtil, memberId -> onMemberClicked(memberId));
        rvFriends.setAdapter(adapter);
        rvFriends.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created here so the permission and picker results reach the same instances that started
        // the requests.
        myPermissionUtils = new MyPermissionUtils(requireContext(), this);
        myImagePickerUtils = new MyImagePickerUtils(this);
    }

    private void onMemberClicked(String memberId) {
        // Only the trip owner can remove members. Taps from anyone else are ignored without a
        // dialog.
        if (!isPresenterAttached() || !getTripModel().userIsOwner(getPresenter().getUserId())) return;

        showCustomDialog(getString(R.string.popups_confirm_title), getString(R.string.popups_deleteMemberFromTrip), getString(R.string.settings_delete), getString(R.string.btn_cancel),
                new MyCustomDialog.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        // Even after confirmation, the owner is never removed. The adapter's
                        // position-0 check is backed up by this id check.
                        if (!getTripModel().userIsOwner(memberId))
                            getPresenter().removeMemberFromTrip(memberId, getTripModel().getTripId());
                        dismissCustomDialog();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomDialog();
                    }
                });
    }

    private void setUIForOwnerOrMember() {
        // The private switch is checked when the trip is not public, matching the other places
        // that set it.
        if (getTripModel().userIsOwner(getPresenter().getUserId())) {
            swPrivate.setVisibility(View.VISIBLE);
            swPrivate.setChecked(!getTripModel().isPublic());
            btnDelete.setVisibility(View.VISIBLE);
            btnLeave.setVisibility(View.GONE);
        } else {
            swPrivate.setVisibility(View.GONE);
            btnLeave.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }
    //endregion

    private void handleFragmentResume() {
        // The UI is filled from the stored trip only when both the presenter and the parent view
        // are attached. Otherwise the views keep their layout defaults.
        if (isPresenterAttached()) {
            if (isParentViewAttached())
                onTripFetchSuccess(tripModel);
        }
    }

    // callbacks after success operations from server
    @Override
    public void tripTitleChangedSuccessfully(String newTitle) {
        // The model is updated first, so a later edit dialog opens with the new title.
        getTripModel().setTripTitle(newTitle);
        tvTitle.setText(newTitle);
    }

    @Override
    public void tripDescriptionChangedSuccessfully(String newDescription) {
        getTripModel().setTripDescription(newDescription);
        tvDescription.setText(newDescription);
    }

    @Override
    public void notificationChangedSuccessfully(boolean wantsNotification, String userId) {
        // Only the local model changes here. The switch already reflects the user's tap.
        if (wantsNotification) getTripModel().userWantsToBeNotified(userId);
        else getTripModel().userDoesNotWantToBeNotified(userId);
    }

    @Override
    public void userLeftTripSuccessfully() {
        // Pops back to the my-trips graph, keeping it (inclusive is false), so this trip's screens
        // leave the back stack.
        NavOptions p = new NavOptions.Builder().setPopUpTo(R.id.my_trips_nav_graph, false).build();
        NavHostFragment.findNavController(this).navigate(R.id.my_trips_nav_graph, null, p);
    }

    @Override
    public void userDeletedTripSuccessfully() {
        NavOptions p = new NavOptions.Builder().setPopUpTo(R.id.my_trips_nav_graph, false).build();
        NavHostFragment.findNavController(this).navigate(R.id.my_trips_nav_graph, null, p);
    }

    @Override
    public void editIsPublicChangedSuccessfully() {
        // Flips the model first, then syncs the switch, because the confirm handler left isPublic
        // at its old value.
        getTripModel().changeIsPublic();
        swPrivate.setChecked(!getTripModel().isPublic());
    }

    @Override
    public void removeMemberSuccessfully(String memberId) {
        getTripModel().removeMember(memberId);
        // Passes the model's current member list so the removed row disappears.
        adapter.update(getTripModel().getAllMembers());
    }

    @Override
    public void notificationChangedWentWrong(boolean disable) {
        // Puts the switch back when the server change fails. The value is the notified state
        // sent, and checked means muted.
        swNotifications.setChecked(!disable);
    }

    @Override
    public void onTripFetchSuccess(TripModel tripModel) {
        // The field is set first because setUIForOwnerOrMember and the lines below read it through
        // getTripModel.
        this.tripModel = tripModel;
        setUIForOwnerOrMember();

        // The owner's name and the creation date (weekday, day, full month name, year) are both
        // upper-cased.
        subtitle.setText(getString(R.string.tripsSettings_subtitle,
                getTripModel().getOwner().getFullName().toUpperCase(),
                MyDateUtils.ConvertToDateStr("EEEE, d MMMM yyyy", getTripModel().getCreatedAt()).toUpperCase()));

        // Checked means muted, so the switch is on when the current user is not to be notified.
        swNotifications.setChecked(!getTripModel().userIsToBeNotified(getPresenter().getUserId()));
        swPrivate.setChecked(!getTripModel().isPublic());
        tvTitle.setText(getTripModel().getTripTitle());
        tvDescription.setText(getTripModel().getTripDescription());

        adapter.update(tripModel.getAllMembers());

        // The placeholder shows while the cover loads or when there is none.
        myGlideUtil.loadTripImage(getTripModel().getTripId(),
                getTripModel().getTripImageCoverId(), true)
                .placeholder(R.drawable.placeholder_trips1)
                .into(tripCoverImage);
    }

    private MyPermissionUtils getPermissionUtils() {
        // The fallback helper is not stored, so each call made before initialization gets a new
        // one.
        return this.myPermissionUtils == null ? new MyPermissionUtils(requireContext(), this) : this.myPermissionUtils;
    }

    private MyImagePickerUtils getMyImagePickerUtils() {
        return this.myImagePickerUtils == null ? new MyImagePickerUtils(this) : this.myImagePickerUtils;
    }

    // Listeners from MyCustomPhotoDialog dialog
    @Override
    public void onGallerySelectionClicked() {
        // Without the permission, the gallery pick resumes in onPermissionGranted. The dialog
        // closes in both cases.
        if (getPermissionUtils().isPermissionGranted(REQUEST_SDCARD_PERMISSION))
            getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        else
            getPermissionUtils().askForPermission(REQUEST_SDCARD_PERMISSION, this);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCameraSelectionClicked() {
        // The camera path does not check a permission here.
        getMyImagePickerUtils().snapImageFromCamera(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
        dismissCustomPhotoDialog();
    }

    @Override
    public void onRemoveSelectionClicked() {
        if (isPresenterAttached())
            getPresenter().deleteTripCoverImage(getTripModel().getTripId());
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCancelSelectionClicked() {
        dismissCustomPhotoDialog();
    }

    @Override
    public void onCroppedImageUriRetrieved(Uri imageUri) {
        if (isPresenterAttached()) {
            // The cropped result is uploaded from the file at the URI's path. The upload only
            // starts from this callback.
            File img = new File(imageUri.getPath());
            getPresenter().uploadTripCoverImage(getTripModel().getTripId(), img, MediaType.parse("image/*"));
        }
    }

    // Listeners after requesting image from camera or gallery
    @Override
    public void onImageUriFromCameraRetrieved(Uri imageUri) {
    }

    /**
     * Left empty: uploads start only from the cropped image in onCroppedImageUriRetrieved.
     */
    @Override
    public void onImageUriFromGalleryRetrieved(Uri imageUri) {
    }

    // Listeners for requesting permission
    @Override
    public void onPermissionGranted(int requestCode) {
        // Continues the gallery pick that onGallerySelectionClicked could not start.
        if (requestCode == REQUEST_SDCARD_PERMISSION)
            getMyImagePickerUtils().chooseImageFromGallery(this, MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    @Override
    public void onPermissionNeverAsk(int requestCode) {
        // A plain denial does nothing. Only "never ask again" shows this notice, since asking
        // again would have no effect.
        Toast.makeText(requireContext(), getString(R.string.popup_permissionDenied_description), Toast.LENGTH_SHORT).show();
    }


    // Listeners after uploading or removing the cover image on the server
    @Override
    public void onUploadTripCoverImageSuccessfully(String newImageId) {
        // The new image id is stored before loading, so a later fetch or removal uses the same id.
        getTripModel().setTripImageCoverId(newImageId);
        myGlideUtil.loadTripImage(getTripModel().getTripId(), newImageId, true).into(tripCoverImage);
    }

    @Override
    public void deleteTripImageCoverSuccessfully() {
        // The id is cleared before reloading, so the load uses the model's now-empty cover id.
        getTripModel().removeTripImageCoverId();
        myGlideUtil.loadTripImage(getTripModel().getTripId(),
                getTripModel().getTripImageCoverId(), true)
                .into(tripCoverImage);
    }

}
