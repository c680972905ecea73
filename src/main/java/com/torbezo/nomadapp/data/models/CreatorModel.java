/*
 * Member type with no extra fields. The Parcel constructor and writeToParcel both defer to
 * BaseMemberModel, so a creator is parceled exactly like the base member.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbezo.nomadapp.data.models.baseModels.BaseMemberModel;

public class CreatorModel extends BaseMemberModel {

    public static final Parcelable.Creator<CreatorModel> CREATOR = new Parcelable.Creator<CreatorModel>() {
        @Override
        public CreatorModel createFromParcel(Parcel in) {
            return new CreatorModel(in);
        }

        @Override
        public CreatorModel[] newArray(int size) {
            return new CreatorModel[size];
        }
    };

    /**
     * Protected, so code outside this package and its subclasses rebuilds a creator through
     * CREATOR.
     */
    protected CreatorModel(Parcel in) {
        super(in);
    }

    public CreatorModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
