// Stand-in for uCrop (not served by any registry here): an aspect ratio option, x:y. The stand-in
// shows no list of ratios, so the title is not kept.
package com.yalantis.ucrop.model;

public class AspectRatio {
    private final float mAspectRatioX;
    private final float mAspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
