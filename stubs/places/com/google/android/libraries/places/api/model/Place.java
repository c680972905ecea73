// Stand-in for Google Places (not served by any registry here): a place, holding only the fields
// that were asked for (the others are null). Parcelable so navigation arguments can carry it.
package com.google.android.libraries.places.api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Place implements Parcelable {

    /**
     * Only these seven fields exist, unlike Places, whose Place.Field also has others such as
     * RATING and PHOTO_METADATAS.
     */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, TYPES, PHONE_NUMBER, WEBSITE_URI
    }

    /** The place types that the stand-in's places carry. */
    public enum Type {
        ART_GALLERY, BAR, CAFE, CHURCH, ESTABLISHMENT, FOOD, LODGING, MUSEUM, PARK, PLACE_OF_WORSHIP,
        POINT_OF_INTEREST, RESTAURANT, TOURIST_ATTRACTION
    }

    @Nullable public abstract String getId();

    @Nullable public abstract String getName();

    @Nullable public abstract String getAddress();

    @Nullable public abstract LatLng getLatLng();

    @Nullable public abstract List<Type> getTypes();

    @Nullable public abstract String getPhoneNumber();

    @Nullable public abstract Uri getWebsiteUri();

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private LatLng latLng;
        private List<Type> types;
        private String phoneNumber;
        private Uri websiteUri;

        public Builder setId(@Nullable String id) { this.id = id; return this; }

        public Builder setName(@Nullable String name) { this.name = name; return this; }

        public Builder setAddress(@Nullable String address) { this.address = address; return this; }

        public Builder setLatLng(@Nullable LatLng latLng) { this.latLng = latLng; return this; }

        public Builder setTypes(@Nullable List<Type> types) { this.types = types; return this; }

        public Builder setPhoneNumber(@Nullable String phoneNumber) { this.phoneNumber = phoneNumber; return this; }

        public Builder setWebsiteUri(@Nullable Uri websiteUri) { this.websiteUri = websiteUri; return this; }

        public Place build() {
            return new Values(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeString(getAddress());
        LatLng latLng = getLatLng();
        dest.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
        List<Type> types = getTypes();
        dest.writeInt(types == null ? -1 : types.size());
        if (types != null) {
            for (Type type : types) dest.writeString(type.name());
        }
        dest.writeString(getPhoneNumber());
        Uri website = getWebsiteUri();
        dest.writeString(website == null ? null : website.toString());
    }

    /** Found by Parcel through the concrete class, which inherits it. */
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            Builder builder = builder()
                    .setId(in.readString())
                    .setName(in.readString())
                    .setAddress(in.readString());
            if (in.readInt() == 1) builder.setLatLng(new LatLng(in.readDouble(), in.readDouble()));
            int typeCount = in.readInt();
            if (typeCount >= 0) {
                List<Type> types = new ArrayList<>();
                for (int i = 0; i < typeCount; i++) types.add(Type.valueOf(in.readString()));
                builder.setTypes(types);
            }
            builder.setPhoneNumber(in.readString());
            String website = in.readString();
            if (website != null) builder.setWebsiteUri(Uri.parse(website));
            return builder.build();
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    private static final class Values extends Place {
        private final String id;
        private final String name;
        private final String address;
        private final LatLng latLng;
        private final List<Type> types;
        private final String phoneNumber;
        private final Uri websiteUri;

        Values(Builder b) {
            id = b.id;
            name = b.name;
            address = b.address;
            latLng = b.latLng;
            types = b.types == null ? null : Collections.unmodifiableList(new ArrayList<>(b.types));
            phoneNumber = b.phoneNumber;
            websiteUri = b.websiteUri;
        }

        @Override public String getId() { return id; }

        @Override public String getName() { return name; }

        @Override public String getAddress() { return address; }

        @Override public LatLng getLatLng() { return latLng; }

        @Override public List<Type> getTypes() { return types; }

        @Override public String getPhoneNumber() { return phoneNumber; }

        @Override public Uri getWebsiteUri() { return websiteUri; }
    }
}
