/*
 * Full place record: BasePlaceModel plus a local drawable for built-in items, a creator, per-user
 * notes, urls and the name and id of its trip. After the base fields, parceling writes and reads
 * these in one fixed order. Notes are matched by author id: getNoteOfUser reads a user's text, and
 * setNoteOfUser adds, edits or removes it so each user keeps at most one note.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BasePlaceModel;

import java.util.ArrayList;

public class PlaceModel extends BasePlaceModel {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlaceModel> CREATOR = new Parcelable.Creator<PlaceModel>() {
        @Override
        public PlaceModel createFromParcel(Parcel in) {
            return new PlaceModel(in);
        }

        @Override
        public PlaceModel[] newArray(int size) {
            return new PlaceModel[size];
        }
    };
    /**
     * Zero means no local image; isCustomItem depends on that.
     */
    @DrawableRes private int localResourceImage;

    private CreatorModel creator;
    private ArrayList<NotesModel> notes;
    private ArrayList<UrlModel> urls;
    private String tripName;
    private String tripId;

    /**
     * Locally built places get the id "-1" instead of a real one.
     */
    public PlaceModel(String placeName, @DrawableRes int localResourceImage){
        super("-1", placeName);
        this.localResourceImage = localResourceImage;
    }

    @SuppressWarnings("unused")
    public PlaceModel() {
        // Same "-1" id as the local constructor, with the name "no_place". TripModel returns this
        // when a lookup finds nothing.
        super("-1", "no_place");
    }

    @NonNull
    public ArrayList<UrlModel> getUrls() {
        // A fresh list on each call when urls is null; it is not stored, so adding to it changes
        // nothing.
        return urls == null ? new ArrayList<>() : urls;
    }

    public int getLocalResourceImage(){
        return localResourceImage;
    }

    public boolean isCustomItem(){
        // A place built with a drawable resource reports true. One from a parcel that carried 0
        // reports false.
        return getLocalResourceImage() != 0;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    @NonNull
    public String getTripName() {
        return tripName == null ? "" : tripName;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @NonNull
    public String getTripId() {
        return tripId == null ? "" : tripId;
    }

    /**
     * The read order must mirror writeToParcel: base fields, image resource, creator, notes, urls,
     * trip name, trip id.
     */
    protected PlaceModel(Parcel in) {
        super(in);
        localResourceImage = in.readInt();
        // The CreatorModel class loader lets the nested parcelable be rebuilt; a null creator
        // comes back as null.
        creator = in.readParcelable(CreatorModel.class.getClassLoader());
        notes = in.createTypedArrayList(NotesModel.CREATOR);
        urls = in.createTypedArrayList(UrlModel.CREATOR);
        tripName = in.readString();
        tripId = in.readString();
    }

    @NonNull
    public CreatorModel getCreator() {
        return creator == null ? new CreatorModel() : creator;
    }

    @NonNull
    public ArrayList<NotesModel> getNotes() {
        return notes == null ? new ArrayList<>() : notes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(localResourceImage);
        dest.writeParcelable(creator, flags);
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null, so
        // null notes or urls survive a round trip.
        dest.writeTypedList(notes);
        dest.writeTypedList(urls);
        dest.writeString(tripName);
        dest.writeString(tripId);
    }

    public String getNoteOfUser(String userId){
        // Returns the text of the first note whose author id matches userId.
        for (NotesModel note: getNotes()){
            if (note.getAuthor().getId().equals(userId)){
                return note.getTextNote();
            }
        }
        // Returned both when the user has no note and when the note text is empty.
        return "";
    }

    /**
     * Keeps at most one note per user. Empty text removes the user's existing note, other text
     * replaces it, and a user with no note gets a new one appended when the text is not empty.
     */
    public void setNoteOfUser(String textNote, UserModel user){
        // Creates and stores the list here so that an added note is kept. getNotes would return a
        // list that is thrown away.
        if (this.notes == null) {
            this.notes = new ArrayList<>();
        }
        ArrayList<NotesModel> notes = this.notes;

        // Index loop, because a match may be removed by position.
        for (int i=0; i < notes.size();i++){
            if (notes.get(i).getAuthor().getId().equals(user.getId())){
                // For a user whose note is "a": an empty text removes the note, and "b" replaces
                // "a" in place.
                if (textNote.equals("")){
                    notes.remove(i);
                }
                else {
                    notes.get(i).setTextNote(textNote);
                }
                // Stops at the first match, so only one note per user is ever touched.
                return;
            }
        }
        // Empty text for a user who has no note changes nothing.
        if (!textNote.equals("")) {
            notes.add(new NotesModel(textNote, user));
        }
    }

    public boolean haveNotes(){
        return !getNotes().isEmpty();
    }

    /**
     * Finds the url with the id in the urls list and removes it from there
     * @param urlId the id of the url to remove
     */
    public void removeUrl(String urlId){
        // Removes only the first url whose id matches; if no url matches, the list is left
        // unchanged.
        for (int i=0; i<urls.size(); i++){
            if (urls.get(i).getUrlId().equals(urlId)){
                urls.remove(i);
                return;
            }
        }
    }

}
