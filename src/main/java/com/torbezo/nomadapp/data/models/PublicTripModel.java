/*
 * Public trip as others see it: BaseTripModel plus the owner and a list of full PlaceModel places,
 * parceled after the base fields as owner then places. Owner details are read through a fallback
 * MemberModel and places through a fallback empty list, so callers get values rather than null
 * fields.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseTripModel;

import java.util.ArrayList;

public class PublicTripModel extends BaseTripModel {

    public static final Parcelable.Creator<PublicTripModel> CREATOR = new Parcelable.Creator<PublicTripModel>() {
        @Override
        public PublicTripModel createFromParcel(Parcel in) {
            return new PublicTripModel(in);
        }

        @Override
        public PublicTripModel[] newArray(int size) {
            return new PublicTripModel[size];
        }
    };
    
    private MemberModel owner;
    private ArrayList<PlaceModel> places;

    /**
     * The read order must mirror writeToParcel: base fields, owner, places.
     */
    protected PublicTripModel(Parcel in) {
        super(in);
        owner = in.readParcelable(MemberModel.class.getClassLoader());
        // Uses PlaceModel.CREATOR, so each place reads back its full layout, including notes and
        // urls.
        places = in.createTypedArrayList(PlaceModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(owner, flags);
        dest.writeTypedList(places);
    }

    @NonNull
    public String getOwnerId() {
        return getOwner().getId();
    }

    @NonNull
    public String getOwnerImageUniqueId() {
        return getOwner().getProfileImageUniqueId();
    }

    @NonNull
    public String getOwnerNameInitials() {
        return getOwner().getNameInitials();
    }

    @NonNull
    private MemberModel getOwner() {
        // A new MemberModel on each call when owner is null; it is never stored.
        return owner == null ? new MemberModel() : owner;
    }

    @NonNull
    public ArrayList<PlaceModel> getPlaces() {
        return places == null ? new ArrayList<>() : places;
    }

}
