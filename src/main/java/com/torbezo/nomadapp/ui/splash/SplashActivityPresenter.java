/*
 * Chooses the splash screen's next screen from the stored user token and tells the attached view
 * to navigate there.
 */
package com.torbezo.nomadapp.ui.splash;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityPresenter;
import com.torbezo.nomadapp.utils.MyValidationUtils;

public class SplashActivityPresenter<V extends SplashActivityMVP.View> extends BaseActivityPresenter<V>
        implements SplashActivityMVP.Presenter<V> {

    private DataManagerHelper model; //<-- your data source, model or generic callback for services or db queries

    public SplashActivityPresenter(DataManagerHelper model) {
        super(model);
        this.model = model;
    }


    @Override
    public void checkNavigation() {

        // Guards the call that is posted two seconds after resume, since the view may have
        // detached by then.
        if (!isViewAttached()) {
            return;
        }

        // An empty token, as judged by MyValidationUtils.isEmpty, leads to login; any other token
        // leads home.
        if(MyValidationUtils.isEmpty(model.getUserToken())){
            getMvpView().goToLoginActivity();
        }else{
            getMvpView().goToHomeActivity();
        }

    }
}
