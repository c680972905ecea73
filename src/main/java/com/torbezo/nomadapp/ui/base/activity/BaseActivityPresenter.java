/*
 * Minimal presenter that stores the attached view and forwards user lookup and logout to the
 * DataManagerHelper it was built with. Subclasses call isViewAttached before using getMvpView.
 */
package com.torbezo.nomadapp.ui.base.activity;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.UserModel;

public class BaseActivityPresenter<V extends BaseActivityMVP.View> implements BaseActivityMVP.Presenter<V> {

    private final DataManagerHelper model;
    /**
     * Null until attachView is called and again after detachView. getMvpView can therefore return
     * null.
     */
    private V view;

    public BaseActivityPresenter(DataManagerHelper model) {
        this.model = model;
    }

    protected boolean isViewAttached() {
        return view != null;
    }


    protected V getMvpView() {
        return view;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public UserModel getMemoryUser() {
        // Returns the logged user kept in memory by the data manager, as BaseActivity.onError uses
        // it.
        return model.getMemoryLoggedUserInfo();
    }

    @Override
    public void logoutUser() {
        model.logoutUser();
    }
}
