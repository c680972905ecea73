/*
 * Static builders for Glide requests that return a configured but unstarted request; the caller
 * still picks the target, usually with into(). Each builder takes an optional GlideRequests and,
 * when it is null, falls back to one bound to the application context. The spinner variants share
 * getPlaceholderDrawable, which puts a solid background under an animated CircularProgressDrawable
 * and starts or stops the animation as the drawable's visibility changes. The backend loaders send
 * a bearer token in an Authorization header and bypass both the memory and disk caches.
 */
package com.torbezo.nomadapp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

/**
 * Utility class containing an assortment of commonly used Glide functions.
 */
public class MyGlideUtilOld {
  // Default colors
  @ColorInt private static final int COLOR_SPINNER = Color.WHITE;
  /**
   * Defaults for the shorter loadWithSpinnerPlaceholder overload: a white spinner on black.
   */
  @ColorInt private static final int COLOR_BACKGROUND = Color.BLACK;
  /**
   * Both values are in pixels: the arc has radius 15 and a stroke 3 wide, so the ring spans about
   * 2 × (15 + 1.5) = 33 px.
   */
  private static final float CENTER_RADIUS = 15f;
  private static final float STROKE_WIDTH = 3f;

  /**
   * Returns a {@link Drawable} which includes a loading indicator in the provided fill color
   * on top of the provided background color.
   */
  @NonNull
  private static Drawable getPlaceholderDrawable(@NonNull Context context, @ColorInt int backgroundColor, @ColorInt int loadingFillColor) {
    // The bottom layer fills the whole placeholder area, so the slot shows a solid color around
    // the spinner.
    ColorDrawable backgroundDrawable = new ColorDrawable(backgroundColor);
    CircularProgressDrawable loadingDrawable = new CircularProgressDrawable(context.getApplicationContext());
    // Tints the drawn arc with the fill color.
    loadingDrawable.setColorFilter(loadingFillColor, PorterDuff.Mode.SRC_OVER);
    loadingDrawable.setBackgroundColor(backgroundColor);
    loadingDrawable.setCenterRadius(CENTER_RADIUS);
    loadingDrawable.setStrokeWidth(STROKE_WIDTH);
    // Started here so the spinner animates before any visibility change reaches the override
    // below.
    loadingDrawable.start();
    Drawable[] placeholderDrawables = new Drawable[] { backgroundDrawable, loadingDrawable };
    // The anonymous subclass ties the spinner animation to visibility, so when an ImageView hides
    // or replaces this drawable, the animation stops instead of running on.
    LayerDrawable layers = new LayerDrawable(placeholderDrawables) {
      @Override
      public boolean setVisible(boolean visible, boolean restart) {
        // The super result is returned as is; start or stop runs on every call, whether or not
        // visibility actually changed.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
          loadingDrawable.start();
        } else {
          loadingDrawable.stop();
        }
        return changed;
      }
    };
    return layers;
  }

  /**
   * Requests that a loading spinner be displayed until the image is loaded. Additionally, the provided
   * error image resource will be displayed if an error occurs during the request.
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequest<Drawable> loadWithSpinnerPlaceholder(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                                  @NonNull Object url, @DrawableRes int errorImageId) {
    // Delegates with the default colors defined above.
    return loadWithSpinnerPlaceholder(context, glideRequests, COLOR_BACKGROUND, COLOR_SPINNER, url, errorImageId);
  }

  /**
   * Requests that a loading spinner be displayed until the image is loaded. Additionally, the provided
   * error image resource will be displayed if an error occurs during the request.
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequest<Drawable> loadWithSpinnerPlaceholder(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                                  @ColorInt int backgroundColor, @ColorInt int loadingFillColor, @NonNull Object url,
                                                                  @DrawableRes int errorImageId) {
    // A null argument falls back to a request manager bound to the application context, so the
    // load follows the app's lifetime rather than a screen's.
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // Each call builds a new placeholder, so every request gets its own spinner animation.
    return glideRequests.load(url)
                        .placeholder(getPlaceholderDrawable(context.getApplicationContext(), backgroundColor, loadingFillColor))
                        .error(errorImageId);
  }

  @NonNull
  public static GlideRequest<Drawable> loadWithSpinnerPlaceholderNoError(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                                         @ColorInt int backgroundColor, @ColorInt int loadingFillColor, @NonNull Object url) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // Same as the overload above, except that no error drawable is set.
    return glideRequests.load(url)
                        .placeholder(getPlaceholderDrawable(context.getApplicationContext(), backgroundColor, loadingFillColor));
  }

  @NonNull
  public static GlideRequest<Bitmap> loadWithSpinnerPlaceholderAsBitmap(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                                           @ColorInt int backgroundColor, @ColorInt int loadingFillColor, @NonNull Object url,
                                                                           @DrawableRes int errorImageId) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // asBitmap comes before load so the result decodes to a Bitmap; the placeholder and error are
    // still drawables.
    return glideRequests.asBitmap()
                        .load(url)
                        .placeholder(getPlaceholderDrawable(context.getApplicationContext(), backgroundColor, loadingFillColor))
                        .error(errorImageId);
  }

  @NonNull
  public static GlideRequest<Drawable> showLoaderPlaceholder(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                             @ColorInt int backgroundColor, @ColorInt int loadingFillColor) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // The placeholder drawable itself is the model, so the target shows only the spinner and no
    // image is fetched.
    return glideRequests.load(getPlaceholderDrawable(context.getApplicationContext(), backgroundColor, loadingFillColor));
  }

  /**
   * Requests that an image represented by the provided resource be displayed while the real image
   * loads.
   */
  @NonNull
  public static GlideRequest<Drawable> loadWithPlaceholder(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                           @DrawableRes int placeholderImageId, @DrawableRes int errorImageId, @NonNull Object url) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // The placeholder and error are resource ids that Glide resolves, unlike the spinner built
    // above.
    return glideRequests.load(url)
                        .placeholder(placeholderImageId)
                        .error(errorImageId);
  }

  ///  With no placeholder image loaded
  public static GlideRequest<Drawable> loadWithNoPlaceholder(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                             @NonNull Object url, @DrawableRes int errorImageId) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    return glideRequests.load(url).error(errorImageId);
  }

  ///////
  ///  Loading Images  -  User Profile
  ///  Glide Request Builder
  public static GlideRequest<Drawable> loadLoggedUserAvatar(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                            @NonNull String token) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    ///  Creating the final URL with the Authorization headers
    GlideUrl finalUrl = new GlideUrl("https://backend.trips.example/api/me/picture",
                                     new LazyHeaders.Builder()
                                             .addHeader("Authorization", "Bearer " + token)
                                             .build());
    // The token is put into the header once, when the request is built, so a new token needs a new
    // request. The URL never changes, so without skipping both caches a changed picture could be
    // served from a cached copy.
    return glideRequests.load(finalUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop();
  }

  ///////
  ///  Loading Images  -  Trip List
  public static GlideRequest<Drawable> loadTripListImage(@NonNull Context context, @Nullable GlideRequests glideRequests,
                                                         @NonNull String token, @NonNull String tripId, @NonNull String placeId) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    ///  Creating the final URL with the Authorization headers
    String baseImageUrl = "https://backend.trips.example/api/trips/" + tripId + "/places/" + placeId + "/image";
    // tripId and placeId are joined into the path as given, with no encoding, so they must already
    // be valid path segments.
    GlideUrl finalUrl = new GlideUrl(baseImageUrl,
                                     new LazyHeaders.Builder()
                                             .addHeader("Authorization", "Bearer " + token)
                                             .build());
    // Caches are bypassed here too, so every load fetches the image over the network again.
    return glideRequests.load(finalUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .centerCrop();
  }

  ///////
  ///  Loading a simple Image  -  From a URL
  public static GlideRequest<Drawable> loadSimpleImage(@NonNull Context context, @Nullable GlideRequests glideRequests) {
    if (glideRequests == null) {
      glideRequests = GlideApp.with(context.getApplicationContext());
    }
    // A constant public image with no Authorization header, center-cropped to fill the target.
    return glideRequests.load("https://images.unsplash.com/photo-1528920304568-7aa06b3dda8b?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1351&q=80")
                        .centerCrop();
  }
}
