/*
 * Runs as a JUnit test under Robolectric. It fills SourceImageHolder before the activity is built,
 * drains the main looper so posted work has run, then draws the window's decor view into a bitmap
 * of the same size.
 */
package com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SourceImageHolder;

/** The host's part: starts the screen with the photo -Dphoto and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() throws Exception {
        // This must come before the activity is built, since the screen reads the source bitmap
        // while starting. An unset property makes getProperty return null.
        SourceImageHolder.sourceBitmap = BitmapFactory.decodeFile(System.getProperty("photo"));
        View window = Robolectric.buildActivity(Well_AddBackgroundActivity.class).setup().get().getWindow().getDecorView();
        // Runs work posted during setup, so the drawn window reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality of 100 has no effect, because PNG is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
