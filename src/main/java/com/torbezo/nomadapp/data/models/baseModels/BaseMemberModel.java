/*
 * Keeps the id, profile image id and names shared by member types, with Gson mapping the JSON keys
 * "_id" and "profileImage" onto them. Name getters build display text from the raw names and treat
 * null and empty alike. writeToParcel and the Parcel constructor move the four strings in one
 * order, which subclasses extend by calling super first.
 */
package com.torbezo.nomadapp.data.models.baseModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Basic information of a user, without the email
 */
public abstract class BaseMemberModel implements Parcelable {
    @SerializedName("_id")
    private String id;
    @SerializedName("profileImage")
    private String imageUniqueId;
    private String firstName;
    private String lastName;

    public BaseMemberModel() {

    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @NonNull
    public String getProfileImageUniqueId() {
        return imageUniqueId == null ? "" : imageUniqueId;
    }

    @NonNull
    public String getFirstName() {
        return TextUtils.isEmpty(firstName) ? "" : firstName;
    }

    @NonNull
    public String getLastName() {
        return TextUtils.isEmpty(lastName) ? "" : lastName;
    }

    @NonNull
    public String getFullName() {
        // Always joins with a space, so first name "Ana" and no last name give "Ana ".
        return getFirstName() + " " + getLastName();
    }

    @NonNull
    public String getNameInitials() {
        // Takes the first character of each name, uppercased: "ana" and "lee" give "AL", and a
        // missing name adds nothing.
        String firstNameInitials = getFirstName().length() == 0 ? "" : getFirstName().substring(0, 1).toUpperCase();
        String lastNameInitials = getLastName().length() == 0 ? "" : getLastName().substring(0, 1).toUpperCase();
        return firstNameInitials + lastNameInitials;
    }

    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    public void setProfileImageUniqueId(String profileImageUniqueId) {
        this.imageUniqueId = profileImageUniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.imageUniqueId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    /**
     * Protected so that subclasses rebuilding from a parcel can call it; it reads id, image id,
     * first name and last name in the order they were written.
     */
    protected BaseMemberModel(Parcel in) {
        this.id = in.readString();
        this.imageUniqueId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

}
