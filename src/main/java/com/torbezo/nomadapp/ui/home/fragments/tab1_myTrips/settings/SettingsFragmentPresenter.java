/*
 * Turns settings actions into DataManagerHelper calls and reports the outcome to the attached
 * view. Password change and account deletion show loading, then start asynchronous requests. On
 * success they first update local state (storing the new password, or logging out) and then notify
 * the view only if it is still attached. These callbacks override only onSuccess, so failures fall
 * through to InnerOnFinishedListener's own handling.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import okhttp3.ResponseBody;

public class SettingsFragmentPresenter<V extends SettingsFragmentMVP.View>
		extends BaseFragmentPresenter<V> implements SettingsFragmentMVP.Presenter<V> {

	private DataManagerHelper model;

	public SettingsFragmentPresenter(DataManagerHelper model) {
		this.model = model;
	}

	@Override
	public boolean isFacebookUser() {
		// Read from the cached logged-in user; deleteAccount uses it to choose which deletion
		// request to send.
		return model.getMemoryLoggedUserInfo().isFacebookUser();
	}

	@Override
	public void changePassword(String newPassword) {
		// Calls the view without an attachment check, so the view must be attached when this is
		// called.
		getMvpView().showLoading(true);
		model.resetLoggedInPassword(model.getUserToken(), newPassword, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
			@Override
			public void onSuccess(ResponseBody result) {
				super.onSuccess(result);
				// The stored password changes only after the server accepts, so a failed request
				// keeps the old one.
				model.setUserPassword(newPassword);
				// The response can arrive after the fragment detaches; this check skips the
				// callback in that case.
				if (isViewAttached())
					getMvpView().onPasswordChanged();
			}
		});
	}

	@Override
	public void logout() {
		// Clears the session locally without any server request, then tells the view at once.
		model.logoutUser();
		getMvpView().onLoggedOut();
	}

	@Override
	public void deleteAccount(String password) {
		getMvpView().showLoading(true);
		InnerOnFinishedListener<ResponseBody, GeneralErrorResponse> listener = new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
			@Override
			public void onSuccess(ResponseBody result) {
				super.onSuccess(result);
				model.logoutUser();
				if (isViewAttached())
					getMvpView().onLoggedOut();
			}
		};
		// Facebook deletion sends no email or password, so the password argument is ignored for
		// those users.
		if (isFacebookUser())
			model.deleteFacebookUser(model.getUserToken(), model.getUserId(), listener);
		else
			model.deleteUser(model.getUserToken(), model.getUserId(), model.getUserEmail(), password, listener);
	}
}
