/*
 * Loads a user's profile and a page of that user's public trips through the data manager, using
 * the stored user token, and passes successful results to the view. Each call checks that a view
 * is attached before starting and checks again in the callback, because the view can detach while
 * the request runs. Callbacks call super.onSuccess first, and failures are left to the listener's
 * base class. The requested page number is passed back with the trips so the view can drop stale
 * pages.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class UserProfileFragmentPresenter<V extends UserProfileFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements UserProfileFragmentMVP.Presenter<V> {
    private DataManagerHelper model;

    public UserProfileFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getTrips(boolean shouldShowLoading, String userId, int pageNumber) {
        if (!isViewAttached())
            return;

        // The fragment always passes false, so its own swipe spinner is the only visible loading
        // state.
        getMvpView().showLoading(shouldShowLoading);
        model.getSearchPublicTripsOfAUser(
                model.getUserToken(),
                10,
                pageNumber,
                userId,
                new InnerOnFinishedListener<MyTripsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(MyTripsResponse response) {
                        super.onSuccess(response);
                        if (isViewAttached()) {
                            // pageNumber is the value captured when the request was made, not
                            // something read from the response.
                            getMvpView().onGetMyTripsSuccess(response.getTrips(), pageNumber);
                        }
                    }
                }
        );
    }

    @Override
    public void getUserInfo(boolean shouldShowLoading, String userId) {
        if (!isViewAttached())
            return;

        getMvpView().showLoading(shouldShowLoading);
        model.getUserInfo(
                model.getUserToken(),
                userId,
                new InnerOnFinishedListener<UserResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        super.onSuccess(response);
                        if (isViewAttached()) {
                            // Passes only the user model from the response on to the view.
                            getMvpView().onGetUserInfoSuccess(response.getUser());
                        }
                    }
                }
        );
    }
}
