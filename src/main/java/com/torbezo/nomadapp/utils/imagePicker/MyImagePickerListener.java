/*
 * Callbacks through which the image picker hands a picked, captured or cropped image URI back to
 * its caller.
 */
package com.torbezo.nomadapp.utils.imagePicker;

import android.net.Uri;

public interface MyImagePickerListener {
    void onCroppedImageUriRetrieved(Uri uriCroppedImage);

    void onImageUriFromGalleryRetrieved(Uri uriGalleryImage);

    void onImageUriFromCameraRetrieved(Uri uriCameraImage);
}
