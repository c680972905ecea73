/*
 * Fades a view in or out with an alpha animation and sets its final visibility right away, so the
 * view's layout state already matches the end of the fade while it plays. Each direction has one
 * overload that uses the long default duration and one that takes a duration in milliseconds.
 */
package com.torbezo.nomadapp.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;

public final class MyAnimationUtils {
    /**
     * Durations are in milliseconds and are passed straight to Animation.setDuration.
     */
    public final static long ANIM_DURATION_SHORT = 500;
    public final static long ANIM_DURATION_LONG = 1000;

    public static void fadeInAnimation(@NonNull final View view) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(ANIM_DURATION_LONG);
        view.startAnimation(alphaAnimation);
        // The view is VISIBLE while the animation draws it from alpha 0 up to full.
        view.setVisibility(View.VISIBLE);
    }

    public static void fadeInAnimation(@NonNull final View view, long duration) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
        view.setVisibility(View.VISIBLE);
    }

    public static void fadeOutAnimation(@NonNull final View view) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(ANIM_DURATION_LONG);
        view.startAnimation(alphaAnimation);
        // The view becomes INVISIBLE at once, but a view with a running animation is still drawn,
        // so it fades out over the duration. INVISIBLE keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    public static void fadeOutAnimation(@NonNull final View view, long duration) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
        view.setVisibility(View.INVISIBLE);
    }
}
