// Stand-in for uCrop (not served by any registry here): with no crop screen, it decodes the source
// image on create, crops it centred to the preselected aspect ratio, writes it to the destination
// as JPEG and finishes with the destination Uri (or RESULT_CANCELED when that fails).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_SOURCE);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_DESTINATION);
        float[] ratio = getIntent().getFloatArrayExtra(UCrop.EXTRA_RATIO);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = getContentResolver().openOutputStream(destination)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            Bitmap cropped = ratio == null ? image : cropCentre(image, ratio[0], ratio[1]);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(destination));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The largest centred region of the given x:y ratio. */
    private static Bitmap cropCentre(Bitmap source, float ratioX, float ratioY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = Math.min(width, Math.max(1, Math.round(height * ratioX / ratioY)));
        int cropHeight = Math.min(height, Math.max(1, Math.round(width * ratioY / ratioX)));
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
