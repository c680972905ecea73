/*
 * Shows the notes of one place of a trip and lets a member or owner edit their own note through an
 * edit dialog. onCreate reads the trip, place index, user id and share code from the arguments.
 * onCreateView then binds the views, and onViewCreated builds the adapter from the trip, so the
 * arguments must be present before the view exists. Saving in the dialog calls the presenter's
 * editNote, which answers through editNoteSuccess. With a place index of -1 the note is kept in
 * pendingNote, handed to the parent fragment and shown as the only row, instead of being set on
 * the trip.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.NotesModel;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.trip.trip_place_details.TripPlaceDetailsFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

public class TripPlaceDetailsNotesFragment extends BaseFragment<TripPlaceDetailsNotesFragmentMVP.View, TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View>, HomeActivityMVP.View>
        implements TripPlaceDetailsNotesFragmentMVP.View {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same constants.
     */
    private static final String TRIP = "trip";
    private static final String PLACE_INDEX = "placeIndex";
    private static final String USER_ID = "user";
    private static final String SHARE_CODE = "shareCode";

    @BindView(R.id.fragment_trip_place_details_notesRv)
    RecyclerView notesRv;
    @BindView(R.id.fragment_trip_place_details_noNotes)
    TextView noNotesTv;
    @BindView(R.id.fragment_trip_place_details_editNote)
    ImageView editNoteImg;

    private TripModel trip;
    /**
     * Decides in editNoteSuccess and editNoteClicked whether the note is stored on
     * trip.getPlace(place_index) or kept as pendingNote.
     */
    private int place_index;
    private String userId;
    private String share_code;
    // The note written while the place is being added (place_index -1), before it exists.
    private String pendingNote = "";

    private PlaceNotesAdapter adapter;

    /**
     * The arguments go into a Bundle on the fragment, so they are still available when the
     * framework recreates it and are read back in onCreate.
     */
    public static Fragment newInstance(TripModel trip, int place_index, String userId, String shareCode) {
        Bundle args = new Bundle();
        args.putParcelable(TRIP, trip);
        args.putString(USER_ID, userId);
        args.putInt(PLACE_INDEX, place_index);
        args.putString(SHARE_CODE, shareCode);
        Fragment fragment = new TripPlaceDetailsNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, trip, userId and share_code stay null and place_index stays 0.
        if (getArguments() != null) {
            trip = getArguments().getParcelable(TRIP);
            userId = getArguments().getString(USER_ID);
            place_index = getArguments().getInt(PLACE_INDEX);
            share_code = getArguments().getString(SHARE_CODE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_place_details_notes, container, false);
        // The Unbinder returned by ButterKnife is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after binding, since startUpInitializations uses notesRv, noNotesTv and
        // editNoteImg.
        startUpInitializations();
    }

    @Override
    @Nullable
    protected TripPlaceDetailsNotesFragmentMVP.Presenter<TripPlaceDetailsNotesFragmentMVP.View> createPresenter() {
        // The presenter comes from the component held by MyApplication, so the application context
        // must be a MyApplication.
        return ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getTripPlaceDetailsNotesFragmentMvpPresenter();
    }

    @Override
    @Nullable
    protected TripPlaceDetailsNotesFragmentMVP.View createView() {
        return this;
    }

    @OnClick(R.id.fragment_trip_place_details_editNote)
    void editNoteClicked() {
        // Prefills the dialog with this user's current note for the place, or the pending one.
        showCustomEditDialog(getString(R.string.popups_myNotes_title),
                getString(R.string.popups_myNotes_placeHolder),
                place_index == -1 ? pendingNote : trip.getPlace(place_index).getNoteOfUser(userId),
                false,
                getString(R.string.editProfile_save),
                getString(R.string.btn_cancel),
                new MyCustomEditDialog.EditDialogClickInterface() {
                    @Override
                    public void onButton1Clicked(@NonNull String editContent) {
                        // The dialog is dismissed either way; when no presenter is attached, the
                        // edit is simply not sent.
                        if(isPresenterAttached()) {
                            getPresenter().editNote(trip, place_index, editContent);
                        }
                        dismissCustomEditDialog();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissCustomEditDialog();
                    }
                });
    }

    private void startUpInitializations() {
        notesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the place's own notes list; editNoteSuccess later passes the
        // refreshed list back in through updateAdapter.
        adapter = new PlaceNotesAdapter(trip.getPlace(place_index).getNotes(), ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide());
        notesRv.setAdapter(adapter);
        setVisibility();
    }

    private void setVisibility() {
        // With no notes, the empty-state text is shown; the list stays VISIBLE in both branches.
        if(!trip.getPlace(place_index).haveNotes()) {
            notesRv.setVisibility(View.VISIBLE);
            noNotesTv.setVisibility(View.VISIBLE);
        } else {
            notesRv.setVisibility(View.VISIBLE);
            noNotesTv.setVisibility(View.GONE);
        }

        // Only members or the owner see the edit icon; INVISIBLE, not GONE, keeps its space in the
        // layout.
        if(trip.userIsMember(userId) || trip.userIsOwner(userId)) {
            editNoteImg.setVisibility(View.VISIBLE);
        } else {
            editNoteImg.setVisibility(View.INVISIBLE);
        }
    }

    //================================================================================
    //================================CALLBACKS======================================
    //================================================================================

    @Override
    public void editNoteSuccess(String note, UserModel user) {
        // Saved place: the note is set on the trip model for this user, then the adapter is
        // reloaded with that place's notes and the visibility is recomputed. For example, an edit
        // on place 2 calls setNoteOfUser on place 2 and shows its updated list.
        if(place_index != -1) {
            trip.getPlace(place_index).setNoteOfUser(note, user);
            adapter.updateAdapter(trip.getPlaces().get(place_index).getNotes());
            setVisibility();
        } else {
            // The cast requires the parent fragment to be a TripPlaceDetailsFragment; with no
            // parent the note is only kept locally.
            if(getParentFragment() != null) {
                ((TripPlaceDetailsFragment) getParentFragment()).setNote(note);
            }
            // Kept so the next tap on the edit icon prefills the dialog with this text.
            pendingNote = note;
            adapter.showOnlyNote(new NotesModel(note, user));
            // setVisibility is not used on this path; the empty text is hidden because the single
            // note is now shown.
            noNotesTv.setVisibility(View.GONE);
            notesRv.setVisibility(View.VISIBLE);
        }
    }
}
