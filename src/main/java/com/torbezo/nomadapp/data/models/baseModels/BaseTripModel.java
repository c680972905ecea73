/*
 * Holds a trip's id, title, description and image ids. It is filled by Gson, with "_id" as the id
 * key, or from a Parcel whose read order matches writeToParcel. Fields are protected so subclasses
 * can read them directly, and getters return empty strings for null values.
 */
package com.torbezo.nomadapp.data.models.baseModels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class BaseTripModel implements Parcelable {
    @SerializedName("_id")
    protected String id;
    protected String title;
    protected String description;
    protected ArrayList<String> images;

    /**
     * Reads id, title, description and then the image list, the order writeToParcel writes them.
     */
    public BaseTripModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.images = in.createStringArrayList();
    }

    public BaseTripModel() {

    }

    @NonNull
    public String getTripId() {
        return id == null ? "" : id;
    }

    @NonNull
    public String getTripTitle() {
        return title == null ? "" : title;
    }

    @NonNull
    public String getTripDescription() {
        return description == null ? "" : description;
    }

    @NonNull
    public String getTripCoverImageUniqueId() {
        // The first image id serves as the cover, so ["a1", "b2"] yields "a1"; a null or empty
        // list gives an empty string.
        return images == null || images.size() == 0 ? "" : images.get(0);
    }

    public void setTripTitle(@NonNull String title) {
        this.title = title;
    }

    public void setTripDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeStringList(this.images);
    }
}
