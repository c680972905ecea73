/*
 * Fetches the invitation data and performs the join for the join-trip screen through the data
 * manager, sending the stored user token with each call. Each call starts an asynchronous request.
 * Its listener checks that a view is still attached before calling back, because the response may
 * come after the screen is gone. A successful join flags the my-trips list for reload and leaves
 * the screen, and an ALREADY_MEMBER error brings up the already-member dialog.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.util.Objects;

import okhttp3.ResponseBody;

public class JoinTripFragmentPresenter<V extends JoinTripFragmentMVP.View> extends BaseFragmentPresenter<V> implements JoinTripFragmentMVP.Presenter<V> {

    /**
     * Data layer used for the token, the network calls and the reload flag.
     */
    private DataManagerHelper model;

    public JoinTripFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getTripData(String tripId, String inviteId) {
        if (!isViewAttached())
            return;

        Objects.requireNonNull(getMvpView()).showLoading(true);

        model.getTripInfoFromInvitation(model.getUserToken(), tripId, inviteId, new InnerOnFinishedListener<TripInfoFromInvitationModel, GeneralErrorResponse>(){
            @Override
            public void onSuccess(TripInfoFromInvitationModel data) {
                super.onSuccess(data);
                if (isViewAttached()) {
                    // The leading space lets the fragment append the title straight after its
                    // existing message text.
                    Objects.requireNonNull(getMvpView()).displayTripData(" " + data.getTitle());
                }
            }
        });
    }

    @Override
    public void joinTrip(String tripId, String inviteId) {
        model.joinTrip(model.getUserToken(), tripId, inviteId, new InnerOnFinishedListener<ResponseBody, GeneralErrorResponse>(){
            @Override
            public void onSuccess(ResponseBody data) {
                super.onSuccess(data);
                // Set before the view check, so the my-trips list reloads even if the screen is
                // already gone.
                model.setForceMyTripsReloadValue(true);
                if (isViewAttached())
                    Objects.requireNonNull(getMvpView()).navigateUp();
            }

            @Override
            public void onError(GeneralErrorResponse errorResponse) {
                super.onError(errorResponse);
                // Objects.equals tolerates a null message, and only this exact code leads to the
                // dialog.
                if (isViewAttached() && Objects.equals(errorResponse.getErrorMessage(), "ALREADY_MEMBER"))
                    Objects.requireNonNull(getMvpView()).showAlreadyMemberMessage();
            }
        });
    }

    @Override
    public void getInviterData(String inviterId) {
        model.getUserInfo(model.getUserToken(), inviterId, new InnerOnFinishedListener<UserResponse, GeneralErrorResponse>(){
            @Override
            public void onSuccess(UserResponse data) {
                super.onSuccess(data);
                if (isViewAttached())
                    Objects.requireNonNull(getMvpView()).showInviterInfo(data.getUser().getFullName(), data.getUser().getNameInitials(), data.getUser().getId());
            }
        });
    }
}
