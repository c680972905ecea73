/*
 * A trip of the current user: BaseTripModel plus a list of member strings and lightweight
 * SimplePlaceModel places. These are parceled after the base fields, members first and then
 * places. The getters replace null lists with new empty ones, and the size and id helpers are
 * built on those getters, so they also work on trips whose lists were never filled.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseTripModel;

import java.util.ArrayList;

public class MyTripModel extends BaseTripModel {

    public static final Parcelable.Creator<MyTripModel> CREATOR = new Parcelable.Creator<MyTripModel>() {
        @Override
        public MyTripModel createFromParcel(Parcel in) {
            return new MyTripModel(in);
        }

        @Override
        public MyTripModel[] newArray(int size) {
            return new MyTripModel[size];
        }
    };

    private ArrayList<String> members;
    private ArrayList<SimplePlaceModel> places;

    public MyTripModel(Parcel in) {
        super(in);
        members = in.createStringArrayList();
        // Uses SimplePlaceModel.CREATOR and must come after the members read to match
        // writeToParcel.
        places = in.createTypedArrayList(SimplePlaceModel.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeStringList(members);
        out.writeTypedList(places);
    }

    @NonNull
    public ArrayList<String> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    @NonNull
    public String getMembersSize() {
        // Reports one more than the list holds. For example, two entries give "3", and an empty or
        // null list gives "1".
        return String.valueOf(getMembers().size() + 1);
    }

    @NonNull
    public ArrayList<SimplePlaceModel> getPlaces() {
        return places == null ? new ArrayList<>() : places;
    }

    @NonNull
    public String getPlacesSize() {
        // Unlike getMembersSize, not adjusted: three places give "3".
        return String.valueOf(getPlaces().size());
    }

    @NonNull
    public ArrayList<String> getPlacesIds(){
        // Builds a new list in the order of places, so changing the result does not touch the
        // trip.
        ArrayList<String> placesIds = new ArrayList<>();
        for (SimplePlaceModel place : getPlaces()){
            placesIds.add(place.getId());
        }
        return placesIds;
    }

    /**
     * @return a list of places unique image names (imageUniqueId)
     */
    @NonNull
    public ArrayList<String> getPlacesImagesUniqueIds(){
        ArrayList<String> placesImagesUniqueIds = new ArrayList<>();
        for (SimplePlaceModel place : getPlaces()){
            placesImagesUniqueIds.add(place.getImageUniqueId());
        }
        return placesImagesUniqueIds;
    }
}
