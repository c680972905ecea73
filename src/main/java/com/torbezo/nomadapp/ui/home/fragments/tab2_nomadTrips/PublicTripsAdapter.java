/*
 * Turns a list of FeatureCommunityTripModel items into RecyclerView rows showing a title, a
 * description, the owner's initials and two images. Owners replace the whole list with update() or
 * append a page with add(). Each row's holder reads its item from mList by adapter position, both
 * when binding and when a click arrives. It then reports the trip id or the owner id through the
 * PublicTripsAdapterInterface listener.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab2_nomadTrips;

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
import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class PublicTripsAdapter extends RecyclerView.Adapter<PublicTripsAdapter.PublicTripViewHolder> {
    private ArrayList<FeatureCommunityTripModel> mList;
    private PublicTripsAdapterInterface mListener;
    private MyGlideUtil myGlideUtil;

    /**
     * The given list is stored as the same reference, so later add() calls grow the caller's list
     * as well.
     */
    public PublicTripsAdapter(@NonNull ArrayList<FeatureCommunityTripModel> tripList, @NonNull MyGlideUtil glide, PublicTripsAdapterInterface listener) {
        this.mList = tripList;
        this.myGlideUtil = glide;
        this.mListener = listener;
    }

    /**
     * Swaps the backing list reference and redraws every row; CommunityFragment uses this when
     * page 1 arrives.
     */
    public void update(@NonNull ArrayList<FeatureCommunityTripModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void add(@NonNull ArrayList<FeatureCommunityTripModel> list) {
        mList.addAll(list);
        // The new items sit at the end, so the inserted range starts at the old size. For example,
        // with 10 rows and a 10-item page, size becomes 20 and the range is start 10, count 10.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }


    @NonNull
    @Override
    public PublicTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_trips, parent, false);
        return new PublicTripViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PublicTripViewHolder holder, int position) {
        holder.bindValues(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PublicTripViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publicTrips_title)
        TextView title;
        @BindView(R.id.item_publicTrips_description)
        TextView description;
        @BindView(R.id.item_publicTrips_txt_right)
        TextView avatarTitle;
        @BindView(R.id.item_publicTrips_img_left)
        ImageView imgLarge;
        @BindView(R.id.item_publicTrips_img_right)
        ImageView imgSmall;

        PublicTripViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The whole row opens the trip. The trip id is read from the row's current adapter
         * position.
         */
        @OnClick(R.id.item_publicTrips_container)
        void onPublicTripSelected() {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data
            // has just changed, so taps at that moment are ignored; a null listener also turns
            // clicks off.
            if (mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onPublicTripSelected(mList.get(position).getTripId());
        }

        @OnClick(R.id.item_publicTrips_img_right)
        void onUserProfileSelected() {
            // Tapping the owner's small image reports the owner id rather than the trip id.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onUserProfileSelected(mList.get(position).getOwnerId());
        }

        /**
         * Called on every bind, including for recycled holders, so each view is overwritten with
         * the new item's values and images.
         */
        void bindValues(FeatureCommunityTripModel item) {
            //fill the data
            title.setText(item.getTripTitle());
            description.setText(item.getTripDescription());
            avatarTitle.setText(item.getOwnerNameInitials());


            //load images
            myGlideUtil.loadUserImage(item.getOwnerId(), item.getOwnerImageUniqueId()).into(imgSmall);

            myGlideUtil.loadTripImage(item.getTripId(), item.getTripCoverImageUniqueId(), true).into(imgLarge);
        }


    }


    /**
     * Receives the ids picked from a row; the adapter calls it only when a non-null listener was
     * supplied.
     */
    public interface PublicTripsAdapterInterface {
        void onPublicTripSelected(String tripId);

        void onUserProfileSelected(String userId);
    }
}
