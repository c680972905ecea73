/*
 * Gathers five data sources behind one DataManagerHelper facade: saved preferences, an in-memory
 * cache, the Google Places client, the location client and the backend API client. Nearly every
 * method checks its one source for null and passes its arguments through unchanged. Getters fall
 * back to an empty string, a new empty list, a new UserModel or false when that source is missing.
 * Network, Places and location results come back through the OnFinishedListener passed in, not as
 * return values. logoutUser is the only method that combines sources: it clears the cache, deletes
 * the saved user data and signs out of Intercom, in that order.
 */
package com.torbezo.nomadapp.data;

import android.graphics.Bitmap;
import android.location.Location;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PhotoMetadata;
import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.google.location.LocationHelper;
import com.torbezo.nomadapp.data.google.places.PlacesHelper;
import com.torbezo.nomadapp.data.memory.DataMemoryHelper;
import com.torbezo.nomadapp.data.models.FeatureCommunityTripModel;
import com.torbezo.nomadapp.data.models.GoogleSearchImageResponse;
import com.torbezo.nomadapp.data.models.MyTripModel;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.data.network.ApiHelper;
import com.torbezo.nomadapp.data.network.responses.FeatureCommunityTripResponse;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.LoginResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.PublicTripsResponse;
import com.torbezo.nomadapp.data.network.responses.RegisterResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.data.network.responses.TripResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.data.network.responses.UsersResponse;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;
import com.torbezo.nomadapp.ui.common.joinTrip.TripInfoFromInvitationModel;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class DataManagerHelperImpl implements DataManagerHelper {

    /**
     * Preference store behind every token, email, password, id and initials getter and setter, and
     * behind the delete methods.
     */
    private final SharedPreferencesHelper repositoryPref;
    /**
     * Backend API client; every trip, user, search, upload and image-search call is forwarded to
     * it with arguments in the same order.
     */
    private final ApiHelper repositoryApi;
    /**
     * Cache of the logged-in user, the trip lists and the forced-reload flag.
     */
    private final DataMemoryHelper repositoryMemory;
    /**
     * Places client for address autocomplete, place details and place photos.
     */
    private final PlacesHelper repositoryGooglePlaces;
    /**
     * Location source, read only by getLastKnownLocation.
     */
    private final LocationHelper repositoryGoogleLocation;

    /**
     * Stores the five references without checking them. Any of them may be null: methods that
     * guard that source then do nothing or return a default. The fields are final, so a missing
     * source stays missing for the life of this object.
     */
    public DataManagerHelperImpl(SharedPreferencesHelper repositoryPref,
                                 ApiHelper repositoryApi,
                                 DataMemoryHelper repositoryMemory,
                                 PlacesHelper repositoryGooglePlaces,
                                 LocationHelper repositoryGoogleLocation) {
        this.repositoryPref = repositoryPref;
        this.repositoryApi = repositoryApi;
        this.repositoryMemory = repositoryMemory;
        this.repositoryGooglePlaces = repositoryGooglePlaces;
        this.repositoryGoogleLocation = repositoryGoogleLocation;
    }

    // ##########################################################################
    // PREFERENCES REPOSITORY
    // ##########################################################################

    @Override
    public void setUserToken(String userToken) {
        // With no preference store the value is dropped without error, so a later getUserToken
        // returns an empty string.
        if (repositoryPref != null) {
            repositoryPref.setUserToken(userToken);
        }
    }

    @Override
    public void setUserEmail(String userEmail) {
        // Same guard as setUserToken; the email is saved only when a store exists.
        if (repositoryPref != null) {
            repositoryPref.setUserEmail(userEmail);
        }
    }

    @Override
    public void setUserPassword(String userPassword) {
        // The password is handed to the preference store as given; this class does no encoding of
        // its own.
        if (repositoryPref != null) {
            repositoryPref.setUserPassword(userPassword);
        }
    }

    @Override
    public void setUserId(String userId) {
        // The id saved here is the value getUserId later returns.
        if (repositoryPref != null) {
            repositoryPref.setUserId(userId);
        }
    }

    @Override
    public void setNameInitials(String userInitials) {
        // The initials string is stored exactly as passed; nothing here computes it from the
        // user's name.
        if (repositoryPref != null) {
            repositoryPref.setNameInitials(userInitials);
        }
    }

    @Override
    public String getUserToken() {
        // Whatever the store returns is passed back as is; this class adds no default on top of
        // it.
        if (repositoryPref != null) {
            return repositoryPref.getUserToken();
        } else {
            // An empty string is returned when no store exists, so callers cannot tell a missing
            // store from a saved empty token.
            return "";
        }
    }

    @Override
    public String getUserEmail() {
        if (repositoryPref != null) {
            return repositoryPref.getUserEmail();
        } else {
            // Same empty-string fallback as getUserToken.
            return "";
        }
    }

    @Override
    public String getUserPassword() {
        if (repositoryPref != null) {
            return repositoryPref.getUserPassword();
        } else {
            // Empty-string fallback when no preference store exists.
            return "";
        }
    }

    @Override
    public String getUserId() {
        if (repositoryPref != null) {
            return repositoryPref.getUserId();
        } else {
            // Empty-string fallback; an empty id from here can reach API calls that take a userId.
            return "";
        }
    }

    @Override
    public String getNameInitials() {
        if (repositoryPref != null) {
            return repositoryPref.getNameInitials();
        } else {
            // Empty-string fallback, matching the other preference getters.
            return "";
        }
    }

    @Override
    public void deleteUserToken() {
        if (repositoryPref != null) {
            // Removes only the token through the store; the other saved fields are handled by
            // deleteUserData.
            repositoryPref.deleteUserToken();
        }
    }

    @Override
    public void deleteUserData() {
        if (repositoryPref != null) {
            // What deleteUserData removes is decided by the preference store; logoutUser calls the
            // store's version directly.
            repositoryPref.deleteUserData();
        }
    }

    // ##########################################################################
    // MEMORY REPOSITORY
    // ##########################################################################

    @Override
    public void setMemoryLoggedUserInfo(@NonNull UserModel userInfo) {
        if (repositoryMemory != null) {
            // The model reference goes to the cache; @NonNull is only an annotation and is not
            // checked here.
            repositoryMemory.setMemoryLoggedUserInfo(userInfo);
        }
    }

    @Override
    public void setMemoryMyTripsList(@NonNull ArrayList<MyTripModel> myTripList) {
        if (repositoryMemory != null) {
            // Replaces the cached own-trips list with the one given; getMemoryMyTripsList reads it
            // back.
            repositoryMemory.setMemoryMyTripsList(myTripList);
        }
    }

    @Override
    public void setMemoryFeaturedTripsList(@NonNull ArrayList<FeatureCommunityTripModel> featureTripList) {
        if (repositoryMemory != null) {
            // Cached featured-trips list, read back by getMemoryFeaturedTripsList.
            repositoryMemory.setMemoryFeaturedTripsList(featureTripList);
        }
    }

    @Override
    public void setForceMyTripsReloadValue(boolean value) {
        if (repositoryMemory != null) {
            // Sets the flag that getForceMyTripsReloadValue returns; it stays in the cache until
            // changed or cleared.
            repositoryMemory.setForceMyTripsReloadValue(value);
        }
    }

    @Override
    public void clearMemoryAll() {
        if (repositoryMemory != null) {
            // Guarded form of the cache clear; logoutUser calls the cache directly instead.
            repositoryMemory.clearMemoryAll();
        }
    }

    @Override
    @NonNull
    public ArrayList<MyTripModel> getMemoryMyTripsList() {
        if (repositoryMemory != null) {
            // Returns the list the cache holds, not a copy made here.
            return repositoryMemory.getMemoryMyTripsList();
        } else {
            // Without a cache a new empty list is built on each call, so items added to it are not
            // kept.
            return new ArrayList<>();
        }
    }

    @Override
    @NonNull
    public ArrayList<FeatureCommunityTripModel> getMemoryFeaturedTripsList() {
        if (repositoryMemory != null) {
            // Cached featured trips, as held by the cache.
            return repositoryMemory.getMemoryFeaturedTripsList();
        } else {
            // New empty list per call when no cache exists.
            return new ArrayList<>();
        }
    }

    @Override
    @NonNull
    public UserModel getMemoryLoggedUserInfo() {
        if (repositoryMemory != null) {
            // Cached user model, passed back as returned by the cache.
            return repositoryMemory.getMemoryLoggedUserInfo();
        } else {
            // Fallback is a fresh UserModel, with whatever its no-argument constructor sets.
            return new UserModel();
        }
    }

    @Override
    public boolean getForceMyTripsReloadValue() {
        if (repositoryMemory != null) {
            // Reload flag from the cache, last set through setForceMyTripsReloadValue.
            return repositoryMemory.getForceMyTripsReloadValue();
        } else {
            // false is returned when no cache exists, so no forced reload is reported.
            return false;
        }
    }

    // ##########################################################################
    // GOOGLE REPOSITORY
    // ##########################################################################
    @Override
    public void updateSessionToken() {
        if (repositoryGooglePlaces != null) {
            // In the Places SDK a session token groups autocomplete requests with the
            // place-details request that follows them; renewing it is left to the Places client.
            repositoryGooglePlaces.updateSessionToken();
        }
    }

    @Override
    public void fetchAddresses(@NonNull String query, @NonNull final OnFinishedListener<ArrayList<AutocompletePrediction>, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGooglePlaces != null) {
            // With no Places client the listener is never called, so a caller waiting on it
            // receives neither a result nor an error.
            repositoryGooglePlaces.fetchAddresses(query, onFinishedListener);
        }
    }

    @Override
    public void fetchPlaceDetails(@NonNull String placeId, @NonNull final OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGooglePlaces != null) {
            // Full-detail lookup by place id; which fields it asks for is set in the Places
            // client.
            repositoryGooglePlaces.fetchPlaceDetails(placeId, onFinishedListener);
        }
    }

    @Override
    public void fetchPlaceSimpleDetails(@NonNull String placeId, @NonNull final OnFinishedListener<Place, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGooglePlaces != null) {
            // Separate lookup from fetchPlaceDetails; the fields it asks for are also set in the
            // Places client.
            repositoryGooglePlaces.fetchPlaceSimpleDetails(placeId, onFinishedListener);
        }
    }

    @Override
    public void fetchPlaceImage(@NonNull PhotoMetadata photoMetadata, @NonNull final OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGooglePlaces != null) {
            // Overload taking a PhotoMetadata object; Java picks it when the argument's static
            // type is PhotoMetadata.
            repositoryGooglePlaces.fetchPlaceImage(photoMetadata, onFinishedListener);
        }
    }

    @Override
    public void fetchPlaceImage(@NonNull String metadataRef, @NonNull final OnFinishedListener<Bitmap, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGooglePlaces != null) {
            // Overload taking a String reference instead of a PhotoMetadata; both deliver a Bitmap
            // to the listener.
            repositoryGooglePlaces.fetchPlaceImage(metadataRef, onFinishedListener);
        }
    }

    @Override
    public void getLastKnownLocation(@NonNull OnFinishedListener<Location, GeneralErrorResponse> onFinishedListener) {
        if (repositoryGoogleLocation != null) {
            // Without a location client the listener is never called.
            repositoryGoogleLocation.getLastKnownLocation(onFinishedListener);
        }
    }

    // ##########################################################################
    // API REPOSITORY
    // ##########################################################################

    @Override
    public void registerUser(final String email, final String password, final String firstName, final String lastName, final OnFinishedListener<RegisterResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // From here on the API methods only forward. If no API client exists, nothing is sent
            // and the listener is never invoked.
            repositoryApi.registerUser(email, password, firstName, lastName, onFinishedListener);
        }
    }

    @Override
    public void loginUser(final String email, final String password, final OnFinishedListener<LoginResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Nothing is stored here from the login result; the token reaches preferences only if
            // setUserToken is called with it.
            repositoryApi.loginUser(email, password, onFinishedListener);
        }
    }

    @Override
    public void resetPassword(final String email, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Only the email is sent; the listener receives the raw ResponseBody.
            repositoryApi.resetPassword(email, onFinishedListener);
        }
    }

    @Override
    public void deleteUser(final String token, final String id, final String email, final String password, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Email-account deletion sends the token, id, email and password; the Facebook variant
            // below sends only the token and id.
            repositoryApi.deleteUser(token, id, email, password, onFinishedListener);
        }
    }

    @Override
    public void deleteFacebookUser(String token, String id, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Token and id only, with no email or password.
            repositoryApi.deleteFacebookUser(token, id, onFinishedListener);
        }
    }

    @Override
    public void loginFacebookUser(final String facebookToken, final OnFinishedListener<LoginResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Sends the Facebook token and gets the same LoginResponse type as loginUser.
            repositoryApi.loginFacebookUser(facebookToken, onFinishedListener);
        }
    }

    @Override
    public void resetLoggedInPassword(final String token, final String password, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Password change for a signed-in user, identified by the token rather than by email.
            repositoryApi.resetLoggedInPassword(token, password, onFinishedListener);
        }
    }

    @Override
    public void getMe(final String token, final OnFinishedListener<UserResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The returned user is not cached here; setMemoryLoggedUserInfo is a separate call.
            repositoryApi.getMe(token, onFinishedListener);
        }
    }

    @Override
    public void getMyTrips(final String token, final OnFinishedListener<MyTripsResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The result is not written to the cache; setMemoryMyTripsList must be called for
            // getMemoryMyTripsList to see it.
            repositoryApi.getMyTrips(token, onFinishedListener);
        }
    }

    @Override
    public void getSearchPublicTrips(String token,
                                     @IntRange(from = 0) int offset,
                                     @IntRange(from = 0) int limit,
                                     @Nullable String query,
                                     @Nullable String place,
                                     OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Paging arguments go offset first, then limit. A null query or place is passed on as
            // null.
            repositoryApi.getSearchPublicTrips(token, offset, limit, query, place, onFinishedListener);
        }
    }

    @Override
    public void getSearchAllUsers(String token,
                                     @IntRange(from = 0) int offset,
                                     @IntRange(from = 0) int limit,
                                     @Nullable String query,
                                     OnFinishedListener<UsersResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Same offset-then-limit order as the trip search, with no place filter.
            repositoryApi.getSearchAllUsers(token, offset, limit, query, onFinishedListener);
        }
    }

    @Override
    public void getFeatureTrips(final String token, final OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Featured trips come back as a FeatureCommunityTripResponse, the same type
            // getPublicTrips uses.
            repositoryApi.getFeatureTrips(token, onFinishedListener);
        }
    }

    @Override
    public void getSearchMyTrips(String token,
                                 @IntRange(from = 0) int offset,
                                 @IntRange(from = 0) int limit,
                                 @Nullable String query,
                                 @Nullable String place,
                                 OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Same signature and response type as getSearchPublicTrips; only the API method called
            // differs.
            repositoryApi.getSearchMyTrips(token, offset, limit, query, place, onFinishedListener);
        }
    }

    @Override
    public void getSearchMyUsers(String token,
                                 @IntRange(from = 0) int offset,
                                 @IntRange(from = 0) int limit,
                                 @Nullable String query,
                                 OnFinishedListener<UsersResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Offset, then limit, then an optional query.
            repositoryApi.getSearchMyUsers(token, offset, limit, query, onFinishedListener);
        }
    }

    @Override
    public void getPublicTrips(String token, int limit, int offset, OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Here limit comes before offset, unlike the search methods: getPublicTrips(token, 20,
            // 40, l) forwards limit 20 and offset 40, so swapping the two changes the page asked
            // for.
            repositoryApi.getPublicTrips(token, limit, offset, onFinishedListener);
        }
    }

    @Override
    public void getTrip(String token, String tripId, OnFinishedListener<TripResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Overload without a share code.
            repositoryApi.getTrip(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void getTrip(String token, String tripId, String shareCode, OnFinishedListener<TripResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Overload with a share code added after the trip id.
            repositoryApi.getTrip(token, tripId, shareCode, onFinishedListener);
        }
    }

    @Override
    public void editUserProfile(final String token, final String userId, final String firstName, final String lastName, final String email, final String bio, final String age, final String country, final String gdpr, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Nine positional strings, with age and gdpr also sent as strings; two arguments of
            // the same type in the wrong order are not caught by the compiler.
            repositoryApi.editUserProfile(token, userId, firstName, lastName, email, bio, age, country, gdpr, onFinishedListener);
        }
    }

    @Override
    public void getTripInfoFromInvitation(final String token, final String tripId,final String invitationCode, final OnFinishedListener<TripInfoFromInvitationModel, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Looks up trip details from an id and invitation code; joinTrip takes the same three
            // values.
            repositoryApi.getTripInfoFromInvitation(token, tripId, invitationCode, onFinishedListener);
        }
    }

    @Override
    public void joinTrip(String token, String tripId, String invitationCode, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Same token, trip id and invitation code as getTripInfoFromInvitation, returning a
            // raw ResponseBody.
            repositoryApi.joinTrip(token, tripId, invitationCode, onFinishedListener);
        }
    }

    @Override
    public void getUserInfo(final String token, final String userId, final OnFinishedListener<UserResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Fetches another user by id, with the caller's token.
            repositoryApi.getUserInfo(token, userId, onFinishedListener);
        }
    }

    @Override
    public void getSearchPublicTripsOfAUser(String token, int limit, int offset, String userId, OnFinishedListener<MyTripsResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Limit before offset, as in getPublicTrips, plus the user id whose trips are fetched.
            repositoryApi.getSearchPublicTripsOfAUser(token, limit, offset, userId, onFinishedListener);
        }
    }

    @Override
    public void editTripDescription(final String token, final String tripId, final String tripDesc, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Sends the new description text as given.
            repositoryApi.editTripDescription(token, tripId, tripDesc, onFinishedListener);
        }
    }

    @Override
    public void editTripTitle(final String token, final String tripId, final String tripTitle, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Sends the new title text as given.
            repositoryApi.editTripTitle(token, tripId, tripTitle, onFinishedListener);
        }
    }

    @Override
    public void editTripNotification(String token, String tripId, boolean disable, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The boolean is forwarded unchanged; true is passed as disable.
            repositoryApi.editTripNotification(token, tripId, disable, onFinishedListener);
        }
    }

    @Override
    public void leaveTrip(final String token, final String tripId, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Leaving takes the same arguments as deleteTrip but calls a different API method.
            repositoryApi.leaveTrip(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void deleteTrip(final String token, final String tripId, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Trip deletion by id, with the raw response body passed to the listener.
            repositoryApi.deleteTrip(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void changeTripPublicStatus(String token, String tripId, boolean isPublic, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The visibility flag is forwarded as is.
            repositoryApi.changeTripPublicStatus(token, tripId, isPublic, onFinishedListener);
        }
    }

    @Override
    public void removeMemberFromTrip(final String token, final String tripId, final String member, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // member is a plain string passed to the API with the trip id.
            repositoryApi.removeMemberFromTrip(token, tripId, member, onFinishedListener);
        }
    }

    @Override
    public void cloneSpecificTrip(final String token, final String tripId, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Clone request by trip id; the listener receives a ResponseBody rather than an id.
            repositoryApi.cloneSpecificTrip(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void uploadUserPicture(final String token, final File pictureFile, final MediaType mediaType, final OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The file and its MediaType are sent together; the result arrives as a String, not a
            // ResponseBody.
            repositoryApi.uploadUserPicture(token, pictureFile, mediaType, onFinishedListener);
        }
    }

    @Override
    public void deleteUserPicture(final String token, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Removal needs only the token, with no picture id.
            repositoryApi.deleteUserPicture(token, onFinishedListener);
        }
    }

    @Override
    public void uploadTripCoverImage(final String token, final File pictureFile, final String tripId, final MediaType mediaType, final OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Argument order is token, file, trip id, media type, which differs from
            // uploadUserPicture by the inserted trip id.
            repositoryApi.uploadTripCoverImage(token, pictureFile, tripId, mediaType, onFinishedListener);
        }
    }

    @Override
    public void deleteTripCoverImage(final String token, final String tripId, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Removes the cover image for one trip id.
            repositoryApi.deleteTripCoverImage(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void deleteUrlFromTrip(String token, String tripId, String tripUrlId, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Trip-level link removal by its own id; deleteUrlOfPlace handles links attached to a
            // place.
            repositoryApi.deleteUrlFromTrip(token, tripId, tripUrlId, onFinishedListener);
        }
    }

    @Override
    public void createTrip(final String token, final String name, final boolean isPublic, final OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The new trip's id comes back through a SimpleIdResponse.
            repositoryApi.createTrip(token, name, isPublic, onFinishedListener);
        }
    }

    @Override
    public void getInvitationCode(final String token, final String tripId, final OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Also answers with a SimpleIdResponse; the invitation code is what
            // getTripInfoFromInvitation and joinTrip take later.
            repositoryApi.getInvitationCode(token, tripId, onFinishedListener);
        }
    }

    @Override
    public void deletePlaceFromTrip(final String token, final String tripId, final String placeId, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Removes a place from a trip by trip id and place id.
            repositoryApi.deletePlaceFromTrip(token, tripId, placeId, onFinishedListener);
        }
    }

    // ##########################################################################
    // OTHER METHODS
    // ##########################################################################

    @Override
    public void logoutUser() {
        // Unlike the other methods, logoutUser calls the cache and preference store without null
        // checks, so both must be set. If a step throws, the steps after it do not run.
        repositoryMemory.clearMemoryAll();
        repositoryPref.deleteUserData();
        // Signs the current user out of the Intercom messaging SDK after local data has been
        // cleared.
        Intercom.client().logout();
    }

    @Override
    public void editNotePlace(final String token, final String tripId, final String placeId, final String note, final OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The note text is sent for one place in one trip.
            repositoryApi.editNotePlace(token, tripId, placeId, note, onFinishedListener);
        }
    }

    @Override
    public void deleteUrlOfPlace(String token, String tripId, String placeId, String tripPlaceUrlId, OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Needs the place id as well as the link id, unlike deleteUrlFromTrip.
            repositoryApi.deleteUrlOfPlace(token, tripId, placeId, tripPlaceUrlId, onFinishedListener);
        }
    }

    @Override
    public void addPlaceToTrip(final String token, final String tripId, final String placeId, final String category, final String name,
                               final String notes, final double lat, final double lng,
                               final String url, final OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Latitude and longitude go as doubles next to the string fields; nothing here checks
            // their range.
            repositoryApi.addPlaceToTrip(token, tripId, placeId, category, name, notes, lat, lng, url, onFinishedListener);
        }
    }

    @Override
    public void uploadPlaceImage(final String token, final File pictureFile, final String tripId, final String placeId, final MediaType mediaType, final OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Same upload pattern as the cover image, with a place id added after the trip id.
            repositoryApi.uploadPlaceImage(token, pictureFile, tripId, placeId, mediaType, onFinishedListener);
        }
    }

    @Override
    public void addUrlToTrip(String token, String tripId, String title, String description, String url, String image, OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Link metadata (title, description, url, image) is sent as given; the result arrives
            // as a String.
            repositoryApi.addUrlToTrip(token, tripId, title, description, url, image, onFinishedListener);
        }
    }

    @Override
    public void addUrlToPlace(String token, String tripId, String placeId, String title, String description, String url, String image, OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // Like addUrlToTrip, with a place id after the trip id.
            repositoryApi.addUrlToPlace(token, tripId, placeId, title, description, url, image, onFinishedListener);
        }
    }

    @Override
    public void googleImageSearch(String query, OnFinishedListener<GoogleSearchImageResponse, GeneralErrorResponse> onFinishedListener) {
        if (repositoryApi != null) {
            // The only API call here that sends no user token; just the query and the listener are
            // forwarded.
            repositoryApi.googleImageSearch(query, onFinishedListener);
        }
    }
}
