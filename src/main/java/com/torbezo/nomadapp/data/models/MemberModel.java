/*
 * A Parcelable member that adds a bio to the fields of BaseMemberModel. The parent reads and
 * writes its own fields first and this class appends the bio, so reading and writing keep the same
 * order.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseMemberModel;

/**
 * A trip's owner or member, or a user found by search: the basic information plus the bio.
 */
public class MemberModel extends BaseMemberModel {

    private String bio;

    public static final Parcelable.Creator<MemberModel> CREATOR = new Parcelable.Creator<MemberModel>() {
        @Override
        public MemberModel createFromParcel(Parcel in) {
            return new MemberModel(in);
        }

        @Override
        public MemberModel[] newArray(int size) {
            return new MemberModel[size];
        }
    };

    protected MemberModel(Parcel in) {
        // Parent fields come first, matching writeToParcel; otherwise every read after them would
        // be misaligned.
        super(in);
        bio = in.readString();
    }

    public MemberModel() {
    }

    @NonNull
    public String getBio() {
        // A missing or empty bio reads as "", so the views never receive null.
        return TextUtils.isEmpty(bio) ? "" : bio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bio);
    }
}
