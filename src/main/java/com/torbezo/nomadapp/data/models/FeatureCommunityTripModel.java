/*
 * Trip shown in a featured community list: a BaseTripModel plus its owning member. The owner is
 * written after the base fields and read back in the same order. The owner accessors go through a
 * fallback MemberModel when owner is null, so they return that default member's values instead of
 * failing.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseTripModel;

public class FeatureCommunityTripModel extends BaseTripModel {

    public static final Parcelable.Creator<FeatureCommunityTripModel> CREATOR = new Parcelable.Creator<FeatureCommunityTripModel>() {
        @Override
        public FeatureCommunityTripModel createFromParcel(Parcel in) {
            return new FeatureCommunityTripModel(in);
        }

        @Override
        public FeatureCommunityTripModel[] newArray(int size) {
            return new FeatureCommunityTripModel[size];
        }
    };
    
    private MemberModel owner;

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeParcelable records the owner's class, so readParcelable in the constructor can
        // rebuild it. A null owner is written as null and comes back null.
        out.writeParcelable(owner, flags);
    }

    public FeatureCommunityTripModel(Parcel in) {
        super(in);
        // The MemberModel class loader lets the nested parcelable be found when it is unparceled.
        owner = in.readParcelable(MemberModel.class.getClassLoader());
    }

    @NonNull
    public String getOwnerId() {
        return getOwner().getId();
    }

    @NonNull
    public String getOwnerImageUniqueId() {
        return getOwner().getProfileImageUniqueId();
    }

    @NonNull
    public String getOwnerNameInitials() {
        return getOwner().getNameInitials();
    }

    @NonNull
    private MemberModel getOwner() {
        // A new MemberModel on each call, never stored, so changes to it are lost.
        return owner == null ? new MemberModel() : owner;
    }
}
