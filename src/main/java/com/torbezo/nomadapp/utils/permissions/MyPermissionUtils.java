/*
 * Checks, requests and interprets runtime permissions for two groups: gallery storage (write and
 * read) and location (fine and coarse). isPermissionGranted reports whether both permissions of a
 * group are held. askForPermission requests both at once, using the group's code as the request
 * code. The system answer must be passed back to onRequestPermissionsResult, which tells the
 * listener whether the group was granted, denied, or denied with "don't ask again".
 */
package com.torbezo.nomadapp.utils.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class MyPermissionUtils {
    /**
     * Used only by isPermissionGranted; requests and rationale checks use the Fragment or Activity
     * passed in.
     */
    private Context mContext;
    /**
     * Optional; every callback is skipped when it is null.
     */
    private MyPermissionListener mPermissionListener;

    public MyPermissionUtils(Context context, MyPermissionListener listener) {
        mContext = context;
        mPermissionListener = listener;
    }

    /**
     * A group counts as granted only when both of its permissions are; an unknown code returns
     * false.
     */
    public boolean isPermissionGranted(@MyPermissionAnnotations.PERMISSION_CODES int permissionCode) {
        //Check for android version, android version less than 6.0 has automatic permissions (from the manifest)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        switch (permissionCode) {
            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY:
                return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION:
                return (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

            default:
                return false;
        }
    }

    /**
     * Requests both permissions of the group together; the answer arrives in the fragment's
     * onRequestPermissionsResult with the same code, and an unknown code requests nothing.
     */
    public void askForPermission(@MyPermissionAnnotations.PERMISSION_CODES int permissionCode, Fragment f) {
        switch (permissionCode) {
            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY:
                f.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY);
                break;

            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION:
                f.requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION);
                break;
        }
    }

    /**
     * Activity variant; the answer arrives in the activity's onRequestPermissionsResult.
     */
    public void askForPermission(@MyPermissionAnnotations.PERMISSION_CODES int permissionCode, Activity a) {
        switch (permissionCode) {
            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY:
                ActivityCompat.requestPermissions(
                        a,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY);
                break;

            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION:
                ActivityCompat.requestPermissions(
                        a,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION);
                break;
        }
    }

    /**
     * Example: gallery results [GRANTED, DENIED] fail the both-granted test and reach the denied
     * branch. If the system would still show a rationale for either permission, onPermissionDenied
     * fires; if neither can, because the user chose not to be asked again, onPermissionNeverAsk
     * fires. An empty grantResults, as when the request is interrupted, calls nothing.
     */
    public void onRequestPermissionsResult(@MyPermissionAnnotations.PERMISSION_CODES int requestCode, @NonNull int[] grantResults, Activity a) {
//When permission is requested, onRequestPermissionsResult method is triggered
//Then verify if permission granted

        switch (requestCode) {
            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_GALLERY:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        if (mPermissionListener != null) mPermissionListener.onPermissionGranted(requestCode);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED
                            || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        //Shows "Don't ask again!" checkbox
                        boolean showRationale = true;
                        // Before Android 6.0 showRationale stays true, so any denial is reported
                        // as plain denied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // shouldShowRequestPermissionRationale turns false once the user has
                            // picked "don't ask again", so false for both means the dialog will
                            // not appear again.
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    || ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.READ_EXTERNAL_STORAGE);

                        }

                        // Denied while a rationale can still be shown means asking again will show
                        // the dialog.
                        if (showRationale) {
                            if (mPermissionListener != null) mPermissionListener.onPermissionDenied(requestCode);
                        } else {
                            if (mPermissionListener != null)
                                mPermissionListener.onPermissionNeverAsk(requestCode);
                        }
                    }
                }
                break;
            // Same decision as the gallery case, applied to the two location permissions.
            case MyPermissionAnnotations.PERMISSION_CODES.PERMISSION_LOCATION:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        if (mPermissionListener != null) mPermissionListener.onPermissionGranted(requestCode);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED
                            || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        //Shows "Don't ask again!" checkbox
                        boolean showRationale = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Either location permission still eligible for a rationale makes the
                            // result plain denied rather than never-ask.
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.ACCESS_FINE_LOCATION)
                                    || ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.ACCESS_COARSE_LOCATION);
                        }

                        if (showRationale) {
                            if (mPermissionListener != null) mPermissionListener.onPermissionDenied(requestCode);
                        } else {
                            if (mPermissionListener != null)
                                mPermissionListener.onPermissionNeverAsk(requestCode);
                        }
                    }
                }
                break;
        }

    }
}
