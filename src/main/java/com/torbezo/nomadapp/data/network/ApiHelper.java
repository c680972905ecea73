package com.torbezo.nomadapp.data.network;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.GoogleSearchImageResponse;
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
import com.torbezo.nomadapp.ui.common.joinTrip.TripInfoFromInvitationModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Every call reports through the listener instead of returning a value. The first type parameter
 * is the success body, and failures arrive as GeneralErrorResponse.
 */
public interface ApiHelper {

    /**
     * This endpoint is responsible for fetching the information for a specific trip while passing no fields
     *
     * @param token      the user's token
     * @param tripId     the trip's id
     * @param listenerFinish a listener to understand if the request finished successfully and be able to get the data or
     *                   not and in case of errors get the error model
     */
    void getTrip(String token,
                 String tripId,
                 DataManagerHelper.OnFinishedListener<TripResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the information for a specific trip
     *
     * @param token      the user's token
     * @param tripId     the trip's id
     * @param shareCode  the share code of a shared trip, sent as share_code
     * @param listenerFinish a listener to understand if the request finished successfully and be able to get the data or
     *                   not and in case of errors get the error model
     */
    void getTrip(String token,
                 String tripId,
                 String shareCode,
                 DataManagerHelper.OnFinishedListener<TripResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for removing the current logged in user from a specific trip
     *
     * @param authorization the Auth key
     * @param tripId        the id of the trip that we want to leave from
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void leaveTrip(String authorization, String tripId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for cloning a specific trip
     *
     * @param authorization the Auth key
     * @param tripId        the id of the trip that we want to add to our list
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void cloneSpecificTrip(String authorization, String tripId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the of public trips while passing a query parameters
     *
     * @param authorization the Auth key
     * @param number        the number of trips that we want to fetch
     * @param page          the page number
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getPublicTrips(String authorization,
                        int number,
                        int page,
                        DataManagerHelper.OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> listenerFinish);

    // Auth

    /**
     * This endpoint is responsible for resetting the password for a non logged in user
     *
     * @param email the user's email to send a reset password link to that
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void resetPassword(String email, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for registering new user from scratch in our data base
     *
     * @param email        the email of the user
     * @param password     the new password of the user
     * @param firstName    the first name of the user
     * @param lastName     the last name of the user
     * @param listenerFinish the listener that listens to the response of this request
     */
    void registerUser(String email,
                      String password,
                      String firstName,
                      String lastName,
                      DataManagerHelper.OnFinishedListener<RegisterResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for logging in a specific user
     *
     * @param email    the email of the user
     * @param password the password of the user
     * @param listenerFinish the listener that listens to the response of this request
     */
    void loginUser(String email, String password, DataManagerHelper.OnFinishedListener<LoginResponse, GeneralErrorResponse> listenerFinish);

    /**
     * Takes only the Facebook access token, unlike loginUser, yet reports through the same LoginResponse and
     * GeneralErrorResponse types.
     */
    void loginFacebookUser(String fbToken, DataManagerHelper.OnFinishedListener<LoginResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for resetting the password for a logged in user directly from the app
     *
     * @param authorization the Auth key
     * @param newPassword   the new password of the user
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void resetLoggedInPassword(String authorization, String newPassword, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    // Trips

    /**
     * This endpoint is responsible for creating a new trip from scratch without entering trip information
     *
     * @param authorization the Auth key
     * @param title         the title of the trip that we want to create
     * @param isPublic      a boolean that declares the status of the trip while creating it
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void createTrip(String authorization, String title, boolean isPublic, DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for changing the current status of a trip whether is public or private
     *
     * @param authorization the Auth key
     * @param tripId        the id of the trip of which we want to change its status
     * @param isPublic      the new status that we want the trip to have and it's a boolean that determines the value of it
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void changeTripPublicStatus(String authorization, String tripId, boolean isPublic, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the information of a specific trip from the invitation link
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param uniqueId      a unique identifier of the invitation link
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getTripInfoFromInvitation(String authorization, String tripId, String uniqueId, DataManagerHelper.OnFinishedListener<TripInfoFromInvitationModel, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the invitation code for a specific trip in order to let the user share it with other users
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getInvitationCode(String authorization, String tripId, DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding any member to a specific trip based on the invitation unique id and the trip as a query parameters
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param uniqueId      a unique identifier of the invitation link
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void joinTrip(String authorization, String tripId, String uniqueId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting a specific trip for all the people in the same trip
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteTrip(String authorization, String tripId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding a general URL inside a specific trip
     *
     * @param token       the user's token
     * @param tripId      the modified trip's id
     * @param title       the title of the url
     * @param url         the url
     * @param image       the image of the url
     * @param description the description of the url
     * @param listenerFinish the global callback interface that listens to the request's response
     */
    void addUrlToTrip(String token, String tripId, String title, String description, String url,
                      String image, DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the information of join trips by a specific user
     *
     * @param authorization the Auth key
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getMyTrips(String authorization, DataManagerHelper.OnFinishedListener<MyTripsResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for changing the title for a specific trip
     *
     * @param token    the user's token
     * @param tripId   the trip's id
     * @param newTitle the new title for the trip
     * @param listenerFinish the listener that listens to the return of the response
     */
    void editTripTitle(String token, String tripId, String newTitle, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for changing the description of a trip
     *
     * @param token          the user's token
     * @param tripId         the trip's id
     * @param newDescription the new description for the trip
     * @param listenerFinish a listener to understand if the request finished successfully and be able to get the needed data or
     *                       errors responses
     */
    void editTripDescription(String token, String tripId, String newDescription, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for uploading the trip cover image and will replace the image if exists
     *
     * @param authorization the Auth key
     * @param newImage      the new image to be set as the trip cover image
     * @param tripId        the modified trip's id
     * @param mediaType     the mime type of the image file
     * @param listenerFinish  the global callback interface that listens to the request's response
     */
    void uploadTripCoverImage(String authorization, File newImage, String tripId,
                              MediaType mediaType, DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting the image of a trip
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteTripCoverImage(String authorization, String tripId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding a place to a specific trip
     *
     * @param authorization  the Auth key
     * @param tripId         the trip's id
     * @param placeId        the Google Places id of the place
     * @param category       the category of the place
     * @param name           the name of the place
     * @param notes          the note of the place
     * @param lat            the latitude of the place
     * @param lng            the longitude of the place
     * @param url            the url of the place image
     * @param listenerFinish the listener that listens to the response of this request
     */
    void addPlaceToTrip(String authorization, String tripId, String placeId, String category, String name, String notes, double lat, double lng, String url, DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting a place from a specific trip
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param placeId       the place's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deletePlaceFromTrip(String authorization, String tripId, String placeId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding the place note to replace it with the previous
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param placeId       the place's id
     * @param note          the new note of the place
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void editNotePlace(String authorization, String tripId, String placeId, String note, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for uploading the trip's place image and will replace the image if exists
     *
     * @param authorization the Auth key
     * @param newImage      the new image to be set as the place's image
     * @param tripId        the modified trip's id
     * @param placeId       the id of the place which is related to the new image
     * @param mediaType     the mime type of the image file
     * @param listenerFinish  the global callback interface that listens to the request's response
     */
    void uploadPlaceImage(String authorization, File newImage, String tripId, String placeId,
                          MediaType mediaType, DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for removing a member from a specific trip
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param userId        the id of the member to remove
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void removeMemberFromTrip(String authorization, String tripId, String userId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding a general URL inside a specific place
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param placeId       the place id if exists
     * @param title         the title of the Url
     * @param description   the description of the url
     * @param url           the url of the place
     * @param image         the optional image for the url
     * @param listenerFinish  the global callback interface that listens to the request's response
     */
    void addUrlToPlace(String authorization, String tripId,
                       String placeId, String title, String description,
                       String url, String image,
                       DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting an URL of a trip
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param urlId         the trip's url's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteUrlFromTrip(String authorization, String tripId, String urlId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting an URL of a place
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param placeId       the trip's place's id
     * @param urlId         the place's url's id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteUrlOfPlace(String authorization, String tripId, String placeId, String urlId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for adding the trip notification to replace it with the previous
     *
     * @param authorization the Auth key
     * @param tripId        the trip's id
     * @param disable       true to switch the trip's notifications off
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void editTripNotification(String authorization, String tripId, boolean disable, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching users
     *
     * @param authorization the Auth key
     * @param offset        the page number
     * @param limit         the result's limit number
     * @param filterQuery   an optional filter query to filter users by first and last names and their emails
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getSearchAllUsers(String authorization, @IntRange(from = 0) int offset, @IntRange(from = 0) int limit, @Nullable String filterQuery,
                           DataManagerHelper.OnFinishedListener<UsersResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching all the public trips that user joined while adding the ability to use them while using limit, sort, transactionFilter query parameters
     *
     * @param authorization the Auth key
     * @param offset        the page number
     * @param limit         the result's limit number
     * @param filterQuery   an optional query field that contains the filter keyword that search using title
     * @param sort          an optional query field that contains the sort keyword
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getSearchMyTrips(String authorization,
                          @IntRange(from = 0)  int offset,
                          @IntRange(from = 0) int limit,
                          @Nullable String filterQuery,
                          @Nullable String sort,
                          DataManagerHelper.OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching public trips while adding the ability to use them while using offset, limit, sort, filterQuery query parameters
     *
     * @param authorization the Auth key
     * @param offset        the page number
     * @param limit         the result's limit number
     * @param filterQuery   an optional query field that contains the filter keyword that search using title
     * @param sort          an optional query field that contains the sort keyword
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getSearchPublicTrips(String authorization,
                              @IntRange(from = 0) int offset,
                              @IntRange(from = 0) int limit,
                              @Nullable String filterQuery,
                              @Nullable String sort,
                              DataManagerHelper.OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching public trips that the selected user joined
     *
     * @param authorization the Auth key
     * @param number        the result's limit number
     * @param page          the page number
     * @param userId        the selected user id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getSearchPublicTripsOfAUser(String authorization,
                                     int number,
                                     int page,
                                     String userId,
                                     DataManagerHelper.OnFinishedListener<MyTripsResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching users that joined any trip with the current logged in user while passing the other three query parameters
     *
     * @param authorization the Auth key
     * @param offset        the page number
     * @param limit         the result's limit number
     * @param filterQuery   an optional filter query to filter and search by first or last names or emails
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getSearchMyUsers(String authorization,
                          @IntRange(from = 0) int offset,
                          @IntRange(from = 0) int limit,
                          @Nullable String filterQuery,
                          DataManagerHelper.OnFinishedListener<UsersResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the profile information of a specific user by his/her id
     *
     * @param authorization the Auth key
     * @param userId        the requested user id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getUserInfo(String authorization, String userId, DataManagerHelper.OnFinishedListener<UserResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the current logged in user information
     *
     * @param authorization the Auth key
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getMe(String authorization, DataManagerHelper.OnFinishedListener<UserResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for editing user's profile information
     *
     * @param authorization the Auth key
     * @param id            the id of the user
     * @param firstName     the field that is responsible for provide the new first name (can be empty)
     * @param lastName      the field that is responsible for provide the new last name (can be empty)
     * @param email         the field that is responsible for provide the new email address (can be empty)
     * @param bio           the field that is responsible for provide the new bio (can be empty)
     * @param age           the field that is responsible for provide the new age (can be empty)
     * @param country       the field that is responsible for provide the new country (can be empty)
     * @param gdpr          the field that is responsible for provide the new terms (can be empty)
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void editUserProfile(String authorization,
                         String id,
                         String firstName,
                         String lastName,
                         String email,
                         String bio,
                         String age,
                         String country,
                         String gdpr,
                         DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for uploading the user's profile image and will replace the image if exists
     *
     * @param authorization the Auth key
     * @param newImage      the new image to be set as the user's image
     * @param mediaType     the mime type of the image file
     * @param listenerFinish  the global callback interface that listens to the request's response
     */
    void uploadUserPicture(String authorization, File newImage,
                           MediaType mediaType,
                           DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting the profile's image
     *
     * @param authorization the Auth key
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteUserPicture(String authorization, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for fetching the trips that have been featured
     *
     * @param authorization the Auth key
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void getFeatureTrips(String authorization, DataManagerHelper.OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting the current logged in user from the app
     *
     * @param authorization the Auth key
     * @param userId        the currently logged in user id
     * @param email         the user's email address
     * @param password      the user's password
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteUser(String authorization, String userId, String email, String password, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for deleting the current logged in facebook user from the app
     *
     * @param authorization the Auth key
     * @param userId        the currently logged in user id
     * @param listenerFinish  a listener to understand if the request finished successfully and be able to get the needed data or
     *                      errors responses
     */
    void deleteFacebookUser(String authorization, String userId, DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listenerFinish);

    /**
     * This endpoint is responsible for searching images related to a query
     *
     * @param filterQuery a query to be searched for a related image of it
     * @param listenerFinish a listener to understand if the request finished successfully and be able to get the needed data or
     *                   not and in case of errors get the error model
     */
    void googleImageSearch(String filterQuery, DataManagerHelper.OnFinishedListener<GoogleSearchImageResponse, GeneralErrorResponse> listenerFinish);
}
