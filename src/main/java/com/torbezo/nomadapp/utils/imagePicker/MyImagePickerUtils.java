/*
 * Lets a fragment or activity take a photo or pick a JPEG or PNG, crops it with uCrop and hands
 * the cropped file's URI to a listener. A start method stores the cropping mode in fields and
 * launches the activity; for the camera it also stores a temp file URI. The caller must forward
 * onActivityResult to the same instance so that this state is still there. That handler starts
 * uCrop into a fixed final file. When the crop returns, it deletes the camera temp file and calls
 * the listener.
 */
package com.torbezo.nomadapp.utils.imagePicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.Objects;

public class MyImagePickerUtils {
    private static final String FINAL_FILE_NAME = "final";
    private static final String TMP_FILE_NAME = "camera_to_be_deleted";
    /**
     * Authority passed to FileProvider.getUriForFile; it must match a provider the app declares,
     * or the URI cannot be built.
     */
    private static final String FILE_PROVIDER = "com.torbezo.app.fileprovider";
    /**
     * Set by a start method and read only when uCrop is launched later from onActivityResult.
     */
    private int croppingMode;
    /**
     * Content URI of the camera temp file, kept to feed uCrop and to delete the file after a crop
     * or cancel.
     */
    private Uri uriTempImage;
    private Uri uriFinalImage;
    private MyImagePickerListener mListener;

    public MyImagePickerUtils(MyImagePickerListener listener) {
        mListener = listener;
    }

    /**
     * Any mode outside the two, including the initial 0 when no start method ran, gets the
     * five-ratio default.
     */
    private UCrop.Options getSelectedOptions() {
        switch (croppingMode) {
            case MyImagePickerAnnotations.CROPPING_MODE.AVATAR:
                return getAvatarOptions();

            case MyImagePickerAnnotations.CROPPING_MODE.TRIP_LOGO:
                return getTripLogoOptions();
            default:
                return getDefaultOptions();
        }
    }

    private UCrop.Options getTripLogoOptions() {
        UCrop.Options options = new UCrop.Options();
        // Rectangular overlay with square, 3:4 and 16:9 choices; index 0 preselects square.
        options.setCircleDimmedLayer(false);
        AspectRatio ar1 = new AspectRatio("", 1f, 1f);
        AspectRatio ar2 = new AspectRatio("", 3f, 4f);
        AspectRatio ar3 = new AspectRatio("", 16f, 9f);
        options.setAspectRatioOptions(0, ar1, ar2, ar3);

        return options;
    }

    private UCrop.Options getAvatarOptions() {
        UCrop.Options options = new UCrop.Options();
        // Circular overlay and a single 1:1 ratio for avatars.
        options.setCircleDimmedLayer(true);
        AspectRatio ar = new AspectRatio("", 1f, 1f);
        options.setAspectRatioOptions(0, ar);

        return options;
    }

    private UCrop.Options getDefaultOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        AspectRatio ar1 = new AspectRatio("1:1", 1f, 1f);
        AspectRatio ar2 = new AspectRatio("3:4", 3f, 4f);
        AspectRatio ar3 = new AspectRatio("4:3", 4f, 3f);
        AspectRatio ar4 = new AspectRatio("9:16", 9f, 16f);
        AspectRatio ar5 = new AspectRatio("16:9", 16f, 9f);
        options.setAspectRatioOptions(0, ar1, ar2, ar3, ar4, ar5);

        return options;
    }

    /**
     * Gives <external Pictures dir>/<name>.jpg, for example final.jpg; names are fixed, so each
     * new photo or crop overwrites the last file at that path.
     */
    private File createImageFile(Context ctx, String fileName) {
        File storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir + "/" + fileName + ".jpg");
    }

    public void snapImageFromCamera(Fragment f, @MyImagePickerAnnotations.CROPPING_MODE int cropMode) {
        // Without an attached context nothing is launched and croppingMode is left unchanged.
        if (f.getContext() == null) return;
        croppingMode = cropMode;
        Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full photo to the temp file, which needs a
        // FileProvider content URI since that app runs in another process.
        uriTempImage = FileProvider.getUriForFile(f.requireContext(), FILE_PROVIDER, createImageFile(f.requireContext(), TMP_FILE_NAME));
        intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, uriTempImage);
        f.startActivityForResult(intentPicture, MyImagePickerAnnotations.REQUEST_CODES.REQUEST_CAMERA);
    }

    public void snapImageFromCamera(Activity a, @MyImagePickerAnnotations.CROPPING_MODE int cropMode) {
        croppingMode = cropMode;
        Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        uriTempImage = FileProvider.getUriForFile(a, FILE_PROVIDER, createImageFile(a, TMP_FILE_NAME));
        intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, uriTempImage);
        a.startActivityForResult(intentPicture, MyImagePickerAnnotations.REQUEST_CODES.REQUEST_CAMERA);
    }

    public void chooseImageFromGallery(Fragment f, @MyImagePickerAnnotations.CROPPING_MODE int cropMode) {
        if (f.getContext() == null) return;
        // Without READ_EXTERNAL_STORAGE the call silently returns, so the caller must get it
        // first, for example via MyPermissionUtils with PERMISSION_GALLERY.
        if (ContextCompat.checkSelfPermission(f.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return;

        croppingMode = cropMode;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        f.startActivityForResult(Intent.createChooser(intent, "Select Picture"), MyImagePickerAnnotations.REQUEST_CODES.REQUEST_GALLERY);
    }

    public void chooseImageFromGallery(Activity a, @MyImagePickerAnnotations.CROPPING_MODE int cropMode) {
        if (ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return;

        croppingMode = cropMode;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        a.startActivityForResult(Intent.createChooser(intent, "Select Picture"), MyImagePickerAnnotations.REQUEST_CODES.REQUEST_GALLERY);
    }

    /**
     * Runs twice per pick: first for the camera or gallery result, which starts uCrop, then for
     * uCrop's own REQUEST_CROP result.
     */
    public void onActivityResult(Fragment f, int requestCode, int resultCode, Intent data) {

        if (f.getContext() == null) return;
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == MyImagePickerAnnotations.REQUEST_CODES.REQUEST_GALLERY) {
                    // requireNonNull throws if the gallery result carries no data URI.
                    uriFinalImage = Uri.fromFile(createImageFile(f.requireContext(), FINAL_FILE_NAME));
                    UCrop.of(Objects.requireNonNull(data.getData()), uriFinalImage)
                            .withOptions(getSelectedOptions())
                            .start(f.requireContext(), f);
                }

                if (requestCode == MyImagePickerAnnotations.REQUEST_CODES.REQUEST_CAMERA) {
                    uriFinalImage = Uri.fromFile(createImageFile(f.requireContext(), FINAL_FILE_NAME));
                    // The camera result intent is not read; the photo comes from the temp URI
                    // saved by snapImageFromCamera.
                    UCrop.of(uriTempImage, uriFinalImage)
                            .withOptions(getSelectedOptions())
                            .start(f.requireContext(), f);
                }
                // uCrop has written final.jpg, so the temp photo is dropped and the listener gets
                // the final URI.
                if (requestCode == UCrop.REQUEST_CROP) {
                    //Crop success
                    if (uriTempImage != null)
                        f.requireContext().getContentResolver().delete(uriTempImage, null, null);

                    if (mListener != null)
                        mListener.onCroppedImageUriRetrieved(uriFinalImage);
                }

                break;

            // Cancelling any step drops the temp photo; other result codes, such as uCrop's error
            // result, are ignored.
            case Activity.RESULT_CANCELED:
                if (uriTempImage != null)
                    f.requireContext().getContentResolver().delete(uriTempImage, null, null);

                break;
        }
    }
}
