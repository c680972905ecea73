/*
 * Lists trip members vertically, showing each member's full name, initials and profile image, an
 * owner label on the first row, and a divider under every row except the last. The list is kept by
 * reference, and update replaces it and redraws every row.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class MembersVerticalAdapter extends RecyclerView.Adapter<MembersVerticalAdapter.MemberViewHolder> {

    /**
     * Stored by reference, not copied; the first entry is the one that gets the owner label.
     */
    private ArrayList<MemberModel> originalList;
    private MyGlideUtil myGlideUtil;

    MembersVerticalAdapter(@NonNull ArrayList<MemberModel> originalList, @NonNull MyGlideUtil myGlideUtil) {
        this.originalList = originalList;
        this.myGlideUtil = myGlideUtil;
    }

    public void update(@NonNull ArrayList<MemberModel> newList) {
        originalList = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_vertical, parent, false);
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

        @BindView(R.id.item_memberVertical_img) ImageView image;
        @BindView(R.id.item_memberVertical_txtName) TextView name;
        @BindView(R.id.item_memberVertical_txtOwner) TextView owner;
        @BindView(R.id.item_memberVertical_avatarText) TextView avatarText;
        @BindView(R.id.divider) View divider;
        /**
         * Resolved once per holder when the fields are bound.
         */
        @BindColor(R.color.nomad_light_grey) int colorInt;

        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(MemberModel member) {
            name.setText(member.getFullName());
            avatarText.setText(member.getNameInitials());
            myGlideUtil.loadUserImage(member.getId(), member.getProfileImageUniqueId()).into(image);

            // Set on every bind so a recycled holder always shows the same divider color.
            divider.setBackgroundColor(colorInt);

            // Only layout position 0 shows the owner label; GONE removes it from layout on the
            // other rows, so they take no space for it.
            owner.setVisibility(getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
            // getItemCount is the adapter's count; with 4 members, positions 0 to 2 show the
            // divider and position 3 hides it, and INVISIBLE keeps its space so row heights match.
            divider.setVisibility(getAdapterPosition()==getItemCount()-1?View.INVISIBLE:View.VISIBLE);
        }

    }


}
