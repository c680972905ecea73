/*
 * Shows an invitation to join a trip and lets the user accept it or cancel. The trip, invite and
 * inviter ids come from the navigation arguments in onCreate. Once the view exists,
 * startUpInitializations does one of two things: it shows an error dialog if any id is "-1", or it
 * asks the presenter for the trip title and the inviter's profile, which arrive later through the
 * View callbacks. Join passes both ids to the presenter, which answers by navigating up or by
 * showing the already-member dialog.
 */
package com.torbezo.nomadapp.ui.common.joinTrip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.Objects;

public class JoinTripFragment extends
        BaseFragment<JoinTripFragmentMVP.View, JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View>, BaseActivityMVP.View> implements JoinTripFragmentMVP.View {

    @BindView(R.id.fragment_jointrip_message_tv)
    TextView tv_message;
    @BindView(R.id.fragment_joinTrip_img_avatar)
    ImageView img_profile;
    @BindView(R.id.fragment_jointrip_trip_img)
    ImageView img_trip;
    @BindView(R.id.fragment_joinTrip_txt_avatar)
    TextView tv_avatar;

    /**
     * Ids read from the navigation arguments; "-1" in any of them is treated as an invalid
     * invitation.
     */
    private String tripId;
    private String inviteId;
    private String inviterId;

    private MyGlideUtil myGlideUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull makes a fragment opened without arguments fail here; the next two reads
        // reuse the same Bundle.
        tripId = JoinTripFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getTripId();
        inviteId = JoinTripFragmentArgs.fromBundle(getArguments()).getInviteId();
        inviterId = JoinTripFragmentArgs.fromBundle(getArguments()).getInviterId();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jointrip, container, false);
        // Views and click handlers are bound here, and the unbinder is handed to the base class to
        // keep.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startUpInitializations();
    }

    @Nullable
    @Override
    protected JoinTripFragmentMVP.Presenter<JoinTripFragmentMVP.View> createPresenter() {
        // The presenter is obtained from the app-wide component rather than constructed here.
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getJoinTripFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected JoinTripFragmentMVP.View createView() {
        return this;
    }

    @OnClick(R.id.fragment_jointrip_cancel_btn)
    void onCancelClicked() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @OnClick(R.id.fragment_jointrip_join_btn)
    void onJoinClicked() {
        // Clicks before the presenter is attached do nothing; loading is shown before the request
        // so the user sees progress until the presenter responds.
        if (isPresenterAttached()) {
            showLoading(true);
            getPresenter().joinTrip(tripId, inviteId);
        }
    }

    private void startUpInitializations() {
        // A single "-1" id stops set-up: only the error dialog is shown and no data is requested.
        if (tripId.equals("-1") || inviterId.equals("-1") || inviteId.equals("-1")) {
            showCustomDialog(getString(R.string.popups_global_error_message_title), getString(R.string.popups_jointrip_error_body), getString(R.string.btn_ok), null, new MyCustomDialog.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    dismissCustomDialog();
                }

                @Override
                public void onButton2Clicked() {

                }
            });
            return;
        }

        if (isPresenterAttached()) {
            // The image loader is fetched before the requests are made, so the callbacks that use
            // it find it set.
            myGlideUtil = ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide();
            // The two requests run independently, so their callbacks may arrive in either order.
            getPresenter().getTripData(tripId, inviteId);
            getPresenter().getInviterData(inviterId);
        }
    }

    /* ****** Implemented Methods ***********/
    @Override
    public void displayTripData(String tripTitle) {
        myGlideUtil.loadTripImgFromInvitation(tripId, inviteId)
                .into(img_trip);
        // The title is appended rather than set, so it works whichever callback comes first. The
        // presenter sends the title with a leading space, so for a layout text T and title X the
        // result is "T X".
        tv_message.append(tripTitle);
    }

    @Override
    public void navigateUp() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void showInviterInfo(String name, String initials, String id) {
        myGlideUtil.loadUserImage(id, id)
                .into(img_profile);
        tv_avatar.setText(initials);

        // Prepends the name and a space to the current text: with text "T X" and name N this gives
        // "N T X", and if the title arrives later it still lands at the end.
        tv_message.setText(String.format("%s%s", name + " ", tv_message.getText()));
    }

    @Override
    public void showAlreadyMemberMessage() {
        // OK closes the dialog and also leaves the screen, because the user is already in the
        // trip.
        getMvpView().showCustomDialog(getString(R.string.popups_global_error_message_title),
                getString(R.string.popups_jointrip_already_member_body), getString(R.string.btn_ok), null,
                new MyCustomDialog.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        dismissCustomDialog();
                        navigateUp();
                    }

                    @Override
                    public void onButton2Clicked() {

                    }
                }
        );
    }
}
