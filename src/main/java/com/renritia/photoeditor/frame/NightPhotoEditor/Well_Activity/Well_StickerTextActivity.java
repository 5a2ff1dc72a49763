/*
 * Displays Well_AddBackgroundActivity.resultBitmap full-screen in a bare ImageView. The field is
 * read once at creation, so it must be set before this activity starts.
 */
package com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class Well_StickerTextActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // Only the bitmap referenced at this moment is shown. Assigning resultBitmap later does
        // not update the view.
        imageView.setImageBitmap(Well_AddBackgroundActivity.resultBitmap);
        setContentView(imageView);
    }
}
