/*
 * Member type that adds no fields of its own, so its parcel layout is exactly the BaseMemberModel
 * layout. It can also be built from a UserModel by copying that user's id, names and profile image
 * id.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbezo.nomadapp.data.models.baseModels.BaseMemberModel;

public class AuthorModel extends BaseMemberModel {

    public static final Parcelable.Creator<AuthorModel> CREATOR = new Parcelable.Creator<AuthorModel>() {
        @Override
        public AuthorModel createFromParcel(Parcel in) {
            return new AuthorModel(in);
        }

        @Override
        public AuthorModel[] newArray(int size) {
            return new AuthorModel[size];
        }
    };

    public AuthorModel(Parcel in) {
        super(in);
    }

    public AuthorModel() {
    }

    /**
     * Copies only these four values; the user must not be null, because each getter is called on
     * it.
     */
    public AuthorModel(UserModel user){
        this.setId(user.getId());
        this.setFirstName(user.getFirstName());
        this.setLastName(user.getLastName());
        this.setProfileImageUniqueId(user.getProfileImageUniqueId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which also only defers to the base class.
        super.writeToParcel(dest, flags);
    }
}
