/*
 * Declares the contract between the place-notes fragment and its presenter: the presenter takes an
 * edit request for one place of a trip, and the view receives the saved text together with the
 * user who wrote it.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface TripPlaceDetailsNotesFragmentMVP {

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {

        void editNote(TripModel trip, int place_index, String editContent);

    }

    interface View extends BaseFragmentMVP.View {

        void editNoteSuccess(String note, UserModel user);

    }

}
