/*
 * Binds the three views of a note row to the fields of a NotesViewHolder and later clears them.
 * The constructor looks each view up by id in the row view and casts it to the field's type.
 * unbind sets the fields back to null so the holder no longer references those views.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class PlaceNotesAdapter$NotesViewHolder_ViewBinding implements Unbinder {
  private PlaceNotesAdapter.NotesViewHolder target;

  @UiThread
  public PlaceNotesAdapter$NotesViewHolder_ViewBinding(PlaceNotesAdapter.NotesViewHolder target,
      View source) {
    this.target = target;

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.item_place_note_avatarImg, "field 'avatarImg'", ImageView.class);
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.item_place_note_avatarTv, "field 'avatarTv'", TextView.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.item_place_note_noteTv, "field 'noteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceNotesAdapter.NotesViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.avatarTv = null;
    target.noteTv = null;
  }
}
