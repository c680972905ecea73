/*
 * Parcelable note made of a text and the author who wrote it, parceled as text then author.
 * Building one from a UserModel turns that user into an AuthorModel, and the getters give an empty
 * string or a new AuthorModel when a field is null.
 */
package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NotesModel implements Parcelable {

    public static final Parcelable.Creator<NotesModel> CREATOR = new Parcelable.Creator<NotesModel>() {
        @Override
        public NotesModel createFromParcel(Parcel in) {
            return new NotesModel(in);
        }

        @Override
        public NotesModel[] newArray(int size) {
            return new NotesModel[size];
        }
    };

    private String text;
    private AuthorModel author;


    public NotesModel(Parcel in){
        text = in.readString();
        // Must follow the text read to match writeToParcel. The AuthorModel class loader lets the
        // nested parcelable be rebuilt.
        author = in.readParcelable(AuthorModel.class.getClassLoader());
    }

    /**
     * The user must be non-null, since AuthorModel copies its id, names and profile image id.
     */
    public NotesModel(String text, UserModel user){
        this.text = text;
        this.author = new AuthorModel(user);
    }

    @NonNull
    public String getTextNote(){
        return text == null ? "" : text;
    }

    /**
     * PlaceModel.setNoteOfUser uses this to edit a user's existing note in place.
     */
    public void setTextNote(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public AuthorModel getAuthor(){
        return author == null ? new AuthorModel() : author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeParcelable(author, flags);
    }
}
