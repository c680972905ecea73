/*
 * Contract between the home activity and its presenter. The presenter fetches the user's name
 * initials and registers or updates the Intercom user. The view draws the bottom-bar avatar and
 * badge and shows or hides the bar.
 */
package com.torbezo.nomadapp.ui.home.activity;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;

public interface HomeActivityMVP {

    interface View extends BaseActivityMVP.View {

        void showBottomNavigationAvatar(@NonNull String nameInitial);

        void showBottomNavigationBadge(@NonNull String number);

        void removeBottomNavigationBadge();

        /**
         * Called by the presenter with the initials it read from the data manager.
         */
        void onGetNameInitialsSuccess(String s);

        void hideBottomNavigation();

        void showBottomNavigation();
    }

    interface Presenter <V extends View> extends BaseActivityMVP.Presenter<V> {

        void getNameInitials();

        void registerIntercomUser();

        void updateIntercomUser();
    }

}
