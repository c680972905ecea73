// Stand-in for uCrop (not served by any registry here): builds the intent that starts
// UCropActivity, which centre-crops the source image to the aspect ratio preselected.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

public class UCrop {
    /** Differs from the app's own request codes. */
    public static final int REQUEST_CROP = 160;

    static final String EXTRA_SOURCE = "standin.crop.source";
    static final String EXTRA_DESTINATION = "standin.crop.destination";
    static final String EXTRA_RATIO = "standin.crop.ratio";

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_DESTINATION, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropIntent.putExtras(options.optionBundle);
        return this;
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(cropIntent.setClass(context, UCropActivity.class), REQUEST_CROP);
    }

    public static class Options {
        private final Bundle optionBundle = new Bundle();

        /** The stand-in shows no crop overlay, round or not. */
        public void setCircleDimmedLayer(boolean isCircle) {
        }

        /** Only the preselected ratio is kept: the stand-in crops to it without asking. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatio) {
            AspectRatio ratio = aspectRatio[selectedByDefault];
            optionBundle.putFloatArray(EXTRA_RATIO, new float[]{ratio.getAspectRatioX(), ratio.getAspectRatioY()});
        }
    }
}
