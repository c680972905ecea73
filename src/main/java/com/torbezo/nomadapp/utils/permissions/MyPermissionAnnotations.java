/*
 * Request codes for the two permission groups MyPermissionUtils asks for; each is also the system
 * request code, so results can be routed back by it.
 */
package com.torbezo.nomadapp.utils.permissions;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyPermissionAnnotations {
    @IntDef({MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY, MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PERMISSION_CODES {
        int PERMISSION_GALLERY = 62;
        int PERMISSION_LOCATION = 63;
    }
}
