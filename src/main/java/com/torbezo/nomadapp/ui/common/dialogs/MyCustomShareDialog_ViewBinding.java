/*
 * Connects MyCustomShareDialog to its layout. The constructor finds the switch and the share
 * button in the source view, stores the switch in the dialog, and routes button taps to
 * onShareButtonClicked. unbind reverses this and may run only once.
 */
package com.torbezo.nomadapp.ui.common.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class MyCustomShareDialog_ViewBinding implements Unbinder {
  private MyCustomShareDialog target;

  private View view7f0900f5;

  @UiThread
  public MyCustomShareDialog_ViewBinding(MyCustomShareDialog target) {
    // The one-argument form searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomShareDialog_ViewBinding(final MyCustomShareDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw an exception naming the field or method if the id is absent from the
    // layout.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.dialog_invite_switch, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.dialog_share_button, "method 'onShareButtonClicked'");
    view7f0900f5 = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomShareDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw before it can touch any views.
    this.target = null;

    target.switchCompat = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
