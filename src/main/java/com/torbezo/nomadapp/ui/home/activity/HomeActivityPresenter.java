/*
 * Presenter for the home activity; it reads user data from DataManagerHelper and passes it to the
 * view or to Intercom. getNameInitials answers through onGetNameInitialsSuccess only while a view
 * is attached. The two Intercom methods do not use the view.
 */
package com.torbezo.nomadapp.ui.home.activity;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityPresenter;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

public class HomeActivityPresenter <V extends HomeActivityMVP.View> extends BaseActivityPresenter<V> implements HomeActivityMVP.Presenter<V> {

    private DataManagerHelper model;

    public HomeActivityPresenter(DataManagerHelper model) {
        super(model);
        this.model = model;
    }

    @Override
    public void getNameInitials() {
        if (isViewAttached()) {
            getMvpView().onGetNameInitialsSuccess(model.getNameInitials());
        }
    }

    @Override
    public void registerIntercomUser() {
        // The user is registered by id alone; name, email and sign-up time are sent later by
        // updateIntercomUser.
        Registration registration = Registration.create().withUserId(model.getUserId());
        Intercom.client().registerIdentifiedUser(registration);
    }

    @Override
    public void updateIntercomUser() {
        // When the in-memory user id is empty, no attributes are sent.
        if (model.getMemoryLoggedUserInfo().getId().equals("")) {
            return;
        }

        UserAttributes userAttributes = new UserAttributes.Builder()
                .withName(model.getMemoryLoggedUserInfo().getFirstName())
                .withEmail(model.getMemoryLoggedUserInfo().getEmail())
                .withSignedUpAt(model.getMemoryLoggedUserInfo().getCreatedAt())
                .build();
        Intercom.client().updateUser(userAttributes);

    }

}
