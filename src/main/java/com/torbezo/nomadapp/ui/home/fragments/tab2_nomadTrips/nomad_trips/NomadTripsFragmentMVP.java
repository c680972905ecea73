/*
 * Declares the view and presenter contracts for the trips tab host; neither adds anything to the
 * base fragment contracts.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips.nomad_trips;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface NomadTripsFragmentMVP {

    interface View extends BaseFragmentMVP.View{

    }

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V>{

    }
}
