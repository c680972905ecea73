/*
 * Contract between the forgot-password fragment and its presenter: the view supplies the typed
 * email and receives the validity result and reset success, while the presenter validates and
 * sends.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface ForgotFragmentMVP {

	interface View extends BaseFragmentMVP.View {
		String getEmailAddress();

		void onValidEmail(Boolean isValid);

		void onResetSuccess();
	}

	interface Presenter<V extends ForgotFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {
		boolean validateEmail();

		void sendForgotMail();
	}
}
