/*
 * Defines the contract between the welcome fragment and its presenter. The view has the presenter
 * create a Facebook callback manager, feeds activity results to that manager, and hears through
 * onLoginFbSuccess when the backend login has finished.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome;

import com.facebook.CallbackManager;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface WelcomeFragmentMVP {

    /*
     * PRESENTER INTERFACE
     *********************************************************************************************PRESENTER_INTERFACE*
     */
    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
        /**
         * Must run before getFacebookCallbackManager, which otherwise has no manager to return.
         */
        void initFacebookLoginManager();

        CallbackManager getFacebookCallbackManager();
    }
    /*
     ***************************************************************************************PRESENTER_INTERFACE*END*/

    /*
     * VIEW INTERFACE
     *******************************************************************************************************VIEW_INTERFACE*
     */
    interface View extends BaseFragmentMVP.View {
        void onLoginFbSuccess();
    }
    /*
     ************************************************************************************************VIEW_INTERFACE*END*/
}
