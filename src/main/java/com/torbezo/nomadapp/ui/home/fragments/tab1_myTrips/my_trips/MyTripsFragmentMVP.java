/*
 * Contract between the my-trips screen and its presenter. The presenter runs requests for trips,
 * user info, invitation codes, trip creation and avatar or cover uploads, then reports results
 * through the View callbacks. Its memory getters and has-checks let the screen use cached data
 * without starting a request.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

public interface MyTripsFragmentMVP {

  interface View extends BaseFragmentMVP.View {

    void onGetMyTripsSuccess(ArrayList<MyTripModel> list);

    void onGetInvitationCodeSuccess(String userId, String tripId, String inviteCode);

    void changeSwipeLoaderVisibility(boolean visible);

    void onGetUserInfoSuccess(UserModel user);

    /**
     * Called after the avatar is either uploaded or deleted, carrying the user's name initials
     * rather than the image.
     */
    void onUploadImageSuccess(String nameInitials);

    void onCreateTripSuccess(String tripId);
  }

  interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

    void getMyTrips(boolean showGlobalLoader);

    void createTrip(String tripName, String description, File coverImage, boolean isPublic);

    void editTripDescription(String tripId, String description, File coverImage);

    void uploadTripCoverImage(String tripId, File coverImage, MediaType imageType);

    void getTripInvitationCode(String tripId);

    void uploadUserAvatarImage(File imageFile, MediaType type);

    void deleteUserAvatarImage();

    void getUserInfo(boolean showGlobalLoader);

    @NonNull
    UserModel getUserInfoMemoryData();

    @NonNull
    ArrayList<MyTripModel> getMyTripsMemoryData();

    boolean hasUserInfoMemoryData();

    boolean hasMyTripsMemoryData();

    /**
     * Reports the stored flag that getMyTrips clears after a successful load.
     */
    boolean isForceMyTripsReloadEnabled();
  }
}
