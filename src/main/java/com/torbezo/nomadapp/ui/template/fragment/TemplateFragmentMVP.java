/*
 * Empty view and presenter contracts for the template fragment, adding nothing to the base
 * fragment MVP interfaces.
 */
package com.torbezo.nomadapp.ui.template.fragment;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TemplateFragmentMVP {

    interface View extends BaseFragmentMVP.View {

    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

    }

}
