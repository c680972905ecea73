/*
 * Binds and unbinds TemplateFragment's text view. The constructor looks the view up in the
 * inflated layout, and unbind drops both the target and the field reference.
 */
package com.torbezo.nomadapp.ui.template.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TemplateFragment_ViewBinding implements Unbinder {

    private TemplateFragment target;

    @UiThread
    public TemplateFragment_ViewBinding(TemplateFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the source has no view with this id.
        target.fragmentMainText1 = Utils.findRequiredViewAsType(source, R.id.fragment_main_text1,
                "field 'fragmentMainText1'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        final TemplateFragment target = this.target;

        // A second unbind call fails here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.fragmentMainText1 = null;

    }

}
