/*
 * Adds one call to the base activity view, which switches to the home screen.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.activity;

import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;

public interface LoginRegisterForgotActivityMVP {

	interface View extends BaseActivityMVP.View {
		void goToHomeActivity();
	}

}
