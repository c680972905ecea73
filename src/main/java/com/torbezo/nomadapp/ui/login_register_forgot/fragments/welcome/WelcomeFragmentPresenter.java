/*
 * Handles Facebook sign-in for the welcome screen. initFacebookLoginManager creates a callback
 * manager and registers a callback with the shared LoginManager, and the fragment forwards
 * activity results to that manager. On success the Facebook access token goes to the model's
 * loginFacebookUser. When the backend answers, the returned token and id are stored and the view
 * is told to move on. Cancellation only logs, and errors show a generic error on the view if one
 * is attached.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.LoginResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;
import com.torbezo.nomadapp.utils.MyLogUtils;

public class WelcomeFragmentPresenter<V extends WelcomeFragmentMVP.View>
        extends BaseFragmentPresenter<V>
        implements WelcomeFragmentMVP.Presenter<V> {

    private DataManagerHelper model;

    public WelcomeFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    private CallbackManager facebookCBM;

    @Override
    public void initFacebookLoginManager() {
        // Each call makes a new manager and registers a new callback with it, replacing the one
        // getFacebookCallbackManager returns.
        facebookCBM = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(facebookCBM, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        MyLogUtils.printLogStatic("-general",
                                "FACEBOOK ACCESS TOKEN RETRIEVED",
                                false);
                        onFacebookLoginSuccess(loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        MyLogUtils.printLogStatic("-general",
                                "FACEBOOK ACCESS TOKEN RETRIEVAL CANCELLED",
                                true);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // The view may have detached by the time the login finishes, so the error
                        // is shown only when one is attached, while logging always happens.
                        if (getMvpView() != null) getMvpView().onError(new GeneralErrorResponse("An error has occurred"));
                        MyLogUtils.printLogStatic("-general",
                                "FAILED TO RETRIEVE FACEBOOK ACCESS TOKEN: " + exception.getMessage(),
                                false);
                    }
                });
    }

    @Override
    public CallbackManager getFacebookCallbackManager() {
        return facebookCBM;
    }

    private void onFacebookLoginSuccess(String facebookToken) {
        // If either the view or the model is missing, the token is dropped and no loading
        // indicator is shown.
        if (getMvpView() != null && model != null) {
            getMvpView().showLoading(true);
            model.loginFacebookUser(facebookToken, new InnerOnFinishedListener<LoginResponse, GeneralErrorResponse>() {
                @Override
                public void onSuccess(LoginResponse response) {
                    super.onSuccess(response);
                    // Checked again because the network reply can arrive after the view has
                    // detached; only then are the token and id stored and the view told to
                    // navigate.
                    if (getMvpView() != null && model != null) {
                        model.setUserToken(response.getToken());
                        model.setUserId(response.getId());
                        getMvpView().onLoginFbSuccess();
                    }
                }
            });
        }
    }
}
