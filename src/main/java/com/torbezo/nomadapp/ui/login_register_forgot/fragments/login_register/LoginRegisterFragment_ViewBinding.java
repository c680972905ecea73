/*
 * Connects a LoginRegisterFragment to the views of its layout and later disconnects them. The
 * constructor finds each required view under the source view, stores the typed ones in the
 * fragment's fields and attaches listeners that forward events to the fragment. Text watchers on
 * the four register fields and the two login fields forward each edit, click listeners cover the
 * buttons and links, and checked-change listeners cover the two radio buttons. Each view that gets
 * a listener is also kept here, along with its watcher where it has one, so that unbind can remove
 * exactly those listeners. unbind must run after the constructor and only once, since a second
 * call throws.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks that the bindings have already been cleared.
   */
  private LoginRegisterFragment target;

  /**
   * Each view field holds a view that received a listener. Each TextWatcher field holds the
   * watcher instance added to that view, because removeTextChangedListener only detaches the same
   * object that was added.
   */
  private View view7f0901a2;

  private TextWatcher view7f0901a2TextWatcher;

  private View view7f0901a3;

  private TextWatcher view7f0901a3TextWatcher;

  private View view7f0901a1;

  private TextWatcher view7f0901a1TextWatcher;

  private View view7f0901a0;

  private TextWatcher view7f0901a0TextWatcher;

  private View view7f09019d;

  private View view7f09019e;

  private View view7f090181;

  private TextWatcher view7f090181TextWatcher;

  private View view7f090182;

  private TextWatcher view7f090182TextWatcher;

  private View view7f09017f;

  private View view7f09018a;

  private View view7f090189;

  private View view7f090186;

  private View view7f0901a6;

  private View view7f09018d;

  private View view7f0901a8;

  private View view7f09018f;

  private View view7f090183;

  /**
   * Must run on the UI thread, since it reads views and attaches listeners to them.
   */
  @UiThread
  public LoginRegisterFragment_ViewBinding(final LoginRegisterFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every lookup. Each view is found, cast into its typed field, and
    // then saved in its own field for unbind.
    View view;
    // If the layout has no view with this id, ButterKnife's required lookup fails with an error
    // that includes the quoted description. A renamed or removed id therefore fails when binding
    // rather than later.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_login_register_radio_group, "field 'radioGroup'", RadioGroup.class);
    // The two form containers are stored as plain View with no cast, so any view type in the
    // layout is accepted.
    target.loginLayout = Utils.findRequiredView(source, R.id.fragment_login_register_login_layout, "field 'loginLayout'");
    target.registerLayout = Utils.findRequiredView(source, R.id.fragment_login_register_register_layout, "field 'registerLayout'");
    // This one view feeds both a field and a handler, so the lookup description names both.
    view = Utils.findRequiredView(source, R.id.fragment_register_edit_first_name, "field 'registerFirstNameEt' and method 'onRegisterTextChange'");
    target.registerFirstNameEt = Utils.castView(view, R.id.fragment_register_edit_first_name, "field 'registerFirstNameEt'", EditText.class);
    view7f0901a2 = view;
    // Only afterTextChanged forwards the event; the other two callbacks are empty. The handler
    // therefore runs once per edit, after the text has already changed, and can read the new
    // content.
    view7f0901a2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // All four register fields call the same handler with no argument, so the handler cannot
        // tell which field changed.
        target.onRegisterTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901a2TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_register_edit_surname, "field 'registerSurnameEt' and method 'onRegisterTextChange'");
    target.registerSurnameEt = Utils.castView(view, R.id.fragment_register_edit_surname, "field 'registerSurnameEt'", EditText.class);
    view7f0901a3 = view;
    view7f0901a3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onRegisterTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901a3TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_register_edit_email, "field 'registerEmailEt' and method 'onRegisterTextChange'");
    target.registerEmailEt = Utils.castView(view, R.id.fragment_register_edit_email, "field 'registerEmailEt'", EditText.class);
    view7f0901a1 = view;
    view7f0901a1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onRegisterTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901a1TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_register_edit_create_pass, "field 'registerPassEt' and method 'onRegisterTextChange'");
    target.registerPassEt = Utils.castView(view, R.id.fragment_register_edit_create_pass, "field 'registerPassEt'", EditText.class);
    view7f0901a0 = view;
    view7f0901a0TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onRegisterTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901a0TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_register_button_consent_btn, "field 'consentBtn' and method 'onConsentPress'");
    target.consentBtn = Utils.castView(view, R.id.fragment_register_button_consent_btn, "field 'consentBtn'", ImageButton.class);
    view7f09019d = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run. A quick double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the handler.
        target.onConsentPress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_button_sign_up, "field 'signUpBtn' and method 'onSignUpClick'");
    target.signUpBtn = Utils.castView(view, R.id.fragment_register_button_sign_up, "field 'signUpBtn'", MaterialButton.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    // The two login fields repeat the register pattern but call onLoginFormTextChange instead.
    view = Utils.findRequiredView(source, R.id.fragment_login_editEmail, "field 'loginEmailEt' and method 'onLoginFormTextChange'");
    target.loginEmailEt = Utils.castView(view, R.id.fragment_login_editEmail, "field 'loginEmailEt'", EditText.class);
    view7f090181 = view;
    view7f090181TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onLoginFormTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090181TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_login_editPassword, "field 'loginPasswordEt' and method 'onLoginFormTextChange'");
    target.loginPasswordEt = Utils.castView(view, R.id.fragment_login_editPassword, "field 'loginPasswordEt'", EditText.class);
    view7f090182 = view;
    view7f090182TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onLoginFormTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090182TextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_login_button, "field 'loginBtn' and method 'onLoginClick'");
    target.loginBtn = Utils.castView(view, R.id.fragment_login_button, "field 'loginBtn'", MaterialButton.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The radio buttons are bound only to a method and get no fragment field. onCheckedChanged
    // fires both when a button becomes checked and when it becomes unchecked, and the state flag
    // p1 is dropped. Switching buttons inside the group can therefore call onLayoutsToggleClick
    // once for each button, and the handler has to read the button's state itself.
    view = Utils.findRequiredView(source, R.id.fragment_login_register_radio_group_sign_up, "method 'onLayoutsToggleClick'");
    view7f09018a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam turns the CompoundButton into a RadioButton. If the view is of another type,
        // it fails with a message naming the listener method, the handler and the parameter
        // position.
        target.onLayoutsToggleClick(Utils.castParam(p0, "onCheckedChanged", 0, "onLayoutsToggleClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_register_radio_group_log_in, "method 'onLayoutsToggleClick'");
    view7f090189 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onLayoutsToggleClick(Utils.castParam(p0, "onCheckedChanged", 0, "onLayoutsToggleClick", 0, RadioButton.class));
      }
    });
    // The back button's id comes from the app bar component, but it must still be present under
    // the same source view.
    view = Utils.findRequiredView(source, R.id.appbar_component_toolbar_backBtn, "method 'onBackBtnPress'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPress();
      }
    });
    // The terms link and its divider share OnTermsClick and pass the clicked view, which is
    // the only way the target can tell them apart. The policy link and divider work the same way.
    view = Utils.findRequiredView(source, R.id.fragment_register_link_terms, "method 'OnTermsClick'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTermsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_divider_terms, "method 'OnTermsClick'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTermsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_link_privacy, "method 'OnPolicyClick'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPolicyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_divider_privacy, "method 'OnPolicyClick'");
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPolicyClick(p0);
      }
    });
    // Like the terms and policy handlers, onForgotBtnClick receives the clicked view.
    view = Utils.findRequiredView(source, R.id.fragment_login_button_forgot, "method 'onForgotBtnClick'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotBtnClick(p0);
      }
    });
  }

  /**
   * Callers that override this must call it, as required by the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target has been nulled.
    LoginRegisterFragment target = this.target;
    // This guard stops a second unbind. Without it, the calls below would hit views that have
    // already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the layout, so the views can be
    // released even if the fragment object lives on.
    target.radioGroup = null;
    target.loginLayout = null;
    target.registerLayout = null;
    target.registerFirstNameEt = null;
    target.registerSurnameEt = null;
    target.registerEmailEt = null;
    target.registerPassEt = null;
    target.consentBtn = null;
    target.signUpBtn = null;
    target.loginEmailEt = null;
    target.loginPasswordEt = null;
    target.loginBtn = null;

    ((TextView) view7f0901a2).removeTextChangedListener(view7f0901a2TextWatcher);
    view7f0901a2TextWatcher = null;
    view7f0901a2 = null;
    ((TextView) view7f0901a3).removeTextChangedListener(view7f0901a3TextWatcher);
    view7f0901a3TextWatcher = null;
    view7f0901a3 = null;
    ((TextView) view7f0901a1).removeTextChangedListener(view7f0901a1TextWatcher);
    view7f0901a1TextWatcher = null;
    view7f0901a1 = null;
    ((TextView) view7f0901a0).removeTextChangedListener(view7f0901a0TextWatcher);
    view7f0901a0TextWatcher = null;
    view7f0901a0 = null;
    // Passing null replaces the debouncing click listener, so later clicks no longer reach the
    // fragment.
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    ((TextView) view7f090181).removeTextChangedListener(view7f090181TextWatcher);
    view7f090181TextWatcher = null;
    view7f090181 = null;
    ((TextView) view7f090182).removeTextChangedListener(view7f090182TextWatcher);
    view7f090182TextWatcher = null;
    view7f090182 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    ((CompoundButton) view7f09018a).setOnCheckedChangeListener(null);
    view7f09018a = null;
    ((CompoundButton) view7f090189).setOnCheckedChangeListener(null);
    view7f090189 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    // This is the last listener removed; afterwards this object holds no views, watchers or
    // target.
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
