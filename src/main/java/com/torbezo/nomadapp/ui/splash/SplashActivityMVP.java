/*
 * Splash contract: the presenter decides in checkNavigation, and the view carries out one of two
 * navigations.
 */
package com.torbezo.nomadapp.ui.splash;

import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;

public interface SplashActivityMVP {


    interface View extends BaseActivityMVP.View { // <-- VIEW

        void goToLoginActivity();
        void goToHomeActivity();

    }

    interface Presenter<V extends View> extends BaseActivityMVP.Presenter<V> {


        void checkNavigation();

    }

}
