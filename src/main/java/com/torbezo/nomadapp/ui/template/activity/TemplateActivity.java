/*
 * A minimal MVP activity. onCreate sets the template layout. The base class is given a presenter
 * from the application's component and this activity as the view. It has the same createPresenter
 * and createView pair as the splash activity, without any navigation.
 */
package com.torbezo.nomadapp.ui.template.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivity;

public class TemplateActivity extends BaseActivity<TemplateActivityMVP.View, TemplateActivityMVP.Presenter<TemplateActivityMVP.View>>
        implements TemplateActivityMVP.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_template);
    }

    /***********************
     * BASE ACTIVITY *
     **********************/

    @Nullable
    @Override
    protected TemplateActivityMVP.Presenter<TemplateActivityMVP.View> createPresenter() {
        // The cast needs MyApplication to be the registered application class, or it throws.
        return ((MyApplication) getApplication()).getAppComponent().getTemplateActivityMvpPresenter();
    }


    @Nullable
    @Override
    protected TemplateActivityMVP.View createView() {
        return this;
    }

}
