/*
 * Implements ApiHelper by turning each app-level request into a call on the injected RestApi and
 * handing the result to the caller's OnFinishedListener. Every method follows the same path. It
 * builds a parameter map or multipart part, prefixes the raw token with "Bearer " where the
 * endpoint takes one, creates a fresh Call and enqueues it with an InnerResponse. InnerResponse
 * sorts each outcome into one listener callback: success, 401, another HTTP error parsed through
 * MyErrorParsing, IOException, or any other throwable. No method blocks or returns a value;
 * results arrive only through the listener, and the only state held is the RestApi reference.
 */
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
import com.torbezo.nomadapp.utils.MyLogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so its methods are independent of one another and need no particular
 * call order.
 */
public class ApiHelperImpl implements ApiHelper {

    /**
     * Retrofit service that builds the HTTP calls; every method creates a new Call from it, since
     * a Retrofit Call can be enqueued only once.
     */
    private final RestApi restApi;

    /**
     * Takes the service ready-made; nothing here sets base URL, converters or headers, so those
     * come from whoever built restApi.
     */
    public ApiHelperImpl(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Adapts Retrofit's two callbacks to the listener's five outcomes. One instance is created per
     * request and carries the label used on every log line for that request.
     */
    public static class InnerResponse<T> implements Callback<T> {

        /**
         * Label that prefixes each log line, e.g. "CALL LOGIN API - SUCCESS"; it is used only for
         * logging, so it should stay distinct enough to tell calls apart.
         */
        private final String message;

        /**
         * T is both the Retrofit body type and the listener's success type, so the body is handed
         * over without any conversion here.
         */
        private final DataManagerHelper.OnFinishedListener<T, GeneralErrorResponse> onFinishedListener;

        /**
         * Runs right before enqueue, so the first log line marks when the request was queued, not
         * when it finished.
         */
        InnerResponse(String message, DataManagerHelper.OnFinishedListener<T, GeneralErrorResponse> onFinishedListener) {
            this.message = message;
            this.onFinishedListener = onFinishedListener;
            // The boolean passed to printLogStatic is false on the start and success lines and
            // true on every error or failure line.
            MyLogUtils.printLogStatic("-retrofit", message, false);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // isSuccessful covers status 200 to 299; response.body() can be null here, for
            // instance on 204 or 205 where Retrofit skips conversion, so listeners must accept a
            // null success value.
            if (response.isSuccessful()) {
                MyLogUtils.printLogStatic("-retrofit", message + " - SUCCESS", false);
                onFinishedListener.onSuccess(response.body());
            } else if (response.code() == 401) {
                MyLogUtils.printLogStatic("-retrofit", message + " - AUTH ERROR - " + response.code(), true);
                onFinishedListener.onAuthenticationError();
            } else {
                // Handle the different status codes coming from the server
                MyLogUtils.printLogStatic("-retrofit", message + " - ERROR", true);
                // Any other non-2xx code, e.g. 403, 404 or 500, lands here. MyErrorParsing
                // consumes the error body, so it cannot be read a second time, and it always hands
                // back a non-null model.
                onFinishedListener.onError(MyErrorParsing.getGeneralErrorResponseModel(response.errorBody()));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
            MyLogUtils.printLogStatic("-retrofit", message + " - FAILED: " + throwable.getLocalizedMessage(), true);
            // handle failure with the returned error
            if (throwable instanceof IOException) {
                // handle network failure
                onFinishedListener.onNetworkFailure();
            } else {
                // Anything that is not an IOException, such as an unchecked exception thrown while
                // converting the body, is forwarded unchanged so the caller can inspect it.
                onFinishedListener.onFailure(throwable);
            }
        }
    }


    /**
     * Map keys are the server field names, so the app's name and surname are sent as firstName and
     * lastName. No Authorization value is passed.
     */
    @Override
    public void registerUser(String email, String password, String name, String surname,
                             DataManagerHelper.OnFinishedListener<RegisterResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("firstName", name);
        params.put("lastName", surname);
        // the report is async
        Call<RegisterResponse> call = restApi.registerUser(params);
        call.enqueue(new InnerResponse<>("CALL REGISTER API", onFinishedListener));
    }

    /**
     * Sends no token. The LoginResponse goes to onSuccess as is; nothing here stores any token it
     * may hold, which is left to the listener.
     */
    @Override
    public void loginUser(String email, String password,
                          DataManagerHelper.OnFinishedListener<LoginResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // the report is async
        Call<LoginResponse> call = restApi.loginUser(params);
        call.enqueue(new InnerResponse<>("CALL LOGIN API", onFinishedListener));
    }

    /**
     * Sends only the email, without a token; the reply reaches the listener as a raw ResponseBody
     * and is not parsed.
     */
    @Override
    public void resetPassword(String email,
                              DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // the report is async
        Call<ResponseBody> call = restApi.resetPassword(params);
        call.enqueue(new InnerResponse<>("CALL RESET API", onFinishedListener));
    }

    /**
     * Besides the Bearer header and the userId argument, the account's email and password go in
     * the body map.
     */
    @Override
    public void deleteUser(String authToken, String userId, String email, String password,
                           DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // the report is async
        Call<ResponseBody> call = restApi.deleteUser("Bearer " + authToken, userId, params);
        call.enqueue(new InnerResponse<>("CALL DELETE USER API", onFinishedListener));
    }

    /**
     * Unlike deleteUser, no credentials map is sent, only the Bearer header and userId.
     */
    @Override
    public void deleteFacebookUser(String authToken, String userId,
                                   DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.facebookDeleteUser("Bearer " + authToken, userId);
        call.enqueue(new InnerResponse<>("CALL DELETE FACEBOOK USER API", onFinishedListener));
    }

    /**
     * The Facebook access token goes in the body under accessToken, not in an Authorization
     * header, and no app token is sent.
     */
    @Override
    public void loginFacebookUser(String fbToken,
                                  DataManagerHelper.OnFinishedListener<LoginResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", fbToken);
        // the report is async
        Call<LoginResponse> call = restApi.loginFacebookUser(params);
        call.enqueue(new InnerResponse<>("CALL LOGIN FACEBOOK USER API", onFinishedListener));
    }

    @Override
    public void resetLoggedInPassword(String authToken, String newPassword,
                                      DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // The body carries the bare token under token next to the new password, while the header
        // carries it with the Bearer prefix, so the same token is sent twice in two forms.
        Map<String, String> params = new HashMap<>();
        // the token is already in headers
        params.put("token", authToken);
        params.put("password", newPassword);
        // the report is async
        Call<ResponseBody> call = restApi.resetLoggedInPassword("Bearer " + authToken, params);
        call.enqueue(new InnerResponse<>("CALL RESET LOGGED API", onFinishedListener));
    }

    /**
     * Takes only the token and no user id; getUserInfo is the variant that names a user.
     */
    @Override
    public void getMe(String authToken,
                      DataManagerHelper.OnFinishedListener<UserResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<UserResponse> call = restApi.getMe("Bearer " + authToken);
        call.enqueue(new InnerResponse<>("CALL GET ME API", onFinishedListener));
    }

    /**
     * Unpaged, with no page, number or filter sent, unlike getSearchMyTrips.
     */
    @Override
    public void getMyTrips(String authToken,
                           DataManagerHelper.OnFinishedListener<MyTripsResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<MyTripsResponse> call = restApi.getMyTrips("Bearer " + authToken);
        call.enqueue(new InnerResponse<>("CALL GET MY TRIPS API", onFinishedListener));
    }

    /**
     * Optional filters are added only when set. A page or number of 0, or text or place that is
     * null or empty, is left out of the maps. E.g. page=0, number=20, text="rome", place=null
     * gives params {number=20} and query {text=rome}.
     */
    @Override
    public void getSearchPublicTrips(String authToken, @IntRange(from = 0) int page,
                                     @IntRange(from = 0) int number, @Nullable String text,
                                     @Nullable String place,
                                     DataManagerHelper.OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> onFinishedListener) {
        // String filters and integer paging values go in two maps because RestApi takes them as
        // separate arguments with different value types.
        Map<String, String> query = new HashMap<>();
        Map<String, Integer> params = new HashMap<>();
        // 0 means unset, so page 0 can never be requested explicitly; any other value is sent as
        // given.
        if (page != 0) {
            params.put("page", page);
        }
        if (number != 0) {
            params.put("number", number);
        }
        // Both null and the empty string mean no text filter; whitespace-only text is still sent.
        if (text != null && !text.equals("")) {
            query.put("text", text);
        }
        if (place != null && !place.equals("")) {
            query.put("place", place);
        }

        // the report is async
        Call<PublicTripsResponse> call = restApi.getSearchPublicTrips("Bearer " + authToken, query, params);
        call.enqueue(new InnerResponse<>("CALL GET SEARCH PUBLIC TRIPS API", onFinishedListener));
    }

    /**
     * No paging or filters; the result type is FeatureCommunityTripResponse, the same one
     * getPublicTrips yields.
     */
    @Override
    public void getFeatureTrips(String authToken,
                                DataManagerHelper.OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<FeatureCommunityTripResponse> call = restApi.getFeatureTrips("Bearer " + authToken);
        call.enqueue(new InnerResponse<>("CALL GET FEATURE TRIPS API", onFinishedListener));
    }

    /**
     * Same omission rules as getSearchPublicTrips, but with no place filter.
     */
    @Override
    public void getSearchAllUsers(String authToken, @IntRange(from = 0) int page,
                                  @IntRange(from = 0) int number, @Nullable String text,
                                  DataManagerHelper.OnFinishedListener<UsersResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> query = new HashMap<>();
        Map<String, Integer> params = new HashMap<>();
        if (page != 0) {
            params.put("page", page);
        }
        if (number != 0) {
            params.put("number", number);
        }
        if (text != null && !text.equals("")) {
            query.put("text", text);
        }
        // the report is async
        Call<UsersResponse> call = restApi.getSearchAllUsers("Bearer " + authToken, query, params);
        call.enqueue(new InnerResponse<>("CALL GET SEARCH USERS API", onFinishedListener));
    }

    /**
     * Builds the maps exactly as getSearchPublicTrips does and, like it, yields a
     * PublicTripsResponse; only the endpoint and log label differ.
     */
    @Override
    public void getSearchMyTrips(String authToken, @IntRange(from = 0) int page,
                                 @IntRange(from = 0) int number, @Nullable String text,
                                 @Nullable String place,
                                 DataManagerHelper.OnFinishedListener<PublicTripsResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> query = new HashMap<>();
        Map<String, Integer> params = new HashMap<>();
        if (page != 0) {
            params.put("page", page);
        }
        if (number != 0) {
            params.put("number", number);
        }
        if (text != null && !text.equals("")) {
            query.put("text", text);
        }
        if (place != null && !place.equals("")) {
            query.put("place", place);
        }

        // the report is async
        Call<PublicTripsResponse> call = restApi.getSearchMyTrips("Bearer " + authToken, query, params);
        call.enqueue(new InnerResponse<>("CALL GET SEARCH MY TRIPS API", onFinishedListener));
    }

    /**
     * Mirrors getSearchAllUsers; only the endpoint and log label differ.
     */
    @Override
    public void getSearchMyUsers(String authToken, @IntRange(from = 0) int page,
                                 @IntRange(from = 0) int number, @Nullable String text,
                                 DataManagerHelper.OnFinishedListener<UsersResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> query = new HashMap<>();
        Map<String, Integer> params = new HashMap<>();
        if (page != 0) {
            params.put("page", page);
        }
        if (number != 0) {
            params.put("number", number);
        }
        if (text != null && !text.equals("")) {
            query.put("text", text);
        }
        // the report is async
        Call<UsersResponse> call = restApi.getSearchMyUsers("Bearer " + authToken, query, params);
        call.enqueue(new InnerResponse<>("CALL GET SEARCH MY USERS API", onFinishedListener));
    }

    /**
     * Unlike the search methods, number and page are always sent, zeros included. The parameters
     * come in number-then-page order, the reverse of the search methods, so swapped arguments
     * still compile.
     */
    @Override
    public void getPublicTrips(String authToken, int number, int page,
                               DataManagerHelper.OnFinishedListener<FeatureCommunityTripResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, Integer> params = new HashMap<>();
        params.put("number", number);
        params.put("page", page);
        // the report is async
        Call<FeatureCommunityTripResponse> call = restApi.getPublicTrips("Bearer " + authToken, params);
        call.enqueue(new InnerResponse<>("CALL GET PUBLIC TRIPS API", onFinishedListener));
    }

    /**
     * Every key is put even when its value is null, and age and gdpr arrive already as strings.
     * Nothing here drops empty or unchanged fields, unlike the search methods.
     */
    @Override
    public void editUserProfile(String authToken, String userId, String firstName, String lastName, String email,
                                String bio, String age, String country, String gdpr,
                                DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("bio", bio);
        params.put("age", age);
        params.put("country", country);
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        params.put("gdpr", gdpr);
        // the report is async
        Call<ResponseBody> call = restApi.editUserProfile("Bearer " + authToken, userId, params);
        call.enqueue(new InnerResponse<>("CALL EDIT USER PROFILE", onFinishedListener));
    }

    /**
     * Plain trip lookup; the overload below with a null shareId makes the same RestApi call but
     * logs a different label.
     */
    @Override
    public void getTrip(String authToken, String tripId, DataManagerHelper.OnFinishedListener<TripResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<TripResponse> call = restApi.getTrip("Bearer " + authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL GET TRIP INFO API", onFinishedListener));
    }

    /**
     * A null shareId falls back to the two-argument endpoint; any non-null value, even an empty
     * string, goes to the share-code endpoint.
     */
    @Override
    public void getTrip(String authToken, String tripId, String shareId, DataManagerHelper.OnFinishedListener<TripResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<TripResponse> call;
        if (shareId == null) {
            call = restApi.getTrip("Bearer " + authToken, tripId);
        } else {
            call = restApi.getTrip("Bearer " + authToken, tripId, shareId);
        }
        call.enqueue(new InnerResponse<>("CALL GET TRIP INFO API WITH SHARE CODE", onFinishedListener));
    }

    /**
     * tripId and invitationCode go to RestApi as separate arguments rather than a map, and the
     * reply is deserialised straight into TripInfoFromInvitationModel.
     */
    @Override
    public void getTripInfoFromInvitation(String authToken, String tripId, String invitationCode,
                                          DataManagerHelper.OnFinishedListener<TripInfoFromInvitationModel, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<TripInfoFromInvitationModel> call = restApi.getTripInfoFromInvitation("Bearer " + authToken,
                tripId, invitationCode);
        call.enqueue(new InnerResponse<>("CALL GET TRIP INFO FROM INVITATION", onFinishedListener));
    }

    /**
     * Unlike getTripInfoFromInvitation, the invitation code goes in the body map under
     * invitationCode rather than as its own argument.
     */
    @Override
    public void joinTrip(String authToken, String tripId, String invitationCode,
                         DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        // the report is async
        Call<ResponseBody> call = restApi.joinTrip("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL PATCH TO JOIN TRIP", onFinishedListener));
    }

    /**
     * Unlike getMe, the user is named explicitly by userId, passed as its own argument.
     */
    @Override
    public void getUserInfo(String authToken, String userId, DataManagerHelper.OnFinishedListener<UserResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<UserResponse> call = restApi.getUserInfo("Bearer " + authToken,
                userId);
        call.enqueue(new InnerResponse<>("CALL GET USER INFO", onFinishedListener));
    }

    /**
     * number and page are always sent, zeros included, and userId goes in the query map under
     * member. There is no text or place filter, and the result is a MyTripsResponse rather than
     * the PublicTripsResponse of the other trip searches.
     */
    @Override
    public void getSearchPublicTripsOfAUser(String authToken, int number, int page, String userId, DataManagerHelper.OnFinishedListener<MyTripsResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> query = new HashMap<>();
        Map<String, Integer> params = new HashMap<>();

        params.put("number", number);
        params.put("page", page);
        query.put("member", userId);
        // the report is async
        Call<MyTripsResponse> call = restApi.getSearchPublicTripsOfAUser("Bearer " + authToken, query, params);
        call.enqueue(new InnerResponse<>("CALL GET SEARCH PUBLIC TRIPS OF A USER API", onFinishedListener));
    }

    /**
     * The body holds only description; the title is changed by the separate editTripTitle.
     */
    @Override
    public void editTripDescription(String authToken, String tripId, String description,
                                    DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("description", description);
        // the report is async
        Call<ResponseBody> call = restApi.editTripDescription("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL PATCH EDIT THE TRIP DESCRIPTION", onFinishedListener));
    }

    /**
     * Same shape as editTripDescription, with title as the only body key.
     */
    @Override
    public void editTripTitle(String authToken, String tripId, String title,
                              DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        // the report is async
        Call<ResponseBody> call = restApi.editTripTitle("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL PATH EDIT THE TRIP TITLE", onFinishedListener));
    }

    /**
     * The flag goes under disable in a Boolean map, so true sends disable=true; callers turning
     * notifications on must pass false.
     */
    @Override
    public void editTripNotification(String authToken, String tripId, boolean disable,
                                     DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, Boolean> params = new HashMap<>();
        params.put("disable", disable);
        // the report is async
        Call<ResponseBody> call = restApi.editTripNotification("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL PUT EDIT THE TRIP NOTIFICATION", onFinishedListener));
    }

    /**
     * Sends no user id; removeMemberFromTrip is the variant that names a member.
     */
    @Override
    public void leaveTrip(String authToken, String tripId,
                          DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.leaveFromTrip("Bearer " + authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL PATCH LEAVE USER FORM TRIP", onFinishedListener));
    }

    /**
     * Only the trip id is sent; the reply is a raw ResponseBody, so nothing about the copy is
     * parsed here.
     */
    @Override
    public void cloneSpecificTrip(String authToken, String tripId,
                                  DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.cloneSpecificTrip("Bearer " + authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL CLONE A PUBLIC TRIP", onFinishedListener));
    }

    /**
     * Wraps the file in a multipart part named image, with file.getName() as filename, so only the
     * last path segment is sent. The body reads the file when the request is written, after this
     * method has returned, so the file must still exist then.
     */
    @Override
    public void uploadUserPicture(String authToken, File file, MediaType mediaType,
                                  DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        // mediaType becomes the part's Content-Type; it is not derived from the file.
        RequestBody photo = RequestBody.create(mediaType, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), photo);
        // the report is async
        Call<String> call = restApi.uploadUserPicture("Bearer " + authToken, filePart);
        call.enqueue(new InnerResponse<>("CALL UPLOAD FILE", onFinishedListener));
    }

    /**
     * Only the token is sent, with no user id or picture id.
     */
    @Override
    public void deleteUserPicture(String authToken,
                                  DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deleteUserPicture("Bearer " + authToken);
        call.enqueue(new InnerResponse<>("CALL DELETE USER AVATAR IMAGE", onFinishedListener));
    }

    /**
     * Sends only the trip id; a success carries a raw ResponseBody.
     */
    @Override
    public void deleteTrip(String authToken, String tripId,
                           DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deleteTrip("Bearer " + authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL DELETE TRIP", onFinishedListener));
    }

    /**
     * The parameter is isPublic but the key sent is enable, as a Boolean; e.g. isPublic=false
     * sends enable=false. Compare createTrip, which sends isPublic as a string.
     */
    @Override
    public void changeTripPublicStatus(String authToken, String tripId, boolean isPublic,
                                       DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, Boolean> params = new HashMap<>();
        params.put("enable", isPublic);
        // the report is async
        Call<ResponseBody> call = restApi.editIsTripPublic("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL PATCH CHANGE IS-PUBLIC OF A TRIP", onFinishedListener));
    }

    /**
     * tripId and userId are separate arguments and no body map is built.
     */
    @Override
    public void removeMemberFromTrip(String authToken, String tripId, String userId,
                                     DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.removeMemberFromTrip("Bearer " +
                authToken, tripId, userId);
        call.enqueue(new InnerResponse<>("CALL DELETE REMOVE MEMBER FROM TRIP", onFinishedListener));
    }

    /**
     * Same multipart part as uploadUserPicture, field image, plus the tripId; the file must stay
     * readable until the upload has been written.
     */
    @Override
    public void uploadTripCoverImage(String authToken, File file, String tripId, MediaType mediaType,
                                     DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        RequestBody photo = RequestBody.create(mediaType, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), photo);
        // the report is async
        Call<String> call = restApi.uploadTripCoverImage("Bearer " + authToken,
                tripId, filePart);
        call.enqueue(new InnerResponse<>("CALL UPLOAD TRIP COVER IMAGE", onFinishedListener));
    }

    /**
     * Takes only the trip id; there is no image id, since the call names no specific image.
     */
    @Override
    public void deleteTripCoverImage(String authToken, String tripId,
                                     DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deleteTripCoverImage("Bearer " +
                authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL DELETE TRIP COVER IMAGE", onFinishedListener));
    }

    /**
     * Trip-level counterpart of deleteUrlOfPlace: takes no placeId.
     */
    @Override
    public void deleteUrlFromTrip(String authToken, String tripId, String urlId,
                                  DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deleteUrlFromTrip("Bearer " +
                authToken, tripId, urlId);
        call.enqueue(new InnerResponse<>("CALL DELETE URL FROM TRIP", onFinishedListener));
    }

    /**
     * isPublic is converted with String.valueOf because the map holds strings, so the value is the
     * text true or false. The result comes back as a SimpleIdResponse.
     */
    @Override
    public void createTrip(String authToken, String title, boolean isPublic,
                           DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("isPublic", String.valueOf(isPublic));
        // the report is async
        Call<SimpleIdResponse> call = restApi.createTrip("Bearer " + authToken, params);
        call.enqueue(new InnerResponse<>("CALL CREATE TRIP", onFinishedListener));
    }

    /**
     * The result arrives as a SimpleIdResponse, the same type createTrip uses.
     */
    @Override
    public void getInvitationCode(String authToken, String tripId,
                                  DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<SimpleIdResponse> call = restApi.getInvitationCode("Bearer " + authToken, tripId);
        call.enqueue(new InnerResponse<>("CALL GET INVITATION CODE", onFinishedListener));
    }

    /**
     * tripId and placeId are separate arguments and no body is sent.
     */
    @Override
    public void deletePlaceFromTrip(String authToken, String tripId, String placeId,
                                    DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deletePlaceFromTrip("Bearer " + authToken,
                tripId, placeId);
        call.enqueue(new InnerResponse<>("CALL DELETE PLACE FROM TRIP", onFinishedListener));
    }

    /**
     * Only notes goes in the body, and a null note is still put into the map.
     */
    @Override
    public void editNotePlace(String authToken, String tripId, String placeId, String notes,
                              DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("notes", notes);
        // the report is async
        Call<ResponseBody> call = restApi.editNotePlace("Bearer " + authToken,
                tripId, placeId, params);
        call.enqueue(new InnerResponse<>("CALL EDIT NOTE OF A PLACE", onFinishedListener));
    }

    /**
     * Needs all three ids, trip, place and url, each passed as its own argument.
     */
    @Override
    public void deleteUrlOfPlace(String authToken, String tripId, String placeId, String urlId,
                                 DataManagerHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<ResponseBody> call = restApi.deleteUrlOfPlace("Bearer " +
                authToken, tripId, placeId, urlId);
        call.enqueue(new InnerResponse<>("CALL DELETE URL FROM PLACE", onFinishedListener));
    }

    /**
     * Coordinates are reordered: the array holds longitude first, so lat=-3.25, lng=10.5 becomes
     * {10.5, -3.25}. The other values are passed by position, so their order must match
     * RestApi.addPlaceToTrip.
     */
    @Override
    public void addPlaceToTrip(String authToken, String tripId, String placeId, String category, String name,
                               String notes, double lat, double lng, String url,
                               DataManagerHelper.OnFinishedListener<SimpleIdResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<SimpleIdResponse> call = restApi.addPlaceToTrip("Bearer " + authToken,
                tripId, placeId, name, new double[]{lng, lat}, category, notes, url);
        call.enqueue(new InnerResponse<>("CALL ADD PLACE TO THE GIVEN TRIP", onFinishedListener));
    }

    /**
     * Same upload pattern as uploadUserPicture, with tripId and placeId passed alongside the part.
     */
    @Override
    public void uploadPlaceImage(String authToken, File file, String tripId, String placeId, MediaType mediaType,
                                 DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        RequestBody photo = RequestBody.create(mediaType, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), photo);
        // the report is async
        Call<String> call = restApi.uploadPlaceImage("Bearer " + authToken,
                tripId, placeId, filePart);
        call.enqueue(new InnerResponse<>("CALL UPLOAD PLACE IMAGE", onFinishedListener));
    }

    /**
     * tripId is sent twice, as a separate argument and again under id in the body; the reply is a
     * String, as with the image uploads.
     */
    @Override
    public void addUrlToTrip(String authToken, String tripId, String title, String description,
                             String url, String image,
                             DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", tripId);
        params.put("title", title);
        params.put("description", description);
        params.put("url", url);
        params.put("image", image);
        // the report is async
        Call<String> call = restApi.addUrlToTrip("Bearer " + authToken, tripId, params);
        call.enqueue(new InnerResponse<>("CALL ADD URL IN THE TRIP", onFinishedListener));
    }

    /**
     * Like addUrlToTrip, but the body also carries placeId under pid, and both ids are passed as
     * separate arguments too.
     */
    @Override
    public void addUrlToPlace(String authToken, String tripId, String placeId, String title, String description,
                              String url, String image,
                              DataManagerHelper.OnFinishedListener<String, GeneralErrorResponse> onFinishedListener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", tripId);
        params.put("pid", placeId);
        params.put("title", title);
        params.put("description", description);
        params.put("url", url);
        params.put("image", image);
        // the report is async
        Call<String> call = restApi.addUrlToPlace("Bearer " + authToken, tripId, placeId, params);
        call.enqueue(new InnerResponse<>("CALL ADD URL TO A PLACE", onFinishedListener));
    }

    /**
     * Sends no token; the query is passed unchanged, with no null or empty check, unlike the
     * search methods.
     */
    @Override
    public void googleImageSearch(String query, DataManagerHelper.OnFinishedListener<GoogleSearchImageResponse, GeneralErrorResponse> onFinishedListener) {
        // the report is async
        Call<GoogleSearchImageResponse> call = restApi.googleImageSearch(query);
        call.enqueue(new InnerResponse<>("CALL GOOGLE IMAGE SEARCH", onFinishedListener));
    }
}
