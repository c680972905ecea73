/*
 * Empty view and presenter contracts for the template activity, adding nothing to the base MVP
 * interfaces.
 */
package com.torbezo.nomadapp.ui.template.activity;

import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;

public interface TemplateActivityMVP {

    interface View extends BaseActivityMVP.View { // <-- VIEW

    }

    interface Presenter<V extends View> extends BaseActivityMVP.Presenter<V> {

    }

}
