/*
 * Connects an InviteFriendsDialog to its layout. The constructor fills the dialog's three view
 * fields and wires four click handlers, two of which, the single invite button and the right-hand
 * button, both call onInviteButtonClicked. unbind undoes all of it once and throws if called
 * again.
 */
package com.torbezo.nomadapp.ui.common.trip.invite_friends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

public class InviteFriendsDialog_ViewBinding implements Unbinder {
  private InviteFriendsDialog target;

  /**
   * View references kept only so that unbind can clear their listeners.
   */
  private View txtLinkView;
  private View btnInviteView;
  private View btnLaterView;
  private View btnInviteRightView;

  @UiThread
  public InviteFriendsDialog_ViewBinding(final InviteFriendsDialog target, View source) {
    this.target = target;

    View view;
    // The link view is both a field and a click target, so one lookup serves both; castView then
    // checks that it is a TextView and fails with the field description otherwise.
    view = Utils.findRequiredView(source, R.id.dialog_invite_link, "field 'txtLink' and method 'onInviteLinkClicked'");
    target.txtLink = Utils.castView(view, R.id.dialog_invite_link, "field 'txtLink'", TextView.class);
    txtLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_invite_button, "field 'btnInvite' and method 'onInviteButtonClicked'");
    target.btnInvite = Utils.castView(view, R.id.dialog_invite_button, "field 'btnInvite'", MaterialButton.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteButtonClicked();
      }
    });
    // btnContainer gets no click handler; the left and right buttons are found by their own ids.
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.dialog_invite_multipleButtons, "field 'btnContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_invite_buttonLeft, "method 'onLaterButtonClicked'");
    btnLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterButtonClicked();
      }
    });
    // Same handler as btnInvite, so the share chooser opens from whichever of the two buttons the
    // layout shows.
    view = Utils.findRequiredView(source, R.id.dialog_invite_buttonRight, "method 'onInviteButtonClicked'");
    btnInviteRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLink = null;
    target.btnInvite = null;
    target.btnContainer = null;

    // Removing the listeners drops their references to the dialog, since each anonymous handler
    // holds target.
    txtLinkView.setOnClickListener(null);
    txtLinkView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnInviteRightView.setOnClickListener(null);
    btnInviteRightView = null;
  }
}
