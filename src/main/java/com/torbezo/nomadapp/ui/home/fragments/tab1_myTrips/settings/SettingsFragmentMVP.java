package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface SettingsFragmentMVP {

	interface View extends BaseFragmentMVP.View {

		void onPasswordChanged();

		/**
		 * The session is gone, after a log-out or an account deletion.
		 */
		void onLoggedOut();
	}

	interface Presenter<V extends SettingsFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {

		boolean isFacebookUser();

		void changePassword(String newPassword);

		void logout();

		/**
		 * Email accounts confirm with their password; Facebook accounts need none.
		 */
		void deleteAccount(String password);
	}
}
