/*
 * Turns trip settings actions into data manager requests, each carrying the stored user token, and
 * reports the result back to the attached view. Each action method returns at once when no view is
 * attached. Otherwise it shows loading and passes an anonymous InnerOnFinishedListener whose
 * callbacks check attachment again, because the view may be gone by the time the reply arrives.
 * Most successful changes also set the force-reload flag for the trip list; the public-status and
 * notification changes do not. Only the notification toggle and cover deletion override failure
 * callbacks here, so other failures get only the base listener's handling.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class TripSettingsFragmentPresenter<V extends TripSettingsFragmentMVP.View> extends BaseFragmentPresenter<V> implements TripSettingsFragmentMVP.Presenter<V> {

    /**
     * Source of the user token, the user id, the trip-list reload flag and every trip request made
     * here.
     */
    private final DataManagerHelper model;

    public TripSettingsFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void editNotification(boolean disable, String tripId) {
        // With no view attached, nothing is sent and no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.editTripNotification(model.getUserToken(), tripId, disable, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                // Every callback calls super first, so the base listener's shared handling runs
                // before this screen's own reaction.
                super.onSuccess(result);
                if (isViewAttached()) {
                    // The view gets !disable, not the value sent; the error paths below pass
                    // disable as it was.
                    getMvpView().notificationChangedSuccessfully(!disable, model.getUserId());
                }
            }

            @Override
            public void onError(@NonNull GeneralErrorResponse errorResponse) {
                super.onError(errorResponse);
                if (isViewAttached()) {
                    // All three failure paths report the same way, so the view cannot tell a
                    // server error from a network failure.
                    getMvpView().notificationChangedWentWrong(disable);
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (isViewAttached()) {
                    getMvpView().notificationChangedWentWrong(disable);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (isViewAttached()) {
                    getMvpView().notificationChangedWentWrong(disable);
                }
            }
        });

    }

    @Override
    public void editTripTitle(String tripTitle, String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.editTripTitle(model.getUserToken(), tripId, tripTitle, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                // This is set before the attachment check, so the trip list still reloads if the
                // screen closed before the reply.
                model.setForceMyTripsReloadValue(true);
                if (isViewAttached()) {

                    getMvpView().tripTitleChangedSuccessfully(tripTitle);
                }
            }
        });

    }

    @Override
    public void editTripDescription(String description, String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.editTripDescription(model.getUserToken(), tripId, description, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    getMvpView().tripDescriptionChangedSuccessfully(description);
                }
            }
        });
    }

    /**
     * Plain passthrough that does not depend on a view being attached.
     */
    @Override
    public String getUserId() {
        return model.getUserId();
    }

    @Override
    public void leaveFromTrip(String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.leaveTrip(model.getUserToken(), tripId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    getMvpView().userLeftTripSuccessfully();
                }
            }
        });
    }

    @Override
    public void deleteTrip(String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.deleteTrip(model.getUserToken(), tripId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    getMvpView().userDeletedTripSuccessfully();
                }
            }

        });
    }

    @Override
    public void editPublic(boolean isPublic, String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        // Unlike the other edits, this does not set the force-reload flag, and the view callback
        // carries no value back, so isPublic is not echoed.
        model.changeTripPublicStatus(model.getUserToken(), tripId, isPublic, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                if (isViewAttached()) {

                    getMvpView().editIsPublicChangedSuccessfully();
                }
            }
        });
    }

    @Override
    public void removeMemberFromTrip(String memberId, String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        // The data manager takes tripId before memberId, which is the reverse of this method's own
        // parameter order.
        model.removeMemberFromTrip(model.getUserToken(), tripId, memberId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    getMvpView().removeMemberSuccessfully(memberId);
                }
            }
        });
    }

    @Override
    public void uploadTripCoverImage(String tripId, File fromFile, MediaType mediaType) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        // Arguments go in the order token, file, trip id, media type; the other calls put the trip
        // id right after the token.
        model.uploadTripCoverImage(model.getUserToken(), fromFile, tripId, mediaType, new InnerOnFinishedListener<String, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull String result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    // The String result from the upload goes straight to the view.
                    getMvpView().onUploadTripCoverImageSuccessfully(result);
                }
            }

        });

    }

    @Override
    public void deleteTripCoverImage(String tripId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading(true);
        model.deleteTripCoverImage(model.getUserToken(), tripId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
            @Override
            public void onSuccess(@NonNull ResponseBody result) {
                super.onSuccess(result);

                model.setForceMyTripsReloadValue(true);

                if (isViewAttached()) {

                    getMvpView().deleteTripImageCoverSuccessfully();
                }

            }

            @Override
            public void onError(@NonNull GeneralErrorResponse errorResponse) {
                super.onError(errorResponse);
                //If is 404 not found error like no image has been added then is like success
                if (isViewAttached() && errorResponse.getErrorMessage() != null && errorResponse.getErrorMessage().contains("404")) {
                    // Example: an error message containing "HTTP 404" counts as success. A null
                    // message or one containing only "500" gets no view callback from this method.
                    getMvpView().deleteTripImageCoverSuccessfully();
                }
            }
        });

    }
}
