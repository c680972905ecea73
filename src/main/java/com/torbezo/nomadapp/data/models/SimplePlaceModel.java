/*
 * Lightweight place: BasePlaceModel plus a creator string, parceled after the base fields.
 * MyTripModel reads its places through this CREATOR.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BasePlaceModel;

public class SimplePlaceModel extends BasePlaceModel {


    public static final Parcelable.Creator<SimplePlaceModel> CREATOR = new Parcelable.Creator<SimplePlaceModel>() {
        @Override
        public SimplePlaceModel createFromParcel(Parcel in) {
            return new SimplePlaceModel(in);
        }

        @Override
        public SimplePlaceModel[] newArray(int size) {
            return new SimplePlaceModel[size];
        }
    };

    private String creator;

    public SimplePlaceModel(String id, String name){
        super(id, name);
        // Starts as "" rather than null for places built in code.
        creator = "";
    }

    protected SimplePlaceModel(Parcel in) {
        super(in);
        // Must follow the base read to match writeToParcel. A null written there comes back null.
        creator = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(creator);
    }

    @NonNull
    public String getCreator() {
        // Maps a null creator, possible after unparceling, to "".
        return creator == null ? "" : creator;
    }
}
