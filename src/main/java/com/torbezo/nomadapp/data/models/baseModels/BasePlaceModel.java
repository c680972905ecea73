/*
 * Describes a place with an id, name, category, image id, a coordinates list and a Google Places
 * id, mapped from JSON keys such as "_id", "image" and "placeId". Text getters return empty
 * strings for null fields, while the coordinate getters parse the stored strings on each call. The
 * parcel constructor and writeToParcel keep one field order for subclasses to extend.
 */
package com.torbezo.nomadapp.data.models.baseModels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePlaceModel implements Parcelable {
    @SerializedName("_id")
    private String id;
    private String name;
    private String category;
    @SerializedName("image")
    private String imageUniqueId;
    /**
     * Stored as strings with longitude first and latitude second, as getLng and getLat read them.
     */
    private ArrayList<String> coordinates;
    @SerializedName("placeId")
    private String googlePlaceId;

    public BasePlaceModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id == null ? "" : id;
    }

    @NonNull
    public String getName() {
        return name == null ? "" : name;
    }

    @NonNull
    public String getCategory() {
        return category == null ? "" : category;
    }


    @NonNull
    public String getGooglePlaceId() {
        return googlePlaceId == null ? "" : googlePlaceId;
    }


    /**
     * This function returns the value stored for the category of the current place
     * @param categories a json object with the categories as keys
     * @return the value for the current place's category or, in case none exists, an empty string
     */
    @NonNull
    public String getCategoryReference(JSONObject categories) {
        String categoryReference = "";
        try {
            // Looks up the lower-cased category, so category "Museum" reads key "museum", and the
            // value must be a string for the cast. A missing key throws JSONException, which
            // leaves the empty string.
            categoryReference = (String) categories.get(getCategory().toLowerCase());
        } catch (JSONException e) {
            // do nothing
        }
        return categoryReference;
    }

    @NonNull
    public String getImageUniqueId() {
        return imageUniqueId == null ? "" : imageUniqueId;
    }

    public double getLat() {
        // Needs at least two entries holding numbers: ["13.4", "52.5"] gives latitude 52.5.
        return Double.parseDouble(coordinates.get(1));
    }

    public double getLng() {
        return Double.parseDouble(coordinates.get(0));
    }


    protected BasePlaceModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.category = in.readString();
        this.imageUniqueId = in.readString();
        // createStringArrayList gives null when writeStringList was passed a null list.
        this.coordinates = in.createStringArrayList();
        this.googlePlaceId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.imageUniqueId);
        dest.writeStringList(this.coordinates);
        dest.writeString(this.googlePlaceId);
    }

}
