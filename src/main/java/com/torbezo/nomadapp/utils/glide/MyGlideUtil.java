package com.torbezo.nomadapp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.utils.MyLogUtils;

/**
 * Builds Glide requests for backend images that carry a bearer token header. Requests are returned
 * unstarted, and callers finish them with into().
 */
public class MyGlideUtil {
    private Context context;
    private DataManagerHelper dataManager;
    private GlideRequests glideRequests;

    public MyGlideUtil(DataManagerHelper dataManager, Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    @NonNull
    private GlideRequests getGlideRequests() {
        // Created on first use from the application context, so requests follow the app lifecycle
        // rather than any Activity's.
        if (glideRequests == null) {
            glideRequests = GlideApp.with(context.getApplicationContext());
        }
        return glideRequests;
    }

    /////  Image Loader  -  Glide
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ///  Custom URL Loader  -  Glide
    private GlideUrl customURLLoader(String imageUrl) {
        // The token is read on every call, so only requests built after a token change carry the
        // new one.
        return new GlideUrl(imageUrl,
                            new LazyHeaders.Builder()
                                    .addHeader("Authorization", "Bearer " + dataManager.getUserToken())
                                    .build());
    }

    ///  Loading the logged user's avatar
    public GlideRequest<Drawable> loadLoggedUserAvatar() {
        String imageUrl;
        ///  No profile image was created  -  Leaving the fields empty
        if (!dataManager.getMemoryLoggedUserInfo().hasAvailableImage()) {
            // With no profile image an empty model is loaded. Caching is off, so nothing is stored
            // for it.
            imageUrl = "";
            ///  Loading static image
            GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageUrl)
                                                                         .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                                         .skipMemoryCache(true);
            return glideRequestImage;
        }
        ///  Creating the final URL with the Authorization headers
        String baseImageUrl = context.getString(R.string.api_base_url) + "me/picture";
        // Glide keys its cache on the URL, not the headers, and this URL is the same for every
        // user. The signature from profileImageUniqueId is what makes a new image, or another
        // user's, load instead of a cached one.
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .signature(new ObjectKey(dataManager.getMemoryLoggedUserInfo()
                                                                                                         .getProfileImageUniqueId()))
                                                                     .circleCrop();
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    /**
     * imageUniqueId is the cache signature. Pass a new value when the place image changes, or the
     * cached one keeps showing. The placeholder thumbnail gets the same crop as the main image.
     */
    public GlideRequest<Drawable> loadTripListImage(@NonNull String tripId, @NonNull String placeId, @NonNull String imageUniqueId,
                                                    boolean imageRoundCorners) {
        ///  Creating the final URL with the Authorization headers
        String baseImageUrl = context.getString(R.string.api_base_url) + "trips/" + tripId + "/places/" + placeId + "/image";
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .signature(new ObjectKey(imageUniqueId));
        ///  Creating a "placeholder" object to use while the image loads from the server
        Integer imageThumbnail = R.drawable.placeholder_trips1;
        ///  Round Corners Image or Normal Center Crop
        if (imageRoundCorners) {
            ///  Corner Images
            int cornerRadius = 15;
            ///  Creating a Glide Request for the Thumbnail
            glideRequestImage.thumbnail(getGlideRequests().load(imageThumbnail)
                                                          .transform(new CenterCrop(),
                                                                     new RoundedCorners(cornerRadius)))
                             .transform(new CenterCrop(),
                                        new RoundedCorners(cornerRadius));
        } else {
            // Without rounded corners, both the thumbnail and the image are only center cropped.
            glideRequestImage.thumbnail(getGlideRequests().load(imageThumbnail)
                                                          .centerCrop())
                             .centerCrop();
        }
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    /**
     * invitationCode is appended to the query as is, so it must already be valid in a URL.
     */
    public GlideRequest<Drawable> loadInviteTripListImage(@NonNull String tripId, @NonNull String placeId, @NonNull String imageUniqueId,
                                                          @NonNull String invitationCode, boolean imageRoundCorners) {
        ///  Creating the final URL with the Authorization headers
        String baseImageUrl = context.getString(R.string.api_base_url) + "trips/" + tripId +
                              "/places/" + placeId + "/invite-place-image?invitation_code=" + invitationCode;
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .signature(new ObjectKey(imageUniqueId));
        ///  Creating a "placeholder" object to use while the image loads from the server
        Integer imageThumbnail = R.drawable.placeholder_trips1;
        ///  Round Corners Image or Normal Center Crop
        if (imageRoundCorners) {
            ///  Corner Images
            int cornerRadius = 15;
            ///  Creating a Glide Request for the Thumbnail
            glideRequestImage.thumbnail(getGlideRequests().load(imageThumbnail)
                                                          .transform(new CenterCrop(),
                                                                     new RoundedCorners(cornerRadius)))
                             .transform(new CenterCrop(),
                                        new RoundedCorners(cornerRadius));
        } else {
            glideRequestImage.thumbnail(getGlideRequests().load(imageThumbnail)
                                                          .centerCrop())
                             .centerCrop();
        }
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///  Loading a local Image
    public GlideRequest<Drawable> loadLocalImage(@DrawableRes int imageRes, boolean imageRoundCorners) {
        ///  Loading local image
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageRes);
        ///  Round Corners Image or Normal Center Crop
        if (imageRoundCorners) {
            ///  Corner Images
            int cornerRadius = 15;
            // Without rounded corners no transform is set, and the ImageView scale type decides
            // the fit.
            glideRequestImage.transform(new CenterCrop(),
                                        new RoundedCorners(cornerRadius));
        }
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading a local Image
    public GlideRequest<Drawable> loadLocalCircularImage(@DrawableRes int imageRes) {
        ///  Loading local image
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageRes)
                                                                     .circleCrop();
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading an image from a Uri
    public GlideRequest<Drawable> loadUri(@NonNull Uri imageSource) {
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageSource)
                                                                     .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                                     .skipMemoryCache(true);
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading Images  -  Trip
    public GlideRequest<Drawable> loadTripImage(@NonNull String tripId, @NonNull String imageUniqueId,
                                                boolean imageRoundCorners) {
        ///  Creating the final URL with the Authorization headers
        String baseImageUrl = context.getString(R.string.api_base_url) + "trips/" + tripId + "/image";
        // The thumbnail is always rounded with 15 px. Only the main image follows
        // imageRoundCorners.
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .thumbnail(getGlideRequests().load(R.drawable.placeholder_trips1)
                                                                                                  .transform(new CenterCrop(),
                                                                                                             new RoundedCorners(15))) ///  Creating a "placeholder" object to use while the image loads from the server
                                                                     .signature(new ObjectKey(imageUniqueId));
        ///  Round Corners Image or Normal Center Crop
        if (imageRoundCorners) {
            glideRequestImage.transform(new CenterCrop(),
                                        new RoundedCorners(15));
        } else {
            glideRequestImage.transform(new CenterCrop());
        }
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading Images  -  User Profile
    public GlideRequest<Drawable> loadUserImage(@NonNull String userId, @NonNull String imageUniqueId) {
        ///  Creating the final URL with the Authorization headers
        String baseImageUrl = context.getString(R.string.api_base_url) + "users/" + userId + "/picture";
        // The cache key is the URL plus imageUniqueId, so a changed picture needs a new id to be
        // fetched again.
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .signature(new ObjectKey(imageUniqueId))
                                                                     .circleCrop();
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading Images from INVITATION  -  Trip Info
    public GlideRequest<Drawable> loadTripImgFromInvitation(@NonNull String tripId, @NonNull String invitationCode) {
        ///  Creating the final URL with the Authorization headers
        String endpoint = "trips/" + tripId + "/invite-trip-image?invitation_code=" + invitationCode;
        // No signature here, so the cache key is the URL alone. A changed image under the same
        // trip and code may come from cache.
        String baseImageUrl = context.getString(R.string.api_base_url) + endpoint;
        GlideUrl finalUrl = customURLLoader(baseImageUrl);
        MyLogUtils.printLogStatic("-glide", String.valueOf(finalUrl), false);
        ///  Loading Images
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(finalUrl)
                                                                     .thumbnail(getGlideRequests().load(R.drawable.placeholder_trips1)
                                                                                                  .centerCrop()) ///  Creating a "placeholder" object to use while the image loads from the server
                                                                     .transform(new CenterCrop());
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///////
    ///  Loading a simple Image  -  From a URL
    public GlideRequest<Drawable> loadSimpleImage() {
        String baseImageUrl = "https://images.unsplash.com/photo-1528920304568-7aa06b3dda8b?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1351&q=80";
        // A fixed public URL, loaded without the Authorization header.
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(baseImageUrl)
                                                                     .centerCrop();
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///  Loading a simple Image  -  From a URL
    public GlideRequest<Drawable> loadSimpleImage(@NonNull String imageSource) {
        // The placeholder is center cropped, while the loaded image is fitted whole with
        // centerInside.
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageSource)
                                                                     .thumbnail(getGlideRequests().load(R.drawable.placeholder_trips1)
                                                                                                  .centerCrop())
                                                                     .centerInside(); ///  Creating a "placeholder" object to use while the image loads from the server
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }

    ///  Loading  -  Bitmap
    public GlideRequest<Drawable> loadSimpleImage(@NonNull Bitmap imageSource) {
        // A Bitmap model has no URL or signature, so no header or cache key applies beyond the
        // object itself.
        GlideRequest<Drawable> glideRequestImage = getGlideRequests().load(imageSource)
                                                                     .centerInside();
        ///  Returning a loaded Glide Request
        return glideRequestImage;
    }
}
