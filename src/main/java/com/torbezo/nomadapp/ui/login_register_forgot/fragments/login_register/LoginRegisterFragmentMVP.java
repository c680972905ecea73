/*
 * Defines the contract between the login/register fragment and its presenter. The View exposes
 * form values and layout switching, and it receives validation verdicts through
 * onValidRegisterForm and onValidLoginForm and outcomes through the two success callbacks. The
 * Presenter offers field and form validation plus the register and login actions.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface LoginRegisterFragmentMVP {
  interface View extends BaseFragmentMVP.View {
    void showRegisterLayout();

    void showLoginLayout();

    String getRegisterEmailAddress();

    String getRegisterPassword();

    String getRegisterFirstName();

    String getRegisterLastName();

    Boolean getRegisterConsent();

    void onValidRegisterForm(Boolean isValid);

    String getLoginEmailAddress();

    String getLoginPassword();

    void onValidLoginForm(Boolean isValid);

    void onRegisterSuccess();

    void onLoginSuccess();
  }

  interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {
    void validateRegisterForm();

    boolean validateRegisterEmail();

    boolean validateRegisterPassword();

    boolean validateRegisterLastName();

    boolean validateRegisterFirstName();

    /**
     * Unlike validateRegisterForm, this returns a boolean, and the fragment calls it on each login
     * field edit without using the result.
     */
    boolean validateLoginForm();

    boolean validateLoginEmail();

    boolean validateLoginPassword();

    void registerUser();

    void loginUser();
  }
}
