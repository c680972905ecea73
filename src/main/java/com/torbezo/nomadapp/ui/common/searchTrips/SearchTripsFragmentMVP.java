/*
 * Contract between the search screen and its presenter: the view supplies the current query text
 * and never null, and the presenter adds nothing to the base contract.
 */
package com.torbezo.nomadapp.ui.common.searchTrips;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

/**
 * Search public trips layer
 */
public interface SearchTripsFragmentMVP {
    interface View extends BaseFragmentMVP.View{
        @NonNull String getSearchQuery();
    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V>{
    }
}
