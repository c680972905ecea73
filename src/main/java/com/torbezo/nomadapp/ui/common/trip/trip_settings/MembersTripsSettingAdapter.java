/*
 * Adapter for a vertical RecyclerView of trip members. Each row shows the member's full name,
 * initials on a grey avatar and the profile image loaded through MyGlideUtil. The row at position
 * 0 shows the owner label and ignores taps, and the last row hides its divider. Taps on any other
 * row pass that member's id to the MemberClickedListener. update swaps in a new list and redraws
 * every row.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.MemberModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class MembersTripsSettingAdapter extends RecyclerView.Adapter<MembersTripsSettingAdapter.MemberViewHolder> {

    /**
     * Held by reference and replaced as a whole by update. The holders read it directly, so
     * positions always refer to the current list.
     */
    private ArrayList<MemberModel> originalList;
    private MyGlideUtil myGlideUtil;
    private MemberClickedListener listener;

    MembersTripsSettingAdapter(@NonNull ArrayList<MemberModel> originalList, @NonNull MyGlideUtil myGlideUtil,
                                      @NonNull MemberClickedListener listener) {
        this.originalList = originalList;
        this.myGlideUtil = myGlideUtil;
        this.listener = listener;
    }

    public void update(@NonNull ArrayList<MemberModel> newList) {
        // Without a diff, every visible row is rebound. Partial notifications would need to know
        // which entries changed.
        originalList = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_vertical, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        holder.bindValues(originalList.get(position));
    }

    @Override
    public int getItemCount() {
        return originalList.size();
    }

    public interface MemberClickedListener {
        void onMemberSelected(String id);
    }

    /**
     * Non-static inner class, so each holder can reach the adapter's list, image loader, listener
     * and item count.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_memberVertical_img)
        ImageView image;
        @BindView(R.id.item_memberVertical_txtName)
        TextView name;
        @BindView(R.id.item_memberVertical_txtOwner)
        TextView owner;
        @BindView(R.id.item_memberVertical_avatarText)
        TextView avatarText;
        @BindView(R.id.divider)
        View divider;

        MemberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindValues(MemberModel memberModel) {
            name.setText(memberModel.getFullName());
            avatarText.setText(memberModel.getNameInitials());
            // The tint is reset on every bind because recycled rows keep whatever tint they had
            // before.
            avatarText.setBackgroundTintList(ContextCompat.getColorStateList(avatarText.getContext()
                    , R.color.nomad_grey));

            myGlideUtil.loadUserImage(memberModel.getId(), memberModel.getProfileImageUniqueId())
                    .into(image);

            // For three members, row 0 shows the owner label and rows 1 and 2 hide it. Row 2
            // equals getItemCount() - 1, so its divider is INVISIBLE, which keeps the row height
            // unchanged.
            owner.setVisibility(getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
            divider.setVisibility(getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @OnClick(R.id.item_my_trips_layout)
        void memberClicked() {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the holder is being removed or a data change is pending.
            // Position 0 is the owner row, so its taps are ignored.
            if (position == 0 || position == RecyclerView.NO_POSITION) return;
            listener.onMemberSelected(originalList.get(position).getId());
        }

    }

}
