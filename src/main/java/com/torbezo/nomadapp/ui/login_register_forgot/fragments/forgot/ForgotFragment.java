/*
 * Forgot-password screen. Each edit to the email field asks the presenter to validate it, and the
 * presenter answers through onValidEmail, which enables or disables the send button. Pressing send
 * asks the presenter to request a reset mail, and a successful reply comes back through
 * onResetSuccess as a dialog. The back button navigates up.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivityMVP;

public class ForgotFragment
		extends BaseFragment<ForgotFragmentMVP.View, ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View>, LoginRegisterForgotActivityMVP.View>
		implements ForgotFragmentMVP.View {

	@BindView(R.id.fragment_forgot_send_email)
	MaterialButton sendEmailBtn;

	@BindView(R.id.fragment_forgot_editEmail)
	EditText emailEt;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_forgot, container, false);
		setUnbinder(ButterKnife.bind(this, view));

		return view;
	}

	@Nullable
	@Override
	protected ForgotFragmentMVP.Presenter<ForgotFragmentMVP.View> createPresenter() {
		return ((MyApplication) requireContext().getApplicationContext()).getAppComponent()
				.getForgotFragmentMvpPresenter();
	}

	@OnClick(R.id.fragment_forgot_back_btn)
	void onBackBtnPress() {
		NavHostFragment.findNavController(this).navigateUp();
	}

	@OnClick(R.id.fragment_forgot_send_email)
	void onForgotClick() {
		// If no presenter exists, the click is ignored.
		if (getPresenter() == null) {
			return;
		}

		getPresenter().sendForgotMail();
	}

	/**
	 * AFTER_TEXT_CHANGED fires once per edit, after the field already holds the new text, so
	 * validation reads the current address.
	 */
	@OnTextChanged(value = R.id.fragment_forgot_editEmail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onRegisterTextChange() {
		getPresenter().validateEmail();
	}

	@Override
	public String getEmailAddress() {
		// emailEt becomes null on unbind, and returning an empty string then makes validation
		// report invalid instead of throwing.
		if (emailEt == null) {
			return "";
		}

		return emailEt.getText().toString();
	}

	@Override
	public void onValidEmail(Boolean isValid) {
		// For example, an empty field yields false and the send button is disabled.
		sendEmailBtn.setEnabled(isValid);
	}

	@Override
	public void onResetSuccess() {
		// The dialog needs a context for its strings, so a success that arrives after the fragment
		// has detached shows nothing.
		if (getContext() != null) {
			showCustomDialog(getString(R.string.popup_success), getString(R.string.forgotScreen_check_mail),
					getString(R.string.btn_ok), null, SimpleDismissListener);
		}
	}

	@Nullable
	@Override
	protected ForgotFragmentMVP.View createView() {
		return this;
	}
}
