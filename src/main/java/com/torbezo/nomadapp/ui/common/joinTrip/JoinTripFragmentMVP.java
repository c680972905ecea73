/*
 * Declares the contract between the join-trip screen and its presenter: the presenter loads trip
 * and inviter data and performs the join, and it reports back through the View callbacks.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface JoinTripFragmentMVP {

    interface View extends BaseFragmentMVP.View {
        void displayTripData(String tripTitle);
        void navigateUp();
        void showInviterInfo(String name, String initials, String id);
        void showAlreadyMemberMessage();
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        void getTripData(String tripId, String inviteId);
        void joinTrip(String tripId, String inviteId);
        void getInviterData(String inviterId);
    }
}
