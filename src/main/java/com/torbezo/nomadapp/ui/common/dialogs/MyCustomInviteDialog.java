/*
 * Shows a modal invitation to a trip. It builds an invite link and offers either one invite button
 * or a pair of later and invite buttons. ButterKnife attaches the views and click handlers through
 * the matching binding class after setContentView. updateUi rebuilds the link from the trip,
 * invite and inviter ids each time the values change, and each invite callback passes the link as
 * last built.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomInviteDialog extends Dialog {

    public interface InviteDialogClickInterface {
        void onInviteLinkClicked(String link);
        void onInviteButtonClicked(String link);
        void onLaterButtonClicked();
    }

    private Context mContext;

    /**
     * May be null; it is still passed as a format argument when the link is built.
     */
    private String mInviteId;
    private String mInviterId;
    private String mTripId;
    /**
     * True shows btnInvite alone; false shows the container holding the later button and the
     * right-hand invite button.
     */
    private boolean mIsSingleButton;

    private InviteDialogClickInterface mListener;

    @BindView(R.id.dialog_invite_link) TextView txtLink;
    @BindView(R.id.dialog_invite_button) MaterialButton btnInvite;
    @BindView(R.id.dialog_invite_multipleButtons) LinearLayout btnContainer;

    /**
     * Rebuilt by every updateUi call, and null until onCreate has run.
     */
    private String link;

    /* --- Constructor --- */
    public MyCustomInviteDialog(@NonNull Context context, @Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean singleButton, @NonNull InviteDialogClickInterface listener) {
        super(context);
        mContext = context;
        mInviteId = inviteId;
        mInviterId = inviterId;
        mTripId = tripId;
        mIsSingleButton = singleButton;
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On choisit la largeur du dialog en spécifiant la largeur de l'écran moins 20% de marges à gauche et à droite
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int margins = (int)(width * 0.2);
        if(getWindow() != null) {
            getWindow().setLayout(width - margins, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paramétrage de la fenêtre
        setCancelable(false);
        // Enabling touch-outside cancel also re-enables the cancelable flag that the line above
        // cleared, so an outside tap or back press can dismiss this dialog.
        setCanceledOnTouchOutside(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Layout
        setContentView(R.layout.dialog_invite);
        // Must follow setContentView so the bound views exist; the binder throws if a required
        // view is missing.
        ButterKnife.bind(this);

        // Met à jour l'UI
        updateUi();
    }

    /**
     * Needs onCreate to have run, because updateUi uses the bound views without null checks.
     */
    public void updateStringValues(@Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean singleButton, @NonNull InviteDialogClickInterface listener) {
        mInviteId = inviteId;
        mInviterId = inviterId;
        mTripId = tripId;
        mIsSingleButton = singleButton;
        mListener = listener;

        updateUi();
    }

    @OnClick(R.id.dialog_invite_link)
    void onInviteLinkClicked() {
        if(mListener != null) {
            mListener.onInviteLinkClicked(link);
        }
    }

    /**
     * Both the single button and the right-hand button of the pair lead here, so either layout
     * sends the same link.
     */
    @OnClick({R.id.dialog_invite_button, R.id.dialog_invite_buttonRight})
    void onInviteButtonClicked() {
        if(mListener != null) {
            mListener.onInviteButtonClicked(link);
        }
    }

    @OnClick(R.id.dialog_invite_buttonLeft)
    void onLaterButtonClicked() {
        if(mListener != null) {
            mListener.onLaterButtonClicked();
        }
    }

    private void updateUi() {
        btnContainer.setVisibility(mIsSingleButton ? View.GONE : View.VISIBLE);
        btnInvite.setVisibility(mIsSingleButton ? View.VISIBLE : View.GONE);

        String branchDomain = getContext().getString(R.string.branchDefaultLinkDomain);
        String branchKey = "BRANCH_KEY_PLACEHOLDER";
        // The invite_link resource is formatted with five arguments in this order: domain, key,
        // trip id, invite id, inviter id. Its placeholders must keep that order.
        link = getContext().getString(R.string.invite_link, branchDomain, branchKey, mTripId, mInviteId, mInviterId);
        txtLink.setText(link);
    }
}
