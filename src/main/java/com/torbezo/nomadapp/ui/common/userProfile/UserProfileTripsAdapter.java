/*
 * Shows a user's trips in a RecyclerView. Each row inflates item_my_trips into a MyTripViewHolder,
 * whose views are bound by ButterKnife. bindValues fills in the title, the member and place
 * counts, and up to three images through MyGlideUtil. The adapter reads everything from mList,
 * which update replaces and add appends to. A click looks up the clicked row's trip id in that
 * same list and passes it to the listener given at construction.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.content.Context;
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

public class UserProfileTripsAdapter extends RecyclerView.Adapter<UserProfileTripsAdapter.MyTripViewHolder> {

    public interface MyTripsAdapterInterface {
        void onTripSelected(String tripId);
    }

    /**
     * update stores the given list object itself, and add calls addAll on whatever list is held,
     * so the caller's list receives the appended trips.
     */
    private ArrayList<MyTripModel> mList;
    private MyGlideUtil myGlideUtil;
    private final MyTripsAdapterInterface mListener;

    UserProfileTripsAdapter(ArrayList<MyTripModel> myTripsList, MyGlideUtil glideUtil,
                            MyTripsAdapterInterface listener) {
        mList = myTripsList;
        mListener = listener;
        myGlideUtil = glideUtil;
    }

    void update(ArrayList<MyTripModel> myTripsList) {
        mList = myTripsList;
        // Replaces the whole list and redraws every row, with no per-item change events.
        notifyDataSetChanged();
    }

    public void add(ArrayList<MyTripModel> myTripsList) {
        // start is read before addAll. For example, with 5 existing trips and 3 new ones, the
        // insert is reported at positions 5 to 7.
        int start = mList.size();
        mList.addAll(myTripsList);
        this.notifyItemRangeInserted(start, myTripsList.size());
    }

    @NonNull
    @Override
    public MyTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches rows itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_my_trips, parent, false);
        return new MyTripViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripViewHolder holder, int position) {
        MyTripModel trip = mList.get(position);
        holder.bindValues(trip);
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

        MyTripViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_my_trips_layout)
        void onTripClicked() {
            // getAdapterPosition gives NO_POSITION while a row is being removed or rebound, so
            // such clicks are dropped instead of indexing mList with -1.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onTripSelected(mList.get(position).getTripId());
            }
        }

        void bindValues(MyTripModel trip) {
            txtTitle.setText(trip.getTripTitle());
            txtMembers.setText(trip.getMembersSize());
            txtPlaces.setText(trip.getPlacesSize());

            // index of the next place image to show, advanced only when an image was used
            int imageCounter = 0;

            // img1 shows the trip cover when one is set; otherwise it takes the first place image.
            // imageCounter advances only when a place image has been used. With no cover and three
            // place images, img1 to img3 show places 0, 1 and 2. With a cover, they show the
            // cover, place 0 and place 1.
            if (trip.getTripCoverImageUniqueId().isEmpty()) {
                String place1 = "";
                if (trip.getPlacesIds().size() >= 1) {
                    place1 = trip.getPlacesIds().get(imageCounter);
                }
                String image1 = "";
                if (trip.getPlacesImagesUniqueIds().size() >= 1) {
                    image1 = trip.getPlacesImagesUniqueIds().get(imageCounter);
                    imageCounter++;
                }
                myGlideUtil.loadTripListImage(trip.getTripId(), place1, image1,
                        false).into(img1);
            } else {
                myGlideUtil.loadTripImage(trip.getTripId(), trip.getTripCoverImageUniqueId(),
                        false).into(img1);
            }

            String place2 = "";
            // Each size >= imageCounter + 1 check keeps get in range. Once a list runs out, an
            // empty string is passed instead; for example, a trip with no cover and one place
            // gives empty ids for img2 and img3. Place ids are read at the same imageCounter as
            // the images.
            if (trip.getPlacesIds().size() >= imageCounter + 1) {
                place2 = trip.getPlacesIds().get(imageCounter);
            }
            String image2 = "";
            if (trip.getPlacesImagesUniqueIds().size() >= imageCounter + 1) {
                image2 = trip.getPlacesImagesUniqueIds().get(imageCounter);
                imageCounter++;
            }
            myGlideUtil.loadTripListImage(trip.getTripId(), place2, image2, false).into(img2);

            String place3 = "";
            if (trip.getPlacesIds().size() >= imageCounter + 1) {
                place3 = trip.getPlacesIds().get(imageCounter);
            }
            String image3 = "";
            if (trip.getPlacesImagesUniqueIds().size() >= imageCounter + 1) {
                // No increment here, since no fourth image follows.
                image3 = trip.getPlacesImagesUniqueIds().get(imageCounter);
            }
            myGlideUtil.loadTripListImage(trip.getTripId(), place3, image3, false).into(img3);
        }
    }
}
