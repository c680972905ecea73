/*
 * Shows a place's notes in a RecyclerView, one row per NotesModel, each with the author's
 * initials, the note text and an avatar loaded through the shared MyGlideUtil. The adapter keeps a
 * reference to the list and never copies it. The fragment swaps in a new list through
 * updateAdapter or, for a place that is not saved yet, through showOnlyNote, and both redraw every
 * row with notifyDataSetChanged. Each holder binds its views with ButterKnife in its constructor,
 * before bindValues fills them.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.NotesModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class PlaceNotesAdapter extends RecyclerView.Adapter<PlaceNotesAdapter.NotesViewHolder> {
    /**
     * The row count and contents follow this list; it is replaced whole, never edited here.
     */
    private ArrayList<NotesModel> notes;
    private MyGlideUtil myGlideUtil;

    PlaceNotesAdapter(@NonNull ArrayList<NotesModel> notes, @NonNull MyGlideUtil myGlideUtil) {
        this.notes = notes;
        this.myGlideUtil = myGlideUtil;
    }

    @Override
    @NonNull
    public NotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_note, parent, false);
        return new NotesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotesViewHolder holder, int position) {
        holder.bindValues(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    void updateAdapter(ArrayList<NotesModel> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh one-element list, for example holding just a pending note, so the list passed
     * in earlier is left untouched.
     */
    void showOnlyNote(NotesModel note) {
        ArrayList<NotesModel> newNotesModel = new ArrayList<>();
        newNotesModel.add(note);
        notes = newNotesModel;
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so bindValues can reach the adapter's myGlideUtil.
     */
    class NotesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_place_note_avatarImg)
        ImageView avatarImg;
        @BindView(R.id.item_place_note_avatarTv)
        TextView avatarTv;
        @BindView(R.id.item_place_note_noteTv)
        TextView noteTv;

        NotesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(NotesModel note) {
            noteTv.setText(note.getTextNote());
            avatarTv.setText(note.getAuthor().getNameInitials());
            myGlideUtil.loadUserImage(note.getAuthor().getId(), note.getAuthor().getProfileImageUniqueId()).into(avatarImg);
        }
    }
}
