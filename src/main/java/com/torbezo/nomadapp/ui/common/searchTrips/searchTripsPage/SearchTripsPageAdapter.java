/*
 * Shows one mixed list of search results (members, places and trips) as RecyclerView rows and
 * reports a tapped row to a listener. getItemViewType picks a type from each entry's class.
 * onCreateViewHolder wraps the one shared row layout in the matching holder, and onBindViewHolder
 * passes the entry to that holder's bindValues. The inner holders read the adapter's list,
 * listener and image loader directly, and on a click look up the entry again at its current
 * position to report its ids.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.PublicTripModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SearchTripsPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MyGlideUtil myGlideUtil;
    /**
     * Holds the caller's list object itself. Every entry must be a MemberModel, PlaceModel or
     * PublicTripModel.
     */
    private ArrayList<Object> mList;
    /**
     * May be null; each click handler checks it before calling.
     */
    private SearchTripsAdapterInterface mListener;

    SearchTripsPageAdapter(@NonNull ArrayList<Object> list, @NonNull MyGlideUtil Glide, SearchTripsAdapterInterface listener) {

        mList = list;
        myGlideUtil = Glide;
        mListener = listener;
    }

    /**
     * Swaps in a new list and redraws every row, so positions taken before the call no longer
     * apply.
     */
    public void update(@NonNull ArrayList<Object> list) {

        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only announces a range and leaves mList alone, so the new entries must already sit at the
     * end of mList. For example, 30 entries after appending 10 means rows 20 to 29 are reported as
     * inserted.
     */
    public void add(@NonNull ArrayList<Object> list) {

        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int position) {

        // Anything that is neither a member nor a place falls through to TRIP. onBindViewHolder
        // then casts it to PublicTripModel, so any other class fails there.
        if (mList.get(position) instanceof MemberModel)
            return ItemViewTypes.MEMBER;

        if (mList.get(position) instanceof PlaceModel)
            return ItemViewTypes.PLACE;

        return ItemViewTypes.TRIP;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_trips, parent, false);

        if (viewType == ItemViewTypes.MEMBER)
            return new MemberViewHolder(v);

        if (viewType == ItemViewTypes.PLACE)
            return new PlaceViewHolder(v);

        return new TripViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MemberViewHolder)
            ((MemberViewHolder) holder).bindValues((MemberModel) mList.get(position));

        else if (holder instanceof PlaceViewHolder)
            ((PlaceViewHolder) holder).bindValues((PlaceModel) mList.get(position));

        else
            ((TripViewHolder) holder).bindValues((PublicTripModel) mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * SOURCE retention keeps these constants for lint checks only; at run time they are plain
     * ints.
     */
    @IntDef({
            ItemViewTypes.TRIP,
            ItemViewTypes.PLACE,
            ItemViewTypes.MEMBER,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemViewTypes {
        int TRIP = 0;
        int PLACE = 1;
        int MEMBER = 2;
    }

    /**
     * Places report the trip they belong to along with their own id.
     */
    public interface SearchTripsAdapterInterface {
        void onTripSelected(String tripId);

        void onPlaceSelected(String tripId, String placeId);

        void onPeopleSelected(String personId);
    }

    class SearchTripViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_searchTrips_title)
        TextView title;

        @BindView(R.id.item_searchTrips_description)
        TextView description;

        @BindView(R.id.item_searchTrips_txt_avatar)
        TextView avatarTitle;

        @BindView(R.id.item_searchTrips_img_avatar)
        ImageView imgAvatar;

        SearchTripViewHolder(View v) {
            super(v);
            // ButterKnife picks the binding for the holder's runtime class. A subclass therefore
            // gets the shared fields filled and its container click wired in this one call.
            ButterKnife.bind(this, v);
        }
    }

    class TripViewHolder extends SearchTripViewHolder {

        TripViewHolder(View v) {
            super(v);
        }

        void bindValues(PublicTripModel trip) {

            title.setText(trip.getTripTitle());
            description.setText(trip.getTripDescription());
            // Reset on every bind because a recycled holder may have hidden the description for an
            // earlier entry. TextUtils.isEmpty treats null and empty text alike.
            description.setVisibility(TextUtils.isEmpty(trip.getTripDescription()) ? View.GONE : View.VISIBLE);

            // Trips show a fixed icon, so the initials text stays hidden.
            avatarTitle.setVisibility(View.GONE);
            imgAvatar.setVisibility(View.VISIBLE);
            imgAvatar.setImageResource(R.drawable.ic_search_trip);
        }

        @OnClick(R.id.item_searchTrips_container)
        void onTripSelected() {

            // getAdapterPosition reads the entry in the current list. A null listener, or a row not
            // laid out again since an update, makes clicks do nothing.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onTripSelected(((PublicTripModel) mList.get(position)).getTripId());
        }
    }

    class PlaceViewHolder extends SearchTripViewHolder {

        PlaceViewHolder(View v) {
            super(v);
        }

        void bindValues(PlaceModel place) {

            title.setText(place.getName());
            description.setText(place.getTripName());
            description.setVisibility(TextUtils.isEmpty(place.getTripName()) ? View.GONE : View.VISIBLE);

            avatarTitle.setVisibility(View.GONE);
            imgAvatar.setVisibility(View.VISIBLE);
            imgAvatar.setImageResource(R.drawable.ic_search_place);
        }

        @OnClick(R.id.item_searchTrips_container)
        void onPlaceSelected() {

            int position = getAdapterPosition();
            // Both ids come from the same list entry, at the position current when the click
            // happens.
            if (mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onPlaceSelected(((PlaceModel) mList.get(position)).getTripId(),
                        ((PlaceModel) mList.get(position)).getId());
        }
    }

    class MemberViewHolder extends SearchTripViewHolder {

        MemberViewHolder(View v) {
            super(v);
        }

        void bindValues(MemberModel member) {

            title.setText(member.getFullName());
            description.setText(member.getBio());
            description.setVisibility(TextUtils.isEmpty(member.getBio()) ? View.GONE : View.VISIBLE);

            // Initials and image are both shown. The image is loaded by member id and profile
            // image id.
            avatarTitle.setText(member.getNameInitials());
            avatarTitle.setVisibility(View.VISIBLE);
            imgAvatar.setVisibility(View.VISIBLE);

            myGlideUtil.loadUserImage(member.getId(), member.getProfileImageUniqueId()).into(imgAvatar);
        }

        @OnClick(R.id.item_searchTrips_container)
        void onMemberSelected() {

            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION)
                mListener.onPeopleSelected(((MemberModel) mList.get(position)).getId());
        }
    }
}
