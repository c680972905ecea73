/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, and each method returns a Call that the caller must execute or enqueue before
 * any request is sent. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface. Most endpoints take an Authorization header string, which is sent
 * exactly as passed. Replies are parsed into the response classes in the responses package. Calls
 * typed ResponseBody leave the raw body to the caller.
 */
package com.torbezo.nomadapp.data.network;

import com.torbezo.nomadapp.data.models.GoogleSearchImageResponse;
import com.torbezo.nomadapp.data.network.responses.FeatureCommunityTripResponse;
import com.torbezo.nomadapp.data.network.responses.LoginResponse;
import com.torbezo.nomadapp.data.network.responses.MyTripsResponse;
import com.torbezo.nomadapp.data.network.responses.PublicTripsResponse;
import com.torbezo.nomadapp.data.network.responses.RegisterResponse;
import com.torbezo.nomadapp.data.network.responses.SimpleIdResponse;
import com.torbezo.nomadapp.data.network.responses.TripResponse;
import com.torbezo.nomadapp.data.network.responses.UserResponse;
import com.torbezo.nomadapp.data.network.responses.UsersResponse;
import com.torbezo.nomadapp.ui.common.joinTrip.TripInfoFromInvitationModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RestApi {

    @GET
    Call<GoogleSearchImageResponse> googleImageSearch(@Url String url);

    /**
     * The map is serialized as the PATCH body, and the raw reply body is returned unparsed.
     */
    @PATCH("trips/{id}/join")
    Call<ResponseBody> joinTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    @GET("trips/{id}/invite-trip-info")
    Call<TripInfoFromInvitationModel> getTripInfoFromInvitation(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Query("invitation_code") String invitation_code
    );

    //==============================================================================================

    @POST("users/authenticate/facebook")
    Call<LoginResponse> loginFacebookUser(@Body Map<String, String> map);

    /**
     * The map becomes the request body; the reply carries the user id and token read through
     * LoginResponse.
     */
    @POST("users/authenticate")
    Call<LoginResponse> loginUser(@Body Map<String, String> map);

    /**
     * Only the new user's id is read from the reply, through RegisterResponse.
     */
    @POST("users")
    Call<RegisterResponse> registerUser(@Body Map<String, String> map);

    /**
     * Sends no Authorization header, so it can be called before login; resetLoggedInPassword below
     * is the variant that does send one.
     */
    @POST("users/password/reset-request")
    Call<ResponseBody> resetPassword(@Body Map<String, String> map);

    @POST("users/password/reset")
    Call<ResponseBody> resetLoggedInPassword(
            @Header("Authorization") String Bearer,
            @Body Map<String, String> map
    );

    /**
     * Returns the caller's own user; UserResponse substitutes an empty UserModel if the user field
     * is missing.
     */
    @GET("me")
    Call<UserResponse> getMe(@Header("Authorization") String Bearer);

    @Multipart
    @PUT("users/picture")
    Call<String> uploadUserPicture(
            @Header("Authorization") String Bearer,
            @Part MultipartBody.Part image
    );

    @DELETE("users/picture")
    Call<ResponseBody> deleteUserPicture(@Header("Authorization") String Bearer);

    /**
     * PUT sends the whole map as the body to the user-specific update path.
     */
    @PUT("users/{id}/update")
    Call<ResponseBody> editUserProfile(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    @POST("users/{id}/delete")
    Call<ResponseBody> deleteUser(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    /**
     * Same purpose as deleteUser but sends no body.
     */
    @POST("users/{id}/facebook-delete")
    Call<ResponseBody> facebookDeleteUser(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    /**
     * Looks up any user by id, unlike getMe, which returns only the caller.
     */
    @GET("users/{id}/info")
    Call<UserResponse> getUserInfo(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    //==============================================================================================

    @GET("trips")
    Call<MyTripsResponse> getMyTrips(@Header("Authorization") String Bearer);

    /**
     * Both query maps are appended to the same query string, and Integer values are converted with
     * toString. Retrofit throws IllegalArgumentException for a null map or a null key or value.
     */
    @GET("trips/search-my-trips")
    Call<PublicTripsResponse> getSearchMyTrips(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, String> stringParams,
            @QueryMap Map<String, Integer> intParams
    );

    /**
     * The two getTrip overloads hit the same path; this one sends no share_code.
     */
    @GET("trips/{id}")
    Call<TripResponse> getTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    /**
     * Adds share_code as a query parameter; a null value leaves it out, so the request matches the
     * overload above.
     */
    @GET("trips/{id}")
    Call<TripResponse> getTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Query("share_code") String shareCode
    );

    /**
     * The new trip's id is read from SimpleIdResponse.getId, which returns "" if it is missing.
     */
    @POST("trips")
    Call<SimpleIdResponse> createTrip(
            @Header("Authorization") String Bearer,
            @Body Map<String, String> map
    );

    @PATCH("trips/{id}/title")
    Call<ResponseBody> editTripTitle(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    /**
     * The path keeps its trailing slash, so the request goes to trips/{id}/.
     */
    @DELETE("trips/{id}/")
    Call<ResponseBody> deleteTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    @POST("trips/clone-trip/{id}")
    Call<ResponseBody> cloneSpecificTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    @PATCH("trips/{id}/leave")
    Call<ResponseBody> leaveFromTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    @GET("users/search-my-users")
    Call<UsersResponse> getSearchMyUsers(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, String> stringParams,
            @QueryMap Map<String, Integer> intParams
    );

    /**
     * id selects the trip and mid the member; both are substituted into the path.
     */
    @DELETE("trips/{id}/members/{mid}")
    Call<ResponseBody> removeMemberFromTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("mid") String mid
    );

    /**
     * Same multipart rule as uploadUserPicture: the part must carry its own name.
     */
    @Multipart
    @PUT("trips/{id}/image")
    Call<String> uploadTripCoverImage(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Part MultipartBody.Part image
    );

    @DELETE("trips/{id}/image")
    Call<ResponseBody> deleteTripCoverImage(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    /**
     * The code is read through SimpleIdResponse.getInvitationCode, which returns "" if it is
     * absent.
     */
    @GET("trips/{id}/invitation-code")
    Call<SimpleIdResponse> getInvitationCode(
            @Header("Authorization") String Bearer,
            @Path("id") String id
    );

    @POST("trips/{id}/url")
    Call<String> addUrlToTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    @DELETE("trips/{id}/url/{uid}")
    Call<ResponseBody> deleteUrlFromTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("uid") String uid
    );

    /**
     * Sent as form fields, where a null field is left out. Each array element becomes a separate
     * coordinates[] field, so {12.5, 41.9} sends coordinates[]=12.5 and coordinates[]=41.9 in that
     * order.
     */
    @FormUrlEncoded
    @POST("trips/{id}/places")
    Call<SimpleIdResponse> addPlaceToTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Field("placeId") String placeId,
            @Field("name") String name,
            @Field("coordinates[]") double[] coordinates,
            @Field("category") String category,
            @Field("notes") String notes,
            @Field("url") String url
    );

    /**
     * pid selects the place within trip id.
     */
    @DELETE("trips/{id}/places/{pid}")
    Call<ResponseBody> deletePlaceFromTrip(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("pid") String pid
    );

    /**
     * Multipart image for a single place; the part must carry its own form name.
     */
    @Multipart
    @PUT("trips/{id}/places/{pid}/image")
    Call<String> uploadPlaceImage(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("pid") String pid,
            @Part MultipartBody.Part image
    );

    @POST("trips/{id}/places/{pid}/url")
    Call<String> addUrlToPlace(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("pid") String pid,
            @Body Map<String, String> map
    );

    /**
     * Three path segments select the trip, the place, then the URL entry to remove.
     */
    @DELETE("trips/{id}/places/{pid}/url/{uid}")
    Call<ResponseBody> deleteUrlOfPlace(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("pid") String pid,
            @Path("uid") String uid
    );

    @PATCH("trips/{id}/description")
    Call<ResponseBody> editTripDescription(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, String> map
    );

    /**
     * Only integer query parameters are taken here, and the reply's trips list is parsed into
     * FeatureCommunityTripModel.
     */
    @GET("trips/public")
    Call<FeatureCommunityTripResponse> getPublicTrips(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, Integer> queryMap
    );

    /**
     * trips/search is also used by the two methods below; each one parses the same trips array
     * into a different model class.
     */
    @GET("trips/search")
    Call<PublicTripsResponse> getSearchPublicTrips(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, String> stringParams,
            @QueryMap Map<String, Integer> intParams
    );

    @GET("users/search")
    Call<UsersResponse> getSearchAllUsers(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, String> stringParams,
            @QueryMap Map<String, Integer> intParams
    );

    /**
     * Same endpoint as getSearchPublicTrips, but the trips array is parsed into MyTripModel
     * through MyTripsResponse.
     */
    @GET("trips/search")
    Call<MyTripsResponse> getSearchPublicTripsOfAUser(
            @Header("Authorization") String Bearer,
            @QueryMap Map<String, String> stringParams,
            @QueryMap Map<String, Integer> intParams
    );

    @PATCH("trips/{id}/places/{pid}/notes")
    Call<ResponseBody> editNotePlace(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Path("pid") String pid,
            @Body Map<String, String> map
    );

    /**
     * Calls trips/search with no query parameters, parsing trips into FeatureCommunityTripModel.
     */
    @GET("trips/search")
    Call<FeatureCommunityTripResponse> getFeatureTrips(@Header("Authorization") String Bearer);

    /**
     * The body map holds Boolean values, so the converter writes them as JSON booleans, not
     * strings.
     */
    @PATCH("trips/{id}/is-public")
    Call<ResponseBody> editIsTripPublic(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, Boolean> map
    );

    @PUT("trips/{id}/notifications")
    Call<ResponseBody> editTripNotification(
            @Header("Authorization") String Bearer,
            @Path("id") String id,
            @Body Map<String, Boolean> map
    );
}
