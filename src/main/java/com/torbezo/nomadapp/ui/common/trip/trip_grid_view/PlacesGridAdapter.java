/*
 * Shows a trip's places in a grid that can be filtered by name. originalList holds the full data
 * and filteredList holds what is shown; binding, item count and clicks all read filteredList.
 * update prepends an optional extra item and points both lists at the same new list, while
 * filterList builds a subset of originalList, animates the change through DiffUtil and then
 * replaces filteredList. Images load through MyGlideUtil, using the invite variant whenever a
 * share code is present.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlacesGridAdapter extends RecyclerView.Adapter<PlacesGridAdapter.PlaceViewHolder> {

    private ArrayList<PlaceModel> originalList;
    /**
     * Starts as the same object as originalList; filterList later replaces it with a separate
     * list.
     */
    private ArrayList<PlaceModel> filteredList;
    private String tripId;
    /**
     * Null selects normal trip image loading; any other value selects the invite loader with this
     * code.
     */
    private String shareCode;
    private MyGlideUtil myGlideUtil;
    private PlacesGridAdapterInterface listener;
    /**
     * Passed to each place to look up the text of its category subtitle.
     */
    private JSONObject placeCategories;
    @ColorInt
    private int styleColor;

    PlacesGridAdapter(@NonNull ArrayList<PlaceModel> originalList, @NonNull String tripId,
                      @Nullable String shareCode, @NonNull MyGlideUtil myGlideUtil,
                      @NonNull JSONObject placeCategories, PlacesGridAdapterInterface listener) {
        this.originalList = originalList;
        this.filteredList = originalList;
        this.tripId = tripId;
        this.shareCode = shareCode;
        this.myGlideUtil = myGlideUtil;
        this.listener = listener;
        this.placeCategories = placeCategories;
    }

    public void update(@NonNull ArrayList<PlaceModel> newList, @Nullable PlaceModel extra,
                       @ColorInt int styleColor) {
        // A new list is built so the caller's newList is not changed, with extra placed first:
        // extra E and newList [A, B] give [E, A, B].
        ArrayList<PlaceModel> list = new ArrayList<>();
        if(extra != null){
            list.add(extra);
        }
        list.addAll(newList);

        originalList = list;
        filteredList = list;
        this.styleColor = styleColor;
        // A full redraw, which also applies the new title color to every visible cell.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_grid, parent, false);
        return new PlaceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        holder.bindValues(filteredList.get(position));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_placeGrid_image) ImageView image;
        @BindView(R.id.item_placeGrid_title) TextView title;
        @BindView(R.id.item_placeGrid_subTitle) TextView subTitle;

        PlaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(PlaceModel place) {
            // Set on every bind because holders are recycled between places.
            title.setTextColor(styleColor);
            title.setText(place.getName());
            // Custom items have no category subtitle and use a local image resource; other places
            // load a remote image by trip and place id.
            if (!place.isCustomItem()) {
                subTitle.setText(place.getCategoryReference(placeCategories));

                if (shareCode == null) {
                    myGlideUtil.loadTripListImage(tripId, place.getId(), place.getImageUniqueId(), true).into(image);
                } else {
                    myGlideUtil.loadInviteTripListImage(tripId, place.getId(), place.getImageUniqueId(), shareCode, true).into(image);
                }

            } else {
                // Cleared so a recycled holder does not keep the previous place's category.
                subTitle.setText("");
                myGlideUtil.loadLocalImage(place.getLocalResourceImage(), true).into(image);
            }
        }

        @OnClick(R.id.item_placeGrid_layout)
        void onPlaceClicked() {
            // getAdapterPosition() gives the position in the adapter's current data, which is
            // what filteredList holds; NO_POSITION means the item cannot be resolved yet.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onPlaceSelected(filteredList.get(position));
        }

    }

    void filterList(@NonNull String filter) {
        ArrayList<PlaceModel> newList = new ArrayList<>();

        // A null or empty filter restores the full list, custom items included.
        if (TextUtils.isEmpty(filter)) {
            newList.addAll(originalList);
        } else {
            for (PlaceModel place : originalList) {
                // Case-insensitive substring match, and custom items are left out whenever a
                // filter is active: "par" matches "Paris" but not a custom item named "Party".
                if (place.getName().toLowerCase().contains(filter.toLowerCase())
                        && !place.isCustomItem()) {
                    newList.add(place);
                }
            }
        }

        // Arguments go new list first, then old, as PlacesGridDiffCallback's constructor expects;
        // the old list is the one shown now.
        DiffUtil.Callback diffCallback = new PlacesGridDiffCallback(newList, filteredList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);

        // A new list holds the filtered places, so filteredList no longer shares an object with
        // originalList.
        filteredList = new ArrayList<>();
        filteredList.addAll(newList);
    }

    /**
     * Implemented by the owner of the adapter to receive the place that was tapped.
     */
    public interface PlacesGridAdapterInterface {
        void onPlaceSelected(PlaceModel place);
    }

}
