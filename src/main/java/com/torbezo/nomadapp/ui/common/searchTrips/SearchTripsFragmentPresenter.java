/*
 * Presenter for the search screen; beyond the base fragment presenter, it only keeps the
 * DataManagerHelper it is constructed with.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class SearchTripsFragmentPresenter<V extends SearchTripsFragmentMVP.View>
        extends BaseFragmentPresenter<V> implements SearchTripsFragmentMVP.Presenter<V>{
    private DataManagerHelper model;

    public SearchTripsFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }
}
