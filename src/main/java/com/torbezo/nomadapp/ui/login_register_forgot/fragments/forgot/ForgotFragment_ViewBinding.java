/*
 * Binds ForgotFragment's email field, send button and back button. The constructor finds each
 * required view, stores the ones with fields in the fragment, and attaches a text watcher and two
 * click listeners that forward to the fragment's handlers. unbind clears the fragment's fields,
 * removes the watcher and listeners, and refuses to run twice.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.forgot;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  private View view7f090173;
  /**
   * The watcher is kept because removeTextChangedListener needs the very same instance that was
   * added.
   */
  private TextWatcher view7f090173TextWatcher;
  private View view7f090174;
  private View view7f090171;

  @UiThread
  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_forgot_editEmail, "field 'emailEt' and method 'onRegisterTextChange'");
    target.emailEt = Utils.castView(view, R.id.fragment_forgot_editEmail, "field 'emailEt'", EditText.class);
    view7f090173 = view;
    // Only afterTextChanged forwards to the fragment, matching its AFTER_TEXT_CHANGED binding; the
    // other two callbacks do nothing.
    view7f090173TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onRegisterTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090173TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_forgot_send_email, "field 'sendEmailBtn' and method 'onForgotClick'");
    target.sendEmailBtn = Utils.castView(view, R.id.fragment_forgot_send_email, "field 'sendEmailBtn'", MaterialButton.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotClick();
      }
    });
    // The back button has no field in the fragment, so only its listener is bound here and later
    // removed.
    view = Utils.findRequiredView(source, R.id.fragment_forgot_back_btn, "method 'onBackBtnPress'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackBtnPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotFragment target = this.target;
    // A second call to unbind fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEt = null;
    target.sendEmailBtn = null;

    ((TextView) view7f090173).removeTextChangedListener(view7f090173TextWatcher);
    view7f090173TextWatcher = null;
    view7f090173 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
