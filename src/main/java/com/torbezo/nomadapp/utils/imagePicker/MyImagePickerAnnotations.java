/*
 * Request codes for the image picker's camera and gallery activities, and cropping modes that pick
 * the crop options; the @IntDef lets lint flag any other int passed.
 */
package com.torbezo.nomadapp.utils.imagePicker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyImagePickerAnnotations {
    @IntDef({REQUEST_CODES.REQUEST_GALLERY, REQUEST_CODES.REQUEST_CAMERA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface REQUEST_CODES {
        int REQUEST_GALLERY = 151;
        int REQUEST_CAMERA = 150;
    }

    @IntDef({CROPPING_MODE.AVATAR, CROPPING_MODE.TRIP_LOGO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CROPPING_MODE {
        int AVATAR = 111;
        int TRIP_LOGO = 112;
    }
}
