/*
 * Shows one screen that holds both a sign-up form and a log-in form. A two-button radio group
 * switches between them, and the screen starts on the form named by the navigation argument.
 * Clicks, text edits and the consent toggle go to a presenter taken from the application's
 * component, while the View getters here expose the form values and the callbacks enable buttons
 * or report results. Both successful registration and successful login lead to the onboarding
 * screen, and links open the terms, privacy and password-recovery screens. Views are bound in
 * onCreateView, so code that touches them, including the first layout choice, must run after
 * binding.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivityMVP;

public class LoginRegisterFragment extends
    BaseFragment<LoginRegisterFragmentMVP.View, LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View>, LoginRegisterForgotActivityMVP.View> implements
    LoginRegisterFragmentMVP.View {
  /**
   * Values of the layout_type_arg navigation argument: 0 opens the sign-up form and 1 the log-in
   * form. Any other value leaves both layouts as they were inflated.
   */
  public static final int REGISTER_LAYOUT = 0;
  public static final int LOGIN_LAYOUT = 1;

  @BindView(R.id.fragment_login_register_radio_group) RadioGroup radioGroup;

  //Register Layout Views
  @BindView(R.id.fragment_login_register_register_layout) View registerLayout;
  @BindView(R.id.fragment_register_edit_email) EditText registerEmailEt;
  @BindView(R.id.fragment_register_edit_create_pass) EditText registerPassEt;
  @BindView(R.id.fragment_register_edit_first_name) EditText registerFirstNameEt;
  @BindView(R.id.fragment_register_edit_surname) EditText registerSurnameEt;
  /**
   * Consent is recorded in this button's selected state rather than a checked state:
   * onConsentPress flips it and getRegisterConsent reads it.
   */
  @BindView(R.id.fragment_register_button_consent_btn) ImageButton consentBtn;
  @BindView(R.id.fragment_register_button_sign_up) MaterialButton signUpBtn;

  //Login Layout Views
  @BindView(R.id.fragment_login_register_login_layout) View loginLayout;
  @BindView(R.id.fragment_login_editEmail) EditText loginEmailEt;
  @BindView(R.id.fragment_login_editPassword) EditText loginPasswordEt;
  @BindView(R.id.fragment_login_button) MaterialButton loginBtn;

  @Nullable
  @Override
  protected LoginRegisterFragmentMVP.Presenter<LoginRegisterFragmentMVP.View> createPresenter() {
    // Asks the application's dependency component for the presenter; the cast assumes the
    // application class is MyApplication.
    return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getLoginRegisterFragmentMvpPresenter();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login_register, container, false);

    // Binding has to come before initLayoutMode, which checks a radio button and changes the
    // visibility of bound views. The unbinder is handed to the base class.
    setUnbinder(ButterKnife.bind(this, view));

    initLayoutMode();

    return view;
  }

  @OnClick(R.id.appbar_component_toolbar_backBtn)
  void onBackBtnPress() {
    NavHostFragment.findNavController(this).navigateUp();
  }

  @OnClick(R.id.fragment_register_button_consent_btn)
  void onConsentPress(View v) {
    // The selection is flipped before validating, so the validator sees the new consent value
    // through getRegisterConsent.
    v.setSelected(!v.isSelected()); //Select button
    getPresenter().validateRegisterForm(); //Validate form
  }

  @OnClick({R.id.fragment_register_link_terms, R.id.fragment_register_divider_terms})
  void OnTermsClick(View v) {
    //Go to Terms of Service Site
    Navigation.findNavController(v).navigate(LoginRegisterFragmentDirections.actionLoginRegisterFragmentToSimpleWebViewFragment2("https://app-site.example/terms.html"));
  }

  @OnClick({R.id.fragment_register_link_privacy, R.id.fragment_register_divider_privacy})
  void OnPolicyClick(View v) {
    //Go to Privacy Policy Site
    Navigation.findNavController(v).navigate(LoginRegisterFragmentDirections.actionLoginRegisterFragmentToSimpleWebViewFragment2("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID"));
  }

  @OnClick(R.id.fragment_login_button_forgot)
  void onForgotBtnClick(View v) {
    goToForgotScreen(v);
  }

  @OnClick(R.id.fragment_register_button_sign_up)
  void onSignUpClick() {
    // The presenter comes from a nullable factory, so a click with no presenter is ignored instead
    // of crashing.
    if (getPresenter() == null)
      return;

    getPresenter().registerUser();
  }

  @OnClick(R.id.fragment_login_button)
  void onLoginClick() {
    if (getPresenter() == null)
      return;

    getPresenter().loginUser();
  }

  @OnCheckedChanged({R.id.fragment_login_register_radio_group_sign_up, R.id.fragment_login_register_radio_group_log_in})
  void onLayoutsToggleClick(RadioButton r) {

    // Switching buttons fires this once for the button being unchecked and once for the one being
    // checked, and the isChecked tests let only the newly checked button change the layout. The
    // show methods call setChecked(true) on a button that is already checked, which raises no
    // further change, so there is no loop.
    switch (r.getId()) {
      case R.id.fragment_login_register_radio_group_sign_up:
        if (r.isChecked())
          showRegisterLayout();
        break;
      case R.id.fragment_login_register_radio_group_log_in:
        if (r.isChecked())
          showLoginLayout();
        break;
    }
  }

  @OnTextChanged(value = {
      R.id.fragment_register_edit_first_name,
      R.id.fragment_register_edit_surname,
      R.id.fragment_register_edit_email,
      R.id.fragment_register_edit_create_pass}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onRegisterTextChange() {
    // Fires after each edit of any of the four sign-up fields, so the sign-up button state is
    // recomputed on every keystroke.
    getPresenter().validateRegisterForm();
  }

  @OnTextChanged(value = {
          R.id.fragment_login_editPassword,
          R.id.fragment_login_editEmail}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onLoginFormTextChange() {
    // The boolean this returns is discarded here; the verdict reaches the screen through
    // onValidLoginForm.
    getPresenter().validateLoginForm();
  }

  private void openOnBoardingScreen() {
    NavHostFragment.findNavController(this).navigate(LoginRegisterFragmentDirections.actionLoginRegisterFragmentToOnBoardingFragment());
  }

  private void initLayoutMode() {
    // With no arguments the layouts stay as the XML defines them. A bundle that lacks
    // layout_type_arg makes fromBundle throw.
    if (getArguments() == null)
      return;

    LoginRegisterFragmentArgs args = LoginRegisterFragmentArgs.fromBundle(getArguments());

    switch (args.getLayoutTypeArg()) {
      case REGISTER_LAYOUT:
        showRegisterLayout();
        break;
      case LOGIN_LAYOUT:
        showLoginLayout();
        break;
    }
  }

  private void goToForgotScreen(View v) {
    Navigation.findNavController(v).navigate(LoginRegisterFragmentDirections.actionLoginRegisterFragmentToForgotFragment());
  }

  @Override
  public void showRegisterLayout() {
    // Assumes the sign-up radio button is child 0 of the group and log-in is child 1. INVISIBLE
    // rather than GONE keeps the hidden form's space in the layout.
    RadioButton signUpButton = (RadioButton) radioGroup.getChildAt(0);
    signUpButton.setChecked(true);
    registerLayout.setVisibility(View.VISIBLE);
    loginLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showLoginLayout() {
    RadioButton loginButton = (RadioButton) radioGroup.getChildAt(1);
    loginButton.setChecked(true);
    loginLayout.setVisibility(View.VISIBLE);
    registerLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public String getRegisterEmailAddress() {
    // Returns an empty string while the field is unbound, so the presenter can call this at any
    // point without a null check. The other getters follow the same rule.
    if (registerEmailEt == null)
      return "";

    return registerEmailEt.getText().toString();
  }

  @Override
  public String getRegisterPassword() {
    if (registerPassEt == null)
      return "";

    return registerPassEt.getText().toString();
  }

  @Override
  public String getRegisterFirstName() {
    if (registerFirstNameEt == null)
      return "";

    return registerFirstNameEt.getText().toString();
  }

  @Override
  public String getRegisterLastName() {
    if (registerSurnameEt == null)
      return "";

    return registerSurnameEt.getText().toString();
  }

  @Override
  public Boolean getRegisterConsent() {
    // With the button unbound this reports no consent.
    if (consentBtn == null)
      return false;

    return consentBtn.isSelected();
  }

  @Override
  public void onValidRegisterForm(Boolean isValid) {
    // The presenter's verdict drives the button, so an invalid form leaves sign-up disabled.
    signUpBtn.setEnabled(isValid);
  }

  @Override
  public String getLoginEmailAddress() {
    if (loginEmailEt == null)
      return "";

    return loginEmailEt.getText().toString();
  }

  @Override
  public String getLoginPassword() {
    if (loginPasswordEt == null)
      return "";

    return loginPasswordEt.getText().toString();
  }

  @Override
  public void onValidLoginForm(Boolean isValid) {
    loginBtn.setEnabled(isValid);
  }

  @Override
  public void onRegisterSuccess() {
    // Registration and login end at the same onboarding screen, and neither sets the optional
    // layout argument.
    openOnBoardingScreen();
  }

  @Override
  public void onLoginSuccess() {
    openOnBoardingScreen();
  }

  @Override
  public void onError(@Nullable Object error) {
    // The host activity keeps no memory user, so NOT_VERIFIED is worded here with the email of the
    // form on show.
    if (error instanceof GeneralErrorResponse && "NOT_VERIFIED".equals(((GeneralErrorResponse) error).getError()))
      error = getString(R.string.popup_no_verified, loginLayout != null && loginLayout.getVisibility() == View.VISIBLE ? getLoginEmailAddress() : getRegisterEmailAddress());
    super.onError(error);
  }

  @Nullable
  @Override
  protected LoginRegisterFragmentMVP.View createView() {
    // The fragment itself serves as the MVP view handed to the presenter.
    return this;
  }
}
