package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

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
import com.torbezo.nomadapp.data.models.MyTripModel;

import java.util.ArrayList;

/**
 * Lists the user's trips by title. A row tap reports that trip's id to the listener, never the row
 * position.
 */
public class AddToTripAdapter extends RecyclerView.Adapter<AddToTripAdapter.MyTripViewHolder> {

    //region ==================== Member Variables =====================

    private ArrayList<MyTripModel> mList;
    private final MyTripsAdapterInterface mListener;

    //endregion
    //region ======================== Constructor ======================

    public AddToTripAdapter(ArrayList<MyTripModel> mList, MyTripsAdapterInterface mListener) {

        // Only the reference is stored, not a copy. Callers that change this list afterwards must
        // call update to redraw.
        this.mList = mList;
        this.mListener = mListener;
    }

    //endregion
    //region =============== RecyclerView Adapter Overrides ===============

    @NonNull
    @Override
    public MyTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_list, parent, false);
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

    //endregion
    //region ======================= Public Methods ====================

    public void update(ArrayList<MyTripModel> list) {

        // Replaces the whole list and redraws every row. Nothing is diffed or animated per item.
        mList = list;
        notifyDataSetChanged();
    }

    //endregion
    //region ================= ViewHolder Class =====================

    class MyTripViewHolder extends RecyclerView.ViewHolder {

        // region Views

        @BindView(R.id.itemTripList_txt_title)
        TextView txtTitle;

        // endregion
        // region Constructor

        MyTripViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // endregion
        // region Bind Values

        void bindValues(MyTripModel item) {

            txtTitle.setText(item.getTripTitle());

        }

        // endregion
        // region ButterKnife Actions

        @OnClick(R.id.item_my_trips_layout)
        void onTripClicked() {

            // The listener may be null, and taps are then ignored, as are taps before the rows
            // are laid out again after an update.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onTripSelected(mList.get(position).getTripId());
            }
        }

        // endregion
    }

    //endregion
    //region ================= My Trips Adapter Interface =====================

    public interface MyTripsAdapterInterface {

        void onTripSelected(String id);

    }

    //endregion
}
