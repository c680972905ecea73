/*
 * Shows a dialog with an invite link for a trip and lets the user share it, copy it or dismiss the
 * dialog. onCreate reads the trip, invite and inviter ids and the button mode from the arguments.
 * onViewCreated builds the link from them and picks the layout, onResume sizes the window, and
 * clicks then share or copy that link. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.torbezo.nomadapp.ui.common.trip.invite_friends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.utils.MyPopupUtils;

import java.util.Objects;

public class InviteFriendsDialog extends DialogFragment {
    @BindView(R.id.dialog_invite_link)
    TextView txtLink;
    @BindView(R.id.dialog_invite_button)
    MaterialButton btnInvite;
    @BindView(R.id.dialog_invite_multipleButtons)
    LinearLayout btnContainer;
    private Unbinder unbinder;
    private String tripId, inviteId, inviterId, link;
    private boolean isSingleButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the dialog was created without arguments; a missing string
        // key leaves its id null, and a missing isSingleButton means false.
        Bundle args = requireArguments();
        tripId = args.getString("tripId");
        inviteId = args.getString("inviteId");
        inviterId = args.getString("inviterId");
        isSingleButton = args.getBoolean("isSingleButton");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_invite, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In single-button mode only btnInvite shows; otherwise the multiple-button container
        // shows instead.
        btnContainer.setVisibility(isSingleButton ? View.GONE : View.VISIBLE);
        btnInvite.setVisibility(isSingleButton ? View.VISIBLE : View.GONE);
        // The link is built only here, from the ids that onCreate read from the arguments.
        link = getString(R.string.invite_link, getString(R.string.branchDefaultLinkDomain), "ljto7DkgnV", tripId, inviteId, inviterId);
        txtLink.setText(link);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; setDialogFragmentConfigs returns without change while the dialog
        // or its window is null.
        setDialogFragmentConfigs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.dialog_invite_buttonLeft)
    void onLaterButtonClicked() {
        // Works only when the dialog was reached through a navigation host, as findNavController
        // throws otherwise.
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }

    @OnClick({R.id.dialog_invite_button, R.id.dialog_invite_buttonRight})
    void onInviteButtonClicked() {
        // If requireActivity throws because the dialog is no longer attached, the exception is
        // swallowed and the click does nothing.
        try {
            ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(link)
                    .startChooser();
        } catch (IllegalStateException ignored) {
        }
    }

    @OnClick(R.id.dialog_invite_link)
    void onInviteLinkClicked() {
        // getContext must be non-null here; the clip labelled "Source Text" replaces the current
        // primary clip before the copied alert is shown.
        ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Source Text", link);
        clipboard.setPrimaryClip(clip);
        MyPopupUtils.showCopiedMessageAlert(getContext(), getLayoutInflater());
    }

    private void setDialogFragmentConfigs() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        Point size = new Point();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // The dialog takes three quarters of the display width, for example 810 px on a 1080 px
        // display, with the height of its own content, centered.
        int width = (int) (size.x * 0.75);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
