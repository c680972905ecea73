/*
 * Shows places by name in a RecyclerView and reports which one the user taps. The adapter reads
 * from whichever list the constructor or update() last supplied. Each holder writes one
 * SimplePlaceModel's name into its title view and fades its row in when the holder is created. A
 * tap looks up the model at the holder's current adapter position and passes its id to the
 * PlaceAdapterInterface listener, if one was given.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.SimplePlaceModel;
import com.torbezo.nomadapp.utils.MyAnimationUtils;

import java.util.ArrayList;

public class AddLinkPlaceAdapter extends RecyclerView.Adapter<AddLinkPlaceAdapter.PlaceViewHolder> {

    //private
    private final PlaceAdapterInterface listener;
    /**
     * Holds the caller's list itself rather than a copy, and getItemCount and onBindViewHolder
     * dereference it, so it must not be null.
     */
    private ArrayList<SimplePlaceModel> placeList;

    AddLinkPlaceAdapter(ArrayList<SimplePlaceModel> placeList, PlaceAdapterInterface listener) {
        this.placeList = placeList;
        this.listener = listener;
    }

    public interface PlaceAdapterInterface {
        void onPlaceSelected(String placeId);
    }


    //Update adapter data --> data
    public void update(ArrayList<SimplePlaceModel> places) {
        this.placeList = places;
        // Every visible row is rebound, because no per-item change ranges are worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int myLayout = R.layout.item_trip_list;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = inflater.inflate(myLayout, parent, false);

        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        holder.bindValues(placeList.get(position));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemTripList_txt_title)
        TextView txtTitle;

        PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txtTitle and attaches onTripClicked to the row container through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
            MyAnimationUtils.fadeInAnimation(itemView);
        }

        public void bindValues(SimplePlaceModel place) {
            txtTitle.setText(place.getName());
        }


        @OnClick(R.id.item_my_trips_layout)
        void onTripClicked() {
            if (listener != null) {
                // The adapter position indexes the list update() last set; taps before relayout
                // are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                SimplePlaceModel place = placeList.get(position);
                listener.onPlaceSelected(place.getId());
            }
        }
    }
}
