package com.torbezo.nomadapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.models.baseModels.BaseTripModel;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("CanBeFinal")
public class TripModel extends BaseTripModel {

    public TripModel() {
    }

    @NonNull
    public ArrayList<PlaceModel> getPlaces() {
        return places == null ? new ArrayList<>() : places;
    }

    /**
     * @param placeIndex a valid index for this trip
     * @return the corresponding place, or a new empty PlaceModel if the corresponding not exist
     */
    @NonNull
    public PlaceModel getPlace(int placeIndex) {
        // Index -1 (the not-found value of getPlaceIndex) and any index at or past the end both
        // yield a blank PlaceModel.
        if (getPlaces().size() <= placeIndex || placeIndex == -1){
            return new PlaceModel();
        }
        else {
            return getPlaces().get(placeIndex);
        }
    }

    @NonNull
    public MemberModel getOwner() {
        return owner == null ? new MemberModel() : owner;
    }

    @NonNull
    public ArrayList<MemberModel> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    @NonNull
    public ArrayList<UrlModel> getUrls() {
        return urls == null ? new ArrayList<>() : urls;
    }

    @NonNull
    public ArrayList<MemberModel> getAllMembers(){
        ArrayList<MemberModel> members = new ArrayList<>();
        // The owner always comes first, then the members. With no owner a blank MemberModel still
        // fills slot 0, so the list is never empty.
        members.add(getOwner());
        members.addAll(getMembers());
        return members;
    }

    @NonNull
    public Date getCreatedAt() {
        // A missing createdAt maps to epoch 0 rather than null.
        return createdAt == null ? new Date(0) : createdAt;
    }

    /**
     * Checks if corresponding user is in the notificationMembers list
     * @param userId the Id of the corresponding user
     * @return true if user wants to be notified
     */
    public boolean userIsToBeNotified(@NonNull String userId){
        return notificationsMembers.contains(userId);
    }

    /**
     * Removes the user from the notificationsMembers list
     * @param userId the corresponding user
     */
    public void userDoesNotWantToBeNotified(@NonNull String userId){
        notificationsMembers.remove(userId);
    }

    /**
     * Adds the user from the notificationsMembers list
     * @param userId the corresponding user
     */
    public void userWantsToBeNotified(@NonNull String userId){
        // The contains check keeps each user in the list at most once, so a single remove fully
        // unsubscribes them.
        if (!notificationsMembers.contains(userId)){
            notificationsMembers.add(userId);
        }
    }

    /**
     * Check if corresponding user is the owner of the trip
     * @param userId the Id of the corresponding user
     * @return true if corresponding user is the owner of the trip
     */
    public boolean userIsOwner(@NonNull String userId){
        // An empty userId is never the owner, even if the owner's id is also empty.
        return !TextUtils.isEmpty(userId) && userId.equals(getOwner().getId());
    }

    /**
     * Check if corresponding user is a member of the trip
     * @param userId the Id of the corresponding user
     * @return true if corresponding user is a member of the trip
     */
    public boolean userIsMember(@NonNull String userId){
        for(MemberModel member : getMembers()){
            if (userId.equals(member.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Remove the first element of the images List
     */
    public void removeTripImageCoverId(){
        // With no images nothing is removed, and any later images shift down to become the new
        // cover.
        if (!images.isEmpty()){
            images.remove(0);
        }
    }

    /**
     * Set the first element of images List as tripImageCoverId
     * @param tripImageCoverId the corresponding imageId
     */
    public void setTripImageCoverId(@NonNull String tripImageCoverId) {
        // Slot 0 of images holds the cover id. Adding when empty and replacing otherwise leaves
        // the other images in place.
        if (images.isEmpty()) {
            images.add(tripImageCoverId);
        } else {
            images.set(0, tripImageCoverId);
        }
    }

    /**
     * Returns the first element of images List
     * @return the tripImageCoverId or a empty String ("") if the images list is empty
     */
    @NonNull
    public String getTripImageCoverId() {
        if (images.isEmpty()){
            return "";
        }
        else {
            return images.get(0);
        }
    }

    @NonNull
    public String getInvitationCode() {
        return invitationCode == null ? "" : invitationCode;
    }
    
    public boolean isPublic() {
        return isPublic;
    }

    /**
     * The field order here must match the Parcel constructor exactly; a new field has to be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(places);
        dest.writeParcelable(owner, flags);
        dest.writeTypedList(members);
        dest.writeStringList(notificationsMembers);
        dest.writeString(invitationCode);
        // The boolean is stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(isPublic ? (byte) 1 : (byte) 0);
        // -1 stands for a null createdAt, and the constructor maps -1 back to null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeStringList(images);
        dest.writeTypedList(urls);
    }

    protected TripModel(Parcel in) {
        super(in);
        places = in.createTypedArrayList(PlaceModel.CREATOR);
        owner = in.readParcelable(MemberModel.class.getClassLoader());
        members = in.createTypedArrayList(MemberModel.CREATOR);
        notificationsMembers = in.createStringArrayList();
        invitationCode = in.readString();
        isPublic = in.readByte() != 0;
        long tmpCreatedAt = in.readLong();
        // Reverses the -1 sentinel written by writeToParcel.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        images = in.createStringArrayList();
        urls = in.createTypedArrayList(UrlModel.CREATOR);
    }

    public static final Creator<TripModel> CREATOR = new Creator<TripModel>() {
        @Override
        public TripModel createFromParcel(Parcel in) {
            return new TripModel(in);
        }

        @Override
        public TripModel[] newArray(int size) {
            return new TripModel[size];
        }
    };

    public void changeIsPublic() {
        this.isPublic = !isPublic;
    }

    public void removeMember(String memberId) {
        for (MemberModel memberModel : members){
            if (memberModel.getId().equals(memberId)){
                // Returning immediately after remove is required. Continuing the for-each loop
                // over a changed list would throw ConcurrentModificationException.
                members.remove(memberModel);
                return;
            }
        }
    }

    public void removerUrl(@NonNull String urlId) {
        for (UrlModel urlModel : urls){
            if (urlModel.getUrlId().equals(urlId)){
                // Same rule as removeMember: stop right after removing so the iterator is not
                // advanced over a changed list.
                urls.remove(urlModel);
                return;
            }
        }
    }

    public void removePlace(int placeToRemoveIndex){
        // Removes by position, and later places shift down by one. For example, removing 1 from
        // [A, B, C] leaves [A, C], with C now at index 1.
        places.remove(placeToRemoveIndex);
    }

    /**
     *
     * @param placeId the Id of the place whose index will be looked up
     * @return the index of the corresponding place or -1 if not exist
     */
    public int getPlaceIndex(String placeId){
        // Returns the first matching index, so with duplicate ids later entries are never found.
        for (int i=0; i < places.size(); i++){
            if (places.get(i).getId().equals(placeId)) return i;
        }
        return -1;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public PlaceModel getPlace(String placeId){
        // Returns the first place with a matching id, or a blank PlaceModel when none matches.
        for (PlaceModel place : places){
            if (place.getId().equals(placeId)){
                return place;
            }
        }
        return new PlaceModel();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private ArrayList<PlaceModel> places;
    private MemberModel owner;
    private ArrayList<MemberModel> members;
    private ArrayList<String> notificationsMembers;
    private String invitationCode;
    private boolean isPublic;
    private Date createdAt;
    private ArrayList<UrlModel> urls;
}
