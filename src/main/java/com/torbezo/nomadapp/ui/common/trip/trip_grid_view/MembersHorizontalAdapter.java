/*
 * Shows trip members in a RecyclerView, with each row's initials and profile image loaded through
 * MyGlideUtil. The adapter keeps a reference to the list it is given, binds rows from it by
 * position, and update swaps in a new list and redraws every row.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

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
import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class MembersHorizontalAdapter extends RecyclerView.Adapter<MembersHorizontalAdapter.MemberViewHolder> {

    /**
     * Stored by reference, not copied, so the caller's later changes appear only when rows are
     * next bound, with no notification.
     */
    private ArrayList<MemberModel> originalList;
    private MyGlideUtil myGlideUtil;

    MembersHorizontalAdapter(@NonNull ArrayList<MemberModel> originalList, @NonNull MyGlideUtil myGlideUtil) {
        this.originalList = originalList;
        this.myGlideUtil = myGlideUtil;
    }

    public void update(@NonNull ArrayList<MemberModel> newList) {
        // notifyDataSetChanged rebinds all visible rows without item animations, which fits a full
        // list replacement.
        originalList = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_horizontal, parent, false);
        return new MemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        holder.bindValues(originalList.get(position));
    }

    @Override
    public int getItemCount() {
        return originalList.size();
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_memberHorizontal_img) ImageView image;
        @BindView(R.id.item_memberHorizontal_avatarText) TextView avatarText;

        MemberViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so it must run before bindValues uses
            // them.
            ButterKnife.bind(this, itemView);
        }

        void bindValues(MemberModel member) {
            // Both values are set on every bind because a recycled holder still shows the previous
            // member.
            avatarText.setText(member.getNameInitials());
            myGlideUtil.loadUserImage(member.getId(), member.getProfileImageUniqueId()).into(image);
        }

    }


}
