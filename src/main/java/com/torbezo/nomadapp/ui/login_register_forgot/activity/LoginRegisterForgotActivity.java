/*
 * Hosts the login, register and forgot-password screens inside a single layout and can hand the
 * user off to HomeActivity. It runs without a presenter of its own.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivity;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.home.activity.HomeActivity;

public class LoginRegisterForgotActivity extends BaseActivity<LoginRegisterForgotActivityMVP.View, BaseActivityMVP.Presenter<LoginRegisterForgotActivityMVP.View>>
		implements LoginRegisterForgotActivityMVP.View {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_register_forgot);
	}

	@Override
	public void goToHomeActivity() {
		goToActivity(this, HomeActivity.class, false, null, null);
		// Finishing right after starting HomeActivity removes this activity from the back stack,
		// so pressing Back from home does not return here.
		finish();
	}

	@Nullable
	@Override
	protected BaseActivityMVP.Presenter createPresenter() {
		// The activity has no presenter, so the base activity receives null.
		return null;
	}

	@Nullable
	@Override
	protected LoginRegisterForgotActivityMVP.View createView() {
		return this;
	}
}
