/*
 * Settings screen of the home activity, built on BaseFragment, which pairs it with a presenter
 * taken from the app's Dagger component. Navigation items go straight to their destinations
 * through the nav controller. Password change, logout and account deletion first check that the
 * presenter is attached, gather any input through the base class dialogs and hand it to the
 * presenter. The presenter answers through onPasswordChanged and onLoggedOut, and leaving the home
 * activity on logout also needs the parent view to be attached.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;

/**
 * Settings of the logged user, opened from the cog on My trips: edit profile, the tour, the terms
 * and privacy pages, change password, log out and delete the account.
 */
public class SettingsFragment extends BaseFragment<SettingsFragmentMVP.View,
        SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View>,
        HomeActivityMVP.View>
        implements SettingsFragmentMVP.View {

    //------------------- Lifecycle -------------------------
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Nullable
    @Override
    protected SettingsFragmentMVP.Presenter<SettingsFragmentMVP.View> createPresenter() {
        // Casts the application context to MyApplication to reach the component, which supplies
        // the presenter.
        MyApplication myApplication = (MyApplication) requireContext().getApplicationContext();
        return myApplication.getAppComponent().getSettingsFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected SettingsFragmentMVP.View createView() {
        // The fragment acts as its own MVP view.
        return this;
    }


    //------------------- Buttons -------------------------
    @OnClick(R.id.fragment_settings_backBtn)
    void onBackBtnPressed() {
        // navigateUp returns to the previous destination, normally My trips, where the cog opened
        // this screen.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_settings_editProfile)
    void onEditProfileClicked() {
        NavHostFragment.findNavController(this).navigate(SettingsFragmentDirections.actionSettingsFragmentToEditProfileFragment());
    }

    @OnClick(R.id.fragment_settings_tour)
    void onTourClicked() {
        NavHostFragment.findNavController(this).navigate(SettingsFragmentDirections.actionSettingsFragmentToOnBoardingFragment());
    }

    @OnClick(R.id.fragment_settings_terms)
    void onTermsClicked() {
        // Same pages as the welcome screen's links.
        NavHostFragment.findNavController(this).navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSimpleWebViewFragment("https://app.example/terms.html"));
    }

    @OnClick(R.id.fragment_settings_privacy)
    void onPrivacyClicked() {
        // The privacy policy opens in the same in-app web view as the terms, passed as the
        // required url argument.
        NavHostFragment.findNavController(this).navigate(
                SettingsFragmentDirections.actionSettingsFragmentToSimpleWebViewFragment("https://www.iubenda.com/privacy-policy/POLICY_ID"));
    }

    @OnClick(R.id.fragment_settings_password)
    void onChangePasswordClicked() {
        // Without a presenter the save button would have nothing to call, so the dialog is not
        // shown at all.
        if (!isPresenterAttached()) return;
        // The field starts empty, and the entered text goes to the presenter as typed, empty
        // included, with no length check here.
        showCustomEditDialog(getString(R.string.settings_password),
                getString(R.string.settings_newPassword_placeHolder),
                "",
                true,
                getString(R.string.editProfile_save),
                getString(R.string.btn_cancel), new MyCustomEditDialog.EditDialogClickInterface() {
                    @Override
                    public void onButton1Clicked(@NonNull String text) {
                        dismissCustomEditDialog();
                        getPresenter().changePassword(text);
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomEditDialog();
                    }
                });
    }

    @OnClick(R.id.fragment_settings_logout)
    void onLogoutClicked() {
        // A click with no presenter attached does nothing; the screen leaves only once onLoggedOut
        // is called back.
        if (isPresenterAttached())
            getPresenter().logout();
    }

    @OnClick(R.id.fragment_settings_deleteAccount)
    void onDeleteAccountClicked() {
        if (!isPresenterAttached()) return;

        // A Facebook account has no password of ours to confirm with, so it only confirms.
        if (getPresenter().isFacebookUser()) {
            showCustomDialog(getString(R.string.popups_confirm_title), getString(R.string.settings_deleteAccount_confirm),
                    getString(R.string.settings_delete), getString(R.string.btn_cancel), new MyCustomDialog.PopUpClickInterface() {
                        @Override
                        public void onButton1Clicked() {
                            dismissCustomDialog();
                            // Passes null as the password, which in this fragment happens only for
                            // Facebook accounts.
                            getPresenter().deleteAccount(null);
                        }

                        @Override
                        public void onButton2Clicked() {
                            dismissCustomDialog();
                        }
                    });
            return;
        }

        // Other accounts type their password to confirm, and the text goes to deleteAccount as
        // typed, empty included.
        showCustomEditDialog(getString(R.string.settings_deleteAccount),
                getString(R.string.settings_deleteAccount_placeHolder),
                "",
                true,
                getString(R.string.settings_delete),
                getString(R.string.btn_cancel), new MyCustomEditDialog.EditDialogClickInterface() {
                    @Override
                    public void onButton1Clicked(@NonNull String text) {
                        dismissCustomEditDialog();
                        getPresenter().deleteAccount(text);
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomEditDialog();
                    }
                });
    }


    //------------------- MVP -------------------------
    @Override
    public void onPasswordChanged() {
        // Confirms the change with a single OK label; the second label is null.
        showCustomDialog(getString(R.string.popup_success), getString(R.string.settings_passwordChanged), getString(R.string.btn_ok), null, SimpleDismissListener);
    }

    @Override
    public void onLoggedOut() {
        // Back to the login screens, as after an expired session.
        if (isParentViewAttached()) {
            // FLAG_ACTIVITY_CLEAR_TOP, plus finishing the current activity, keeps the home screens
            // from staying behind the login screens. If the parent view is not attached, nothing
            // happens and the user stays here.
            getParentView().goToActivity(requireActivity(), LoginRegisterForgotActivity.class, true, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            requireActivity().finish();
        }
    }
}
