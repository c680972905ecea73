/*
 * Connects the annotated fields and click methods of MyCustomInviteDialog to views in its window,
 * and undoes this on unbind. The constructor looks up each required view, casts it and assigns it
 * to the dialog's field. It also installs click listeners that call the dialog's handlers. The
 * clickable views are kept in fields so unbind can remove their listeners, and a second unbind
 * throws.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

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

public class MyCustomInviteDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private MyCustomInviteDialog target;

  private View view7f0900e6;

  private View view7f0900e3;

  private View view7f0900e5;

  private View view7f0900e4;

  @UiThread
  public MyCustomInviteDialog_ViewBinding(MyCustomInviteDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomInviteDialog_ViewBinding(final MyCustomInviteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.dialog_invite_link, "field 'txtLink' and method 'onInviteLinkClicked'");
    target.txtLink = Utils.castView(view, R.id.dialog_invite_link, "field 'txtLink'", TextView.class);
    view7f0900e6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_invite_button, "field 'btnInvite' and method 'onInviteButtonClicked'");
    target.btnInvite = Utils.castView(view, R.id.dialog_invite_button, "field 'btnInvite'", MaterialButton.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteButtonClicked();
      }
    });
    // The container only changes visibility, so it gets no listener.
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.dialog_invite_multipleButtons, "field 'btnContainer'", LinearLayout.class);
    // The right and left buttons have no dialog fields. They are held here only so their listeners
    // can be removed.
    view = Utils.findRequiredView(source, R.id.dialog_invite_buttonRight, "method 'onInviteButtonClicked'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_invite_buttonLeft, "method 'onLaterButtonClicked'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomInviteDialog target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLink = null;
    target.btnInvite = null;
    target.btnContainer = null;

    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
