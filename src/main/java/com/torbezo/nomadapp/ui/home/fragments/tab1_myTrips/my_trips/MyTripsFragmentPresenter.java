/*
 * Forwards screen requests to DataManagerHelper using the stored user token. On success it updates
 * the in-memory state kept by that helper (user info, trip list, avatar id, reload flag) before
 * calling back into the View. Each request checks that the view is attached and shows a loader
 * first; some callbacks check again because the view can detach while a request is running. Trip
 * creation chains up to three requests: create the trip, optionally edit its description,
 * optionally upload its cover, and finally call onCreateTripSuccess.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class MyTripsFragmentPresenter<V extends MyTripsFragmentMVP.View> extends BaseFragmentPresenter<V> implements MyTripsFragmentMVP.Presenter<V> {

  private final DataManagerHelper model;

  public MyTripsFragmentPresenter(DataManagerHelper dataManagerHelper) {
    this.model = dataManagerHelper;
  }

  @Override
  public void getUserInfo(boolean showGlobalLoader) {
    if (!isViewAttached() || model == null)
      return;

    getMvpView()
        .showLoading(showGlobalLoader);

    model
        .getMe(model.getUserToken(),
            new InnerOnFinishedListener<UserResponse, GeneralErrorResponse>() {
              @Override
              public void onSuccess(UserResponse args) {
                super.onSuccess(args);
                // The cache is written before the attachment check, so the memory copy stays fresh
                // for later hasUserInfoMemoryData calls even if the view has gone.
                model.setMemoryLoggedUserInfo(args.getUser());
                model.setNameInitials(args.getUser().getNameInitials());

                if (isViewAttached())
                  getMvpView().onGetUserInfoSuccess(args.getUser());
              }
            });
  }

  @Override
  public void getMyTrips(boolean showGlobalLoader) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(showGlobalLoader);

    model.getMyTrips(model.getUserToken(), new InnerOnFinishedListener<MyTripsResponse, GeneralErrorResponse>() {
      @Override
      public void onSuccess(MyTripsResponse args) {
        // The reload flag is cleared and the list cached whether or not the view is still
        // attached.
        model.setForceMyTripsReloadValue(false);
        model.setMemoryMyTripsList(args.getTrips());

        if (isViewAttached())
          getMvpView().onGetMyTripsSuccess(args.getTrips());

        // if forced loader is active
        if (showGlobalLoader)
          super.onSuccess(args);
      }
    });
  }

  @Override
  public void getTripInvitationCode(String tripId) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    model.getInvitationCode(model.getUserToken(), tripId, new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
      @Override
      public void onSuccess(SimpleIdResponse args) {
        // Returning before super.onSuccess skips the base handling when the view is gone, unlike
        // getUserInfo, which calls it first.
        if (!isViewAttached())
          return;

        super.onSuccess(args);
        getMvpView().onGetInvitationCodeSuccess(model.getUserId(), tripId, args.getInvitationCode());
      }
    });
  }

  @Override
  public void uploadUserAvatarImage(File imageFile, MediaType type) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    model.uploadUserPicture(model.getUserToken(), imageFile, type, new InnerOnFinishedListener<String, GeneralErrorResponse>() {
      @Override
      public void onSuccess(String args) {
        super.onSuccess(args);

        // The returned id is written into the cached user, so readers of getUserInfoMemoryData see
        // the new image without refetching.
        model.getMemoryLoggedUserInfo().setProfileImageUniqueId(args);
        if (isViewAttached())
          getMvpView().onUploadImageSuccess(model.getNameInitials());
      }
    });
  }

  @Override
  public void deleteUserAvatarImage() {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    model.deleteUserPicture(model.getUserToken(), new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
      @Override
      public void onSuccess(ResponseBody args) {
        super.onSuccess(args);

        // An empty id records that there is no profile image; the view then gets the stored
        // initials through the same callback as after an upload.
        model.getMemoryLoggedUserInfo().setProfileImageUniqueId("");

        if (isViewAttached())
          getMvpView().onUploadImageSuccess(model.getNameInitials());
      }
    });
  }

  @Override
  public boolean hasMyTripsMemoryData() {
    // The trips count as present only when the cached list is non-empty, so an empty result reads
    // the same as no data.
    return getMyTripsMemoryData().size() != 0;
  }

  @Override
  public boolean hasUserInfoMemoryData() {
    return getUserInfoMemoryData().hasUserInfo();
  }

  @Override
  public boolean isForceMyTripsReloadEnabled() {
    return model.getForceMyTripsReloadValue();
  }

  @Override
  public void createTrip(String tripName, String description, File coverImage, boolean isPublic) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    // Only the name and visibility go in this request; description and cover are sent by follow-up
    // requests using the returned id.
    model.createTrip(model.getUserToken(), tripName, isPublic, new InnerOnFinishedListener<SimpleIdResponse, GeneralErrorResponse>() {
      @Override
      public void onSuccess(SimpleIdResponse args) {
        if (!isViewAttached())
          return;

        super.onSuccess(args);

        // editing trip description
        if (!TextUtils.isEmpty(description)) {
          editTripDescription(args.getId(), description, coverImage);

        } else if (coverImage != null) {
          uploadTripCoverImage(args.getId(), coverImage, MediaType.parse("image/*"));

        } else {
          getMvpView().onCreateTripSuccess(args.getId());
        }
      }
    });
  }

  @Override
  public void editTripDescription(String tripId, String description, File coverImage) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    model.editTripDescription(model.getUserToken(), tripId, description, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
      @Override
      public void onSuccess(ResponseBody args) {
        if (!isViewAttached())
          return;

        super.onSuccess(args);

        // checking if cover image exists
        if (coverImage != null) {
          // The cover passed in from createTrip carries the chain on to its last step.
          uploadTripCoverImage(tripId, coverImage, MediaType.parse("image/*"));

        } else {
          getMvpView().onCreateTripSuccess(tripId);
        }
      }
    });
  }

  @Override
  public void uploadTripCoverImage(String tripId, File coverImage, MediaType type) {
    if (!isViewAttached())
      return;

    getMvpView().showLoading(true);

    // The model call takes the file before tripId, which is the reverse of this method's parameter
    // order.
    model.uploadTripCoverImage(model.getUserToken(), coverImage, tripId, type, new InnerOnFinishedListener<String, GeneralErrorResponse>() {
      @Override
      public void onSuccess(String args) {
        if (!isViewAttached())
          return;

        super.onSuccess(args);

        getMvpView().onCreateTripSuccess(tripId);
      }
    });
  }

  @NonNull
  @Override
  public ArrayList<MyTripModel> getMyTripsMemoryData() {
    // Returns the helper's cached list, the same one getMyTrips replaces on each successful load.
    return model.getMemoryMyTripsList();
  }

  @NonNull
  @Override
  public UserModel getUserInfoMemoryData() {
    return model.getMemoryLoggedUserInfo();
  }
}
