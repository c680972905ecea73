/*
 * Presenter for the trips tab host. It keeps the data manager passed to its constructor and takes
 * all other behaviour from BaseFragmentPresenter.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class NomadTripsFragmentPresenter<V extends NomadTripsFragmentMVP.View> extends BaseFragmentPresenter<V>
    implements NomadTripsFragmentMVP.Presenter<V> {

    private final DataManagerHelper model;

    public NomadTripsFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }


}
