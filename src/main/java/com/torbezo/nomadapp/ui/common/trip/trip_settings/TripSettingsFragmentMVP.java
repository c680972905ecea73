/*
 * Defines the contract between the trip settings screen and its presenter. The Presenter receives
 * user actions together with a trip id and carries them out, and the View gets one callback per
 * successful outcome. Members such as showLoading come from the base fragment contracts these
 * interfaces extend.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

import java.io.File;

import okhttp3.MediaType;

public interface TripSettingsFragmentMVP {

    interface View extends BaseFragmentMVP.View {

        void onTripFetchSuccess(TripModel tripModel);

        void tripTitleChangedSuccessfully(String title);

        void tripDescriptionChangedSuccessfully(String description);

        void userLeftTripSuccessfully();

        void userDeletedTripSuccessfully();

        void editIsPublicChangedSuccessfully();

        void removeMemberSuccessfully(String memberId);

        /**
         * The presenter passes the inverse of the disable flag it sent, along with the current
         * user's stored id.
         */
        void notificationChangedSuccessfully(boolean wantsNotification, String memberId);

        /**
         * Receives the disable flag exactly as it was passed to editNotification.
         */
        void notificationChangedWentWrong(boolean disable);

        /**
         * Receives the String that the upload call returns, passed on unchanged.
         */
        void onUploadTripCoverImageSuccessfully(String imageUrl);

        void deleteTripImageCoverSuccessfully();
    }

    interface Presenter<V extends TripSettingsFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {

        void editNotification(boolean disable, String tripId);

        void editTripTitle(String tripTitle, String tripId);

        void editTripDescription(String description, String tripId);

        /**
         * Answers from stored data with no network call.
         */
        String getUserId();

        void leaveFromTrip(String tripId);

        void deleteTrip(String tripId);

        void editPublic(boolean isPublic, String tripId);

        void removeMemberFromTrip(String memberId, String tripId);

        void uploadTripCoverImage(String tripId, File fromFile, MediaType mediaType);

        void deleteTripCoverImage(String tripId);
    }
}
