/*
 * Shows the user's trips as rows in a RecyclerView. Each row has a title, member and place counts,
 * and up to three images loaded through MyGlideUtil. The adapter stores the list it is given by
 * reference, and update swaps that list and redraws every row. A row click reaches the holder's
 * onTripClicked, which reads the trip at the holder's current position and passes its id to the
 * listener.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab1_myTrips.my_trips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class MyTripsAdapter extends RecyclerView.Adapter<MyTripsAdapter.MyTripViewHolder> {

    /**
     * Lets the host react to a tapped trip without the adapter knowing about navigation.
     */
    public interface MyTripsAdapterInterface{
        void onTripSelected(String tripId);
    }

    private final MyTripsAdapterInterface mListener;
    private MyGlideUtil myGlideUtil;

    /**
     * Assigned without copying, so callers' edits to this list show only after a notify call such
     * as update.
     */
    private ArrayList<MyTripModel> mList;

    MyTripsAdapter(ArrayList<MyTripModel> mList, MyGlideUtil myGlideUtil,
                   MyTripsAdapterInterface listener) {
        this.mList = mList;
        this.mListener = listener;
        this.myGlideUtil = myGlideUtil;
    }

    void update(ArrayList<MyTripModel> mList){
        this.mList = mList;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_trips, parent, false);
        return new MyTripViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripViewHolder holder, int position) {
        holder.bindValues(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyTripViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemMyTrips_txt_title)
        TextView txtTitle;
        @BindView(R.id.itemMyTrips_txt_members)
        TextView txtMembers;
        @BindView(R.id.itemMyTrips_txt_places)
        TextView txtPlaces;
        @BindView(R.id.itemMyTrips_img1)
        ImageView img1;
        @BindView(R.id.itemMyTrips_img2)
        ImageView img2;
        @BindView(R.id.itemMyTrips_img3)
        ImageView img3;

        MyTripViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * img1 shows the trip cover when one is set and otherwise the first place image, while
         * img2 and img3 take the following places. With a cover and two place images: img1 is the
         * cover, img2 is place 0 and img3 is place 1. Without a cover and with one place image:
         * img1 is place 0 and the index moves to 1, so img2 and img3 both get empty strings.
         */
        void bindValues(MyTripModel trip){
            txtTitle.setText(trip.getTripTitle());
            txtMembers.setText(trip.getMembersSize());
            txtPlaces.setText(trip.getPlacesSize());

            // Index of the next place whose image should be shown.
            int imageIndex =  0;

            if(trip.getTripCoverImageUniqueId().isEmpty()){
                myGlideUtil.loadTripListImage(
                        trip.getTripId(),
                        trip.getPlacesIds().size() >= imageIndex + 1 ? trip.getPlacesIds().get(imageIndex) : "",
                        trip.getPlacesImagesUniqueIds().size() >= imageIndex + 1 ? trip.getPlacesImagesUniqueIds().get(imageIndex) : "",
                        false
                ).into(img1);

                // Move on to the next place only when the current one has an image
                if (trip.getPlacesImagesUniqueIds().size() >= imageIndex + 1)
                    imageIndex++;
            } else {
                myGlideUtil.loadTripImage(
                        trip.getTripId(),
                        trip.getTripCoverImageUniqueId(),
                        false
                ).into(img1);
            }

            // Each lookup checks size >= imageIndex + 1, which is the same as imageIndex < size;
            // when it is out of range, an empty string is passed instead. Place ids and place
            // image ids are bounds-checked separately.
            myGlideUtil.loadTripListImage(
                    trip.getTripId(),
                    trip.getPlacesIds().size() >= imageIndex + 1 ? trip.getPlacesIds().get(imageIndex) : "",
                    trip.getPlacesImagesUniqueIds().size() >= imageIndex + 1 ? trip.getPlacesImagesUniqueIds().get(imageIndex) : "",
                    false
            ).into(img2);

            // Advances only if the image list had an entry at this index, so img3 repeats the
            // empty arguments once the list runs out.
            if (trip.getPlacesImagesUniqueIds().size() >= imageIndex + 1)
                imageIndex++;

            myGlideUtil.loadTripListImage(
                    trip.getTripId(),
                    trip.getPlacesIds().size() >= imageIndex + 1 ? trip.getPlacesIds().get(imageIndex) : "",
                    trip.getPlacesImagesUniqueIds().size() >= imageIndex + 1 ? trip.getPlacesImagesUniqueIds().get(imageIndex) : "",
                    false
            ).into(img3);
        }

        @OnClick(R.id.item_my_trips_layout)
        void onTripClicked(){
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder is being removed or a layout is pending;
            // the check prevents mList.get(-1).
            if(mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onTripSelected(mList.get(position).getTripId());
        }
    }
}
