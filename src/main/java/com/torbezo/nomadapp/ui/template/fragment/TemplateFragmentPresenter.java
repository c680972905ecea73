package com.torbezo.nomadapp.ui.template.fragment;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class TemplateFragmentPresenter<V extends TemplateFragmentMVP.View> extends BaseFragmentPresenter<V>
        implements TemplateFragmentMVP.Presenter<V> {

    /**
     * Holds the data source passed in at construction.
     */
    private DataManagerHelper model; //<-- your data source, model or generic callback for services or db queries

    public TemplateFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

}
