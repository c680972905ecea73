package com.torbezo.nomadapp.ui.template.activity;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.activity.BaseActivityPresenter;

public class TemplateActivityPresenter<V extends TemplateActivityMVP.View> extends BaseActivityPresenter<V>
        implements TemplateActivityMVP.Presenter<V> {

    /**
     * Keeps its own reference to the data source it also passes to the base presenter.
     */
    private DataManagerHelper model; //<-- your data source, model or generic callback for services or db queries

    public TemplateActivityPresenter(DataManagerHelper model) {
        super(model);
        this.model = model;
    }
}
