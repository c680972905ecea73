/*
 * Shows a dialog with an invite switch and a share button. On a tap it builds a link URL from
 * string-resource templates and hands it to a ShareDialogClickInterface. ButterKnife.bind in
 * onCreate fills switchCompat and wires the share button through MyCustomShareDialog_ViewBinding.
 * The invite, inviter and trip ids and the initial switch state come from the constructor or
 * updateStringValues, and updateUi copies the switch state onto the view once it exists.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;

import java.util.Objects;

public class MyCustomShareDialog extends Dialog {
  public interface ShareDialogClickInterface {
    void onShareButtonClicked(String url);
  }

  // Context
  private Context mContext;

  // Listener
  @NonNull
  private ShareDialogClickInterface mListener;

  // Parameters
  private String mInviteId;
  private String mInviterId;
  private String mTripId;
  private boolean mIsChecked;

  // Constructor
  public MyCustomShareDialog(@NonNull Context context, @NonNull String mInviteId, @Nullable String mInviterId, @NonNull String mTripId, boolean mIsChecked, @NonNull ShareDialogClickInterface listener) {
    super(context);
    this.mContext = context;
    this.mInviteId = mInviteId;
    this.mInviterId = mInviterId;
    this.mTripId = mTripId;
    this.mIsChecked = mIsChecked;
    this.mListener = listener;
  }

  @Override
  protected void onStart() {
    super.onStart();
    DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
    int width_disp = metrics.widthPixels;
    // The window takes 80% of the screen width, for example 864 of 1080 pixels, and wraps its
    // height.
    int width = (int) (((double) width_disp) * 0.2);
    if (getWindow() != null) {
      getWindow().setLayout(width_disp - width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /* UI */
  @BindView(R.id.dialog_invite_switch) SwitchCompat switchCompat;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(false);
    setCanceledOnTouchOutside(true);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_share);
    // Binding has to follow setContentView, because it looks up the switch and the button in the
    // inflated layout. updateUi then relies on the bound switch.
    ButterKnife.bind(this);
    updateUi();
  }

  /**
   * Updates the stored values and the switch. The URL reads the switch view at click time, so a
   * user toggle made after this call still decides the link type.
   */
  public void updateStringValues(@NonNull String mInviteId, @NonNull String mInviterId, @NonNull String mTripId, boolean mIsChecked, @NonNull ShareDialogClickInterface listener) {
    this.mInviteId = mInviteId;
    this.mInviterId = mInviterId;
    this.mTripId = mTripId;
    this.mIsChecked = mIsChecked;
    this.mListener = listener;
    updateUi();
  }

  @OnClick(R.id.dialog_share_button)
  void onShareButtonClicked() {
    // The link domain comes from resources. The fixed values below are passed as the second format
    // argument, one for invite links and one for share links.
    String branchLinkDomain = getContext().getString(R.string.branchDefaultLinkDomain);
    String inviteLinkValue = "ljto7DkgnV";
    String shareLinkValue = "8upkNQBhnV";
    String url;
    // With the switch on, the invite template receives five arguments, including the inviter id.
    // Otherwise the share template receives four and the inviter id is left out.
    if (switchCompat != null && switchCompat.isChecked()) {
      url = getContext().getString(R.string.invite_link, branchLinkDomain, inviteLinkValue,
          mTripId, mInviteId, mInviterId);
    } else {
      url = getContext().getString(R.string.share_link, branchLinkDomain, shareLinkValue, mTripId, mInviteId);
    }
    if (null != mListener) {
      mListener.onShareButtonClicked(url);
    }
  }

  private void updateUi() {
    // the switch is only bound once the dialog has been created
    if (switchCompat != null) {
      switchCompat.setChecked(mIsChecked);
    }
  }
}
