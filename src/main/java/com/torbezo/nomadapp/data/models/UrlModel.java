/*
 * Holds one link with its title, description and image. It is filled from JSON through Gson, where
 * the server's "_id" key maps to id, or rebuilt from a Parcel. The parcel constructor and
 * writeToParcel must keep the same field order. Every getter turns a null field into an empty
 * string.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UrlModel implements Parcelable {
    @SerializedName("_id")
    private String id;
    private String title;
    private String url;
    private String description;
    private String image;

    /**
     * Leaves id null, so getUrlId returns an empty string until an instance comes from JSON or
     * from a parcel carrying an id.
     */
    public UrlModel(@NonNull String title, @NonNull String url,
                    @Nullable String description, @Nullable String image) {
        this.title = title;
        this.url = url;
        this.description = description;
        this.image = image;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: id, title, url, description,
     * image. Changing one side alone shifts every later field.
     */
    protected UrlModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.image = in.readString();
    }

    @NonNull
    public String getUrlId() {
        return id == null ? "" : id;
    }

    @NonNull
    public String getUrlTitle() {
        return title == null ? "" : title;
    }

    @NonNull
    public String getUrl() {
        return url == null ? "" : url;
    }

    @NonNull
    public String getUrlDescription() {
        return description == null ? "" : description;
    }

    @NonNull
    public String getUrlImage() {
        return image == null ? "" : image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.image);
    }

    public static final Creator<UrlModel> CREATOR = new Creator<UrlModel>() {
        @Override
        public UrlModel createFromParcel(Parcel in) {
            return new UrlModel(in);
        }

        @Override
        public UrlModel[] newArray(int size) {
            return new UrlModel[size];
        }
    };

}
