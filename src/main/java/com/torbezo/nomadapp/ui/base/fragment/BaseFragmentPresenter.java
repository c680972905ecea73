/*
 * Keeps a nullable view reference between attachView and detachView and provides a callback base
 * for data requests whose outcomes first check that the view is still attached, then hide loading
 * and route failures to the matching view method.
 */
package com.torbezo.nomadapp.ui.base.fragment;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

public class BaseFragmentPresenter<V extends BaseFragmentMVP.View> implements BaseFragmentMVP.Presenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected V getMvpView() {
        return view;
    }

    /**
     * As an inner class, each listener reads the presenter's current view when the callback runs,
     * so a response arriving after detachView is dropped instead of reaching a detached fragment.
     */
    public abstract class InnerOnFinishedListener<T, E> implements DataManagerHelper.OnFinishedListener<T, E> {

        protected InnerOnFinishedListener() {}

        @Override
        public void onSuccess(T t) {
            // An override that skips super keeps the loading screen visible unless it hides it
            // itself.
            if (!isViewAttached()) return;
            //Intended for overriding
            getMvpView().showLoading(false); //by default hide the loading screen
        }

        @Override
        public void onError(E e) {
            if (!isViewAttached()) return;
            getMvpView().showLoading(false);
            getMvpView().onError(e);
        }

        @Override
        public void onAuthenticationError() {
            if (!isViewAttached()) return;
            getMvpView().showLoading(false);
            getMvpView().onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (!isViewAttached()) return;
            getMvpView().showLoading(false);
            getMvpView().onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (!isViewAttached()) return;
            getMvpView().showLoading(false);
            // The throwable itself is not passed on; the view receives a generic
            // GeneralErrorResponse with a fixed message.
            GeneralErrorResponse error = new GeneralErrorResponse("An error has occurred");
            getMvpView().onError(error);
        }
    }
}
