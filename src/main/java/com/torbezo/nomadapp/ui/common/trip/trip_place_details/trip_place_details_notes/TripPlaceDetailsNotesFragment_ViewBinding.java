/*
 * Connects the notes fragment's list, empty-state text and edit icon to its fields and routes the
 * icon's clicks to editNoteClicked. The constructor finds each view by id. It keeps the icon's
 * view in editNoteView so unbind can remove the click listener. unbind nulls the fields and
 * detaches that listener, and it can run only once.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripPlaceDetailsNotesFragment_ViewBinding implements Unbinder {
  private TripPlaceDetailsNotesFragment target;

  private View editNoteView;

  @UiThread
  public TripPlaceDetailsNotesFragment_ViewBinding(final TripPlaceDetailsNotesFragment target,
      View source) {
    this.target = target;

    View view;
    target.notesRv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_notesRv, "field 'notesRv'", RecyclerView.class);
    target.noNotesTv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_noNotes, "field 'noNotesTv'", TextView.class);
    // The icon is found as a plain View first, so the same reference can be cast to ImageView for
    // the field and also carry the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_editNote, "field 'editNoteImg' and method 'editNoteClicked'");
    target.editNoteImg = Utils.castView(view, R.id.fragment_trip_place_details_editNote, "field 'editNoteImg'", ImageView.class);
    editNoteView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the pending one has
    // been handled, so a quick double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNoteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripPlaceDetailsNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesRv = null;
    target.noNotesTv = null;
    target.editNoteImg = null;

    // Removing the listener drops the view's link to the anonymous listener, which holds the
    // fragment.
    editNoteView.setOnClickListener(null);
    editNoteView = null;
  }
}
