/*
 * Connects the edit-profile fragment's view fields and handlers to the views of its inflated
 * layout, and removes those connections again. The constructor looks up each view by id, casts it
 * to the field's type and assigns it to the fragment. It then attaches text watchers to name,
 * surname and mail, and click listeners to country, consent, save and back. Each view that gets a
 * listener, and each watcher, is kept in a field here so unbind can detach exactly those objects.
 * unbind clears the fragment's fields and all listeners, and may run only once.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.edit_profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private EditProfileFragment target;

  /**
   * These views and watchers are kept only so unbind can remove the listeners the constructor
   * added.
   */
  private View etNameView;
  private TextWatcher etNameWatcher;
  private View etSurnameView;
  private TextWatcher etSurnameWatcher;
  private View etMailView;
  private TextWatcher etMailWatcher;
  private View tvCountryView;
  private View ibtnConsentView;
  private View btnSaveView;
  private View backView;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    View view;
    TextWatcher watcher;
    // Throws if the layout has no view with this id; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_editName, "field 'etName' and method 'onTextChange'");
    // Throws if the view is not an EditText.
    target.etName = Utils.castView(view, R.id.fragment_editProfile_editName, "field 'etName'", EditText.class);
    etNameView = view;
    watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change, including text set in code by showUserInfo, so validation follows
        // each keystroke.
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    // Stored so this exact watcher can be removed later; the local variable is reused for the next
    // field.
    etNameWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_editSurname, "field 'etSurname' and method 'onTextChange'");
    target.etSurname = Utils.castView(view, R.id.fragment_editProfile_editSurname, "field 'etSurname'", EditText.class);
    etSurnameView = view;
    watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    etSurnameWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_editMail, "field 'etMail' and method 'onTextChange'");
    target.etMail = Utils.castView(view, R.id.fragment_editProfile_editMail, "field 'etMail'", EditText.class);
    etMailView = view;
    watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    etMailWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    // Bio and age get no listeners, so only their fields are set.
    target.etBio = Utils.findRequiredViewAsType(source, R.id.fragment_editProfile_editBio, "field 'etBio'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.fragment_editProfile_editAge, "field 'etAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_editCountry, "field 'tvCountry' and method 'onClickOnCountry'");
    target.tvCountry = Utils.castView(view, R.id.fragment_editProfile_editCountry, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    // A debouncing listener from the binding library, so a rapid repeat tap is not delivered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_button_consent, "field 'ibtnConsent' and method 'onConsentPress'");
    target.ibtnConsent = Utils.castView(view, R.id.fragment_editProfile_button_consent, "field 'ibtnConsent'", ImageButton.class);
    ibtnConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the handler can flip its selected state.
        target.onConsentPress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_saveBtn, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.fragment_editProfile_saveBtn, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The back button has no field in the fragment, only a handler.
    view = Utils.findRequiredView(source, R.id.fragment_editProfile_backBtn, "method 'onBackBtnPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled first, so any second call hits the
    // exception.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's getters see null and return empty text.
    target.etName = null;
    target.etSurname = null;
    target.etMail = null;
    target.etBio = null;
    target.etAge = null;
    target.tvCountry = null;
    target.ibtnConsent = null;
    target.btnSave = null;

    ((TextView) etNameView).removeTextChangedListener(etNameWatcher);
    etNameWatcher = null;
    etNameView = null;
    ((TextView) etSurnameView).removeTextChangedListener(etSurnameWatcher);
    etSurnameWatcher = null;
    etSurnameView = null;
    ((TextView) etMailView).removeTextChangedListener(etMailWatcher);
    etMailWatcher = null;
    etMailView = null;

    // Clearing the click listeners drops the views' references to the fragment's handlers.
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    ibtnConsentView.setOnClickListener(null);
    ibtnConsentView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
