/*
 * Validates the forgot-password email and asks the data layer to send a reset mail, reporting
 * results back to the attached view.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;
import com.torbezo.nomadapp.utils.MyValidationUtils;

import okhttp3.ResponseBody;

public class ForgotFragmentPresenter<V extends ForgotFragmentMVP.View>
		extends BaseFragmentPresenter<V> implements ForgotFragmentMVP.Presenter<V> {

	private DataManagerHelper model;

	public ForgotFragmentPresenter(DataManagerHelper model) {
		this.model = model;
	}

	@Override
	public boolean validateEmail() {
		if (getMvpView() == null) {
			return false;
		}

		boolean isValid = false;
		// Valid means non-empty and not rejected by MyValidationUtils.emailNotValid. For example,
		// an empty field leaves isValid false, so onValidEmail(false) runs.
		if (!MyValidationUtils.isEmpty(getMvpView().getEmailAddress()) && !MyValidationUtils.emailNotValid(getMvpView().getEmailAddress())) {
			isValid = true;
		}
		getMvpView().onValidEmail(isValid);
		return isValid;
	}

	@Override
	public void sendForgotMail() {
		if (getMvpView() == null || model == null) {
			return;
		}

		// Loading is shown before the request starts. Only success is overridden here, so other
		// outcomes go to InnerOnFinishedListener's own methods.
		getMvpView().showLoading(true);
		String emailAddress = getMvpView().getEmailAddress();
		model.resetPassword(emailAddress, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>() {
			@Override
			public void onSuccess(ResponseBody responseVoid) {
				super.onSuccess(responseVoid);
				// The view may have detached while the request was in flight, so it is checked
				// again before use.
				if (getMvpView() == null) {
					return;
				}

				getMvpView().onResetSuccess();
			}
		});
	}
}
