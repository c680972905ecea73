/*
 * Binds the settings fragment's clickable rows. The constructor looks up eight views in the
 * inflated layout by id, keeps each one, and gives it a listener that forwards clicks to the
 * matching handler on the fragment. unbind reverses this: it removes every listener and drops
 * every reference, so the layout's views no longer hold the fragment. The constructor is marked
 * for the UI thread because it touches views.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

/**
 * Connects SettingsFragment's click handlers to the rows of its layout; the fragment binds no
 * fields. unbind() may be called only once.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private SettingsFragment target;

  /**
   * The views are kept only so unbind can detach their listeners.
   */
  private View backView;
  private View editProfileView;
  private View tourView;
  private View termsView;
  private View privacyView;
  private View passwordView;
  private View logoutView;
  private View deleteAccountView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // One local variable is reused for each lookup in turn.
    View view;
    // If the layout lacks this id, findRequiredView throws, and its message includes the
    // description string naming the handler.
    view = Utils.findRequiredView(source, R.id.fragment_settings_backBtn, "method 'onBackBtnPressed'");
    backView = view;
    // The debouncing listener drops taps that arrive before the previous click has been processed,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_editProfile, "method 'onEditProfileClicked'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_tour, "method 'onTourClicked'");
    tourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_terms, "method 'onTermsClicked'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_privacy, "method 'onPrivacyClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_password, "method 'onChangePasswordClicked'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_logout, "method 'onLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_settings_deleteAccount, "method 'onDeleteAccountClicked'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind fails here instead of hitting the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the bindings cleared before detaching anything.
    this.target = null;

    // Removing the listener breaks the view's reference to the fragment through the anonymous
    // class.
    backView.setOnClickListener(null);
    backView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    tourView.setOnClickListener(null);
    tourView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
