/*
 * Extends the member model with profile details, a creation date, a consent flag and social
 * profiles, and carries them between components as a Parcel. The superclass writes and reads its
 * own fields first, then this class appends its own in a fixed order, so both directions must
 * change together. Getters replace null or empty text with an empty string and a missing date with
 * the current time.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseMemberModel;

import java.util.ArrayList;
import java.util.Date;

public class UserModel extends BaseMemberModel {
    private String bio;
    private String email;
    private String country;
    private int age;
    private Date createdAt;
    private boolean gdpr;
    private ArrayList<Object> socialProfiles;

    public UserModel(Parcel in) {
        super(in);
        bio = in.readString();
        email = in.readString();
        country = in.readString();
        long tmpCreatedAt = in.readLong();
        // Mirrors the -1 that writeToParcel writes for a null date, turning it back into null.
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        age = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false.
        gdpr = in.readByte() != 0;
        // readList fills an existing list, so the list must be created first.
        socialProfiles = new ArrayList<>();
        in.readList(socialProfiles, Object.class.getClassLoader());
    }

    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public UserModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bio);
        dest.writeString(email);
        dest.writeString(country);
        // -1 marks a missing creation date
        dest.writeLong(createdAt == null ? -1 : createdAt.getTime());
        dest.writeInt(age);
        dest.writeByte((byte) (gdpr ? 1 : 0));
        dest.writeList(socialProfiles);
    }

    @NonNull
    public String getBio() {
        return TextUtils.isEmpty(bio) ? "" : bio;
    }

    @NonNull
    public String getEmail() {
        return TextUtils.isEmpty(email) ? "" : email;
    }

    @NonNull
    public String getCountry() {
        return TextUtils.isEmpty(country) ? "" : country;
    }

    public int getAge() {
        return age;
    }

    @NonNull
    public String getAgeString() {
        // Treats 0, the unset default, as no age: 0 gives "" and 27 gives "27".
        return age == 0 ? "" : String.valueOf(age);
    }

    @NonNull
    public String getGdprString() {
        return gdpr ? "true" : "false";
    }

    public boolean getGdpr() {
        return gdpr;
    }

    public void setEmail(@NonNull String email) {
        this.email = email;
    }

    public void setCountry(@NonNull String country) {
        this.country = country;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGdpr(boolean gdpr) {
        this.gdpr = gdpr;
    }

    public void setBio(@NonNull String bio) {
        this.bio = bio;
    }

    @NonNull
    public ArrayList<Object> getSocialProfiles() {
        // Returns a fresh empty list when none is set, so changes made to that returned list are
        // not kept.
        return socialProfiles == null ? new ArrayList<>() : socialProfiles;
    }

    /**
     * This function is used to check if user information exists or not
     *
     * @return a boolean indicating if user information exists or not
     */
    public boolean hasUserInfo() {
        // Relies on getId, which yields "" for both a null and an empty id.
        return !TextUtils.isEmpty(getId());
    }

    /**
     * This function is used to check if user image exists or not
     *
     * @return a boolean indicating if user image exists or not
     */
    public boolean hasAvailableImage() {
        return !TextUtils.isEmpty(getProfileImageUniqueId());
    }

    public boolean isFacebookUser() {
        // True as soon as one social profile is present, whatever its content.
        return getSocialProfiles().size() != 0;
    }

    @NonNull
    public Date getCreatedAt() {
        // A missing date yields a new Date holding the time of the call, so repeated calls can
        // return different values.
        return createdAt == null ? new Date() : createdAt;
    }
}
