/*
 * Runs the welcome screen, which offers Facebook sign-in, registration, login and two web pages
 * for terms and policy. onCreateView binds the layout through ButterKnife and has the presenter
 * create its Facebook callback manager. onActivityResult then forwards the login activity's result
 * to that same manager, which triggers the presenter's login callback. When the presenter reports
 * a finished backend login through onLoginFbSuccess, the fragment moves to onboarding. The other
 * buttons navigate with WelcomeFragmentDirections actions that carry a layout type or a page
 * address.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivityMVP;

import java.util.Collections;

public class WelcomeFragment
        extends BaseFragment<WelcomeFragmentMVP.View, WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View>, LoginRegisterForgotActivityMVP.View>
        implements WelcomeFragmentMVP.View {

    /*
     *******************************************************************************************************************
     * VIEWS BINDING
     *********************************************************************************************************VIEWS_BINDING*
     */
    @BindView(R.id.fragment_welcome_button_facebook)
    MaterialButton facebookBtn;

    @BindView(R.id.fragment_welcome_button_sign_up)
    MaterialButton signUpBtn;

    @BindView(R.id.fragment_welcome_text_already_login)
    TextView loginBtn;

    /*
     * ANDROID LIFE CYCLE
     ****************************************************************************************************ANDROID_LIFE_CYCLE*
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        // ButterKnife.bind fills the view fields and attaches the click listeners that call the
        // handlers below; the returned Unbinder is handed to the base fragment through
        // setUnbinder.
        setUnbinder(ButterKnife.bind(this, rootView));
        // Runs on every view creation and must come before onActivityResult, which reads the
        // callback manager this call creates; before it runs, getFacebookCallbackManager has
        // nothing to return.
        getPresenter().initFacebookLoginManager();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result of the login activity started in startFacebookLogin to the presenter's
        // callback manager, which routes it to the presenter's success, cancel or error callback
        // before the base class sees it.
        getPresenter().getFacebookCallbackManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     ************************************************************************************************ANDROID_LIFE_CYCLE*END*/

    /*
     * OVERRIDE UTILS
     *****************************************************************************************************OVERRIDE_UTILS*
     */
    @Nullable
    @Override
    protected WelcomeFragmentMVP.Presenter<WelcomeFragmentMVP.View> createPresenter() {
        // The presenter comes from the application's component, so the fragment must be attached;
        // requireContext throws IllegalStateException otherwise.
        MyApplication application = (MyApplication) requireContext().getApplicationContext();
        return application.getAppComponent().getWelcomeFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected WelcomeFragmentMVP.View createView() {
        // The fragment itself is the view the presenter reports back to.
        return this;
    }

    /*
     ***************************************************************************************************OVERRIDE_UTILS*END*/

    /*
     * BUTTON BINDING
     *******************************************************************************************************BUTTON_BINDING*
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_welcome_button_facebook)
    void startFacebookLogin() {
        // An unexpired cached token is logged out first, so every tap starts a fresh login; a null
        // or expired token skips the logout.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        if (isLoggedIn) {
            LoginManager.getInstance().logOut();
        }
        // Only public_profile is requested, and passing this fragment makes the result arrive in
        // onActivityResult above.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_welcome_text_terms_2)
    void onTermsClick(View view) {
        // Terms and policy open the same web view destination and differ only in the url argument
        // passed to it.
        NavController navController = Navigation.findNavController(view);
        navController.navigate(
                WelcomeFragmentDirections
                        .actionWelcomeFragmentToSimpleWebViewFragment2("https://app.example/terms.html"));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_welcome_text_terms_4)
    void onPolicyClick(View view) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(
                WelcomeFragmentDirections
                        .actionWelcomeFragmentToSimpleWebViewFragment2("https://www.iubenda.com/privacy-policy/POLICY_ID"));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_welcome_button_sign_up)
    void onRegisterClick(View view) {
        // Sign-up and the already-registered text lead to one destination; only the integer stored
        // as layout_type_arg tells them apart.
        NavController navController = Navigation.findNavController(view);
        // layout type 0: register
        navController.navigate(
                WelcomeFragmentDirections
                        .actionWelcomeFragmentToLoginRegisterFragment(0));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_welcome_text_already_login)
    void onLoginClick(View view) {
        NavController navController = Navigation.findNavController(view);
        // layout type 1: login
        navController.navigate(
                WelcomeFragmentDirections
                        .actionWelcomeFragmentToLoginRegisterFragment(1));
    }
    /*
     *****************************************************************************************************BUTTON_BINDING*END*/

    /*
     * INTERFACES IMPLEMENTATION
     *************************************************************************************************INTERFACES_IMPLEMENTATION*
     */
    @Override
    public void onLoginFbSuccess() {
        // The presenter calls this only after the backend accepted the Facebook token and the user
        // token and id were saved.
        openOnBoardingScreen();
    }

    private void openOnBoardingScreen() {
        // There is no clicked view to start from here, so the controller is found from the
        // fragment itself.
        NavHostFragment.findNavController(this).navigate(
                WelcomeFragmentDirections
                        .actionWelcomeFragmentToOnBoardingFragment()
        );
    }
    /*
     ********************************************************************************************INTERFACES_IMPLEMENTATION*END*/
}
