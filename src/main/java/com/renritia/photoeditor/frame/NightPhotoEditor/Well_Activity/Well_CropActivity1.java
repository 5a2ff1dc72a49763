package com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

/**
 * Stands in for the crop screen of the full app: it hands the picture at "image-path" back
 * whole, through croppedBitmap.
 */
public class Well_CropActivity1 extends Activity {
    public static Bitmap croppedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        croppedBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image-path"));
        setResult(RESULT_OK);
        finish();
    }
}
