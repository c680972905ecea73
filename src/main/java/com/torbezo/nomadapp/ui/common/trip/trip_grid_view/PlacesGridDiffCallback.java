/*
 * Compares the currently shown place list with a new one for DiffUtil: two items are the same
 * entry when their ids are equal and unchanged when PlaceModel.equals holds. The constructor takes
 * the new list first.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.torbezo.nomadapp.data.models.PlaceModel;

import java.util.List;

public class PlacesGridDiffCallback extends DiffUtil.Callback {

    private List<PlaceModel> oldPlaces;
    private List<PlaceModel> newPlaces;

    /**
     * New list comes first and old list second; swapping them at the call site would reverse the
     * computed inserts and removals.
     */
    PlacesGridDiffCallback(List<PlaceModel> newPlaces, List<PlaceModel> oldPlaces) {
        this.newPlaces = newPlaces;
        this.oldPlaces = oldPlaces;
    }

    @Override
    public int getOldListSize() {
        return oldPlaces.size();
    }

    @Override
    public int getNewListSize() {
        return newPlaces.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Calls equals on the old item's id, so that id must be non-null.
        return oldPlaces.get(oldItemPosition).getId().equals(newPlaces.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PlaceModel oldPlace = oldPlaces.get(oldItemPosition);
        PlaceModel newPlace = newPlaces.get(newItemPosition);
        // Only checked for pairs that already have equal ids; if this returns false, that item is
        // rebound.
        return oldPlace.equals(newPlace);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns the default payload, so a changed item is rebound in full rather than partly.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
