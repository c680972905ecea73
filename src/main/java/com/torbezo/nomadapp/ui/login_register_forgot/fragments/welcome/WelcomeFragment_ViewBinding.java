/*
 * Binds the welcome fragment's views. The constructor looks up five views in the inflated layout,
 * stores three of them into the fragment's fields, and gives each view a debouncing click listener
 * that calls the matching fragment handler. unbind undoes all of this and may be called only once.
 */
package com.torbezo.nomadapp.ui.login_register_forgot.fragments.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
    private WelcomeFragment target;

    private View view2131296767;

    private View view2131296768;

    private View view2131296770;

    private View view2131296772;

    private View view2131296774;

    @UiThread
    public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks this id; the text names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.fragment_welcome_button_facebook, "field 'facebookBtn' and method 'startFacebookLogin'");
        target.facebookBtn = Utils.castView(view, R.id.fragment_welcome_button_facebook, "field 'facebookBtn'", MaterialButton.class);
        // The view is kept in a field so unbind can later remove its listener.
        view2131296767 = view;
        // ButterKnife's debouncing listener swallows rapid repeated taps, so one burst of taps
        // starts a single login or navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.startFacebookLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_welcome_button_sign_up, "field 'signUpBtn' and method 'onRegisterClick'");
        target.signUpBtn = Utils.castView(view, R.id.fragment_welcome_button_sign_up, "field 'signUpBtn'", MaterialButton.class);
        view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRegisterClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_welcome_text_already_login, "field 'loginBtn' and method 'onLoginClick'");
        target.loginBtn = Utils.castView(view, R.id.fragment_welcome_text_already_login, "field 'loginBtn'", TextView.class);
        view2131296770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoginClick(clickedView);
            }
        });
        // The terms and policy texts have no field in the fragment; only their listeners are
        // bound, and their views are still kept for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_welcome_text_terms_2, "method 'onTermsClick'");
        view2131296772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTermsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_welcome_text_terms_4, "method 'onPolicyClick'");
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPolicyClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between views and fragment, so a
        // tap after unbind no longer reaches the fragment.
        target.facebookBtn = null;
        target.signUpBtn = null;
        target.loginBtn = null;

        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
    }
}
