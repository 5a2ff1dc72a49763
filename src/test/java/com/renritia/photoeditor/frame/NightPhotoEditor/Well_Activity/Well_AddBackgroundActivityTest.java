/*
 * Robolectric tests for the background-editing screen. Each test fills SourceImageHolder with a
 * fixed gradient, builds the activity, and drives it through clicks, touches and returned results.
 * It then checks the shown bitmaps, panel visibility, ads and the activities started. Helpers
 * cover opening the screen, going offline, reading a view's bitmap, and answering the photo and
 * crop requests in the order the screen issues them.
 */
package com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.NightPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.BlankBitmapHolder;
import unnamed.SourceImageHolder;

@RunWith(RobolectricTestRunner.class)
public class Well_AddBackgroundActivityTest {
    private Bitmap source;

    @Before
    public void setUp() {
        // The 40x30 picture has red rising along x, green along y, and blue alternating 90/160 in
        // a checkerboard. Every filter therefore changes some pixels, and sharpen meets strong
        // edges.
        this.source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                this.source.setPixel(x, y, Color.rgb(40 + x * 4, 60 + y * 4, (x + y) % 2 == 0 ? 90 : 160));
            }
        }
        // Set before each test so the activity opens on this exact bitmap.
        SourceImageHolder.sourceBitmap = this.source;
    }

    private static Well_AddBackgroundActivity open() {
        // setup() runs the lifecycle through resume and makes the window visible. Idling the main
        // looper then runs work posted on the way.
        Well_AddBackgroundActivity activity = Robolectric.buildActivity(Well_AddBackgroundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the active network. It must run before open() to affect what the screen sets up.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Bitmap shown(ImageView view) {
        // The view must hold a BitmapDrawable or the cast throws; the bitmap inside may itself be
        // null.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap drawable(int id) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
    }

    private static void pick(Well_AddBackgroundActivity activity, int position) {
        // Opens the background panel first, then taps the grid cell, passing the position as the
        // row id as well.
        activity.findViewById(R.id.backgrounds).performClick();
        activity.bgGallery.performItemClick(null, position, position);
    }

    private static void writePhoto(File file, int color) throws Exception {
        // A small solid-colour PNG, so the decoded picture's colour can be compared with the one
        // written.
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Answers the request, runs the crop screen that follows, and hands its result back. */
    private static void answerAndCrop(Well_AddBackgroundActivity activity, IntentForResult request, Intent data, int color) {
        // Delivering the first result should start the crop screen with request code 9. That
        // screen is run for real, and its RESULT_OK is passed back.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        IntentForResult forCrop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9, forCrop.requestCode);
        // Well_CropActivity1 decodes the path it is handed into its static field and finishes at
        // once.
        Activity crop = Robolectric.buildActivity(Well_CropActivity1.class, forCrop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(activity).receiveResult(forCrop.intent, Activity.RESULT_OK, null);
        // The background must be the very bitmap object the crop screen produced.
        assertSame(Well_CropActivity1.croppedBitmap, shown(activity.bgImage));
        // (5,5) lies inside the 20x10 photo, so its colour should match the one written.
        assertEquals(color, Well_CropActivity1.croppedBitmap.getPixel(5, 5));
    }

    @Test
    public void opensWithStickerOverFirstBackgroundAndBanner() {
        Well_AddBackgroundActivity activity = open();
        // At startup the sticker shows the source bitmap itself, unfiltered.
        assertSame(this.source, shown(activity.stickerImage));
        assertTrue(shown(activity.bgImage).sameAs(drawable(R.drawable.bg1)));
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());
        assertSame(activity.findViewById(R.id.banner_container), activity.bannerAdView.getParent());
        // With the network on, the interstitial is loaded by the end of setup.
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void hidesBannerWithoutNetwork() {
        goOffline();
        Well_AddBackgroundActivity activity = open();
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        assertFalse(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void stickerFollowsTheFinger() {
        ImageView sticker = open().stickerImage;
        float x = sticker.getX();
        float y = sticker.getY();
        // With no offset applied, raw and local coordinates match. A finger moving from (100,100)
        // to (130,80) must shift the sticker by +30 and -20.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 80, 0));
        assertEquals(x + 30, sticker.getX(), 0.01f);
        assertEquals(y - 20, sticker.getY(), 0.01f);
    }

    @Test
    public void thumbnailPutsItsBackgroundBehindTheSticker() {
        Well_AddBackgroundActivity activity = open();
        // Position 6 falls to GalleryItemClickListener's default branch, and bg3 is expected
        // there. The grid holds 14 cells in all.
        pick(activity, 6);
        assertEquals(View.VISIBLE, activity.bgPanel.getVisibility());
        assertEquals(14, activity.bgGallery.getAdapter().getCount());
        assertTrue(shown(activity.bgImage).sameAs(drawable(R.drawable.bg3)));
    }

    @Test
    public void noBackgroundLeavesTheStickerAloneForDone() {
        Well_AddBackgroundActivity activity = open();
        // Position 0 clears the background. After Done, equality with the 40x30 source shows the
        // saved result is cut down to the sticker's pixels.
        pick(activity, 0);
        assertNull(activity.bgImage.getDrawable());
        activity.findViewById(R.id.iv_done).performClick();
        assertEquals(View.GONE, activity.bgPanel.getVisibility());
        assertTrue(Well_AddBackgroundActivity.resultBitmap.sameAs(this.source));
    }

    @Test
    public void galleryPhotoBecomesTheBackground() throws Exception {
        Well_AddBackgroundActivity activity = open();
        pick(activity, 1);
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // 5 is the gallery request code set in GalleryItemClickListener.
        assertEquals(5, request.requestCode);
        // The photo is written to the cache dir and returned as a file Uri in the data Intent.
        File photo = new File(activity.getCacheDir(), "picked.png");
        writePhoto(photo, Color.RED);
        answerAndCrop(activity, request, new Intent().setData(Uri.fromFile(photo)), Color.RED);
    }

    @Test
    public void cameraPhotoBecomesTheBackgroundWithStorageMountedOrNot() throws Exception {
        // Runs once with storage mounted and once with it removed. Either way, the camera output
        // must be the provider Uri of tempPhotoFile.
        for (String state : new String[] {Environment.MEDIA_MOUNTED, Environment.MEDIA_REMOVED}) {
            ShadowEnvironment.setExternalStorageState(state);
            Well_AddBackgroundActivity activity = open();
            pick(activity, 2);
            IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(3, request.requestCode);
            Uri output = request.intent.getParcelableExtra("output");
            assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", activity.tempPhotoFile), output);
            // When mounted, photoUri holds that Uri; when removed, the Uri equals
            // BlankBitmapHolder.blankUri.
            assertEquals(state.equals(Environment.MEDIA_MOUNTED) ? activity.photoUri : BlankBitmapHolder.blankUri, output);
            // The camera is simulated by writing straight to the requested file, and no data
            // Intent comes back.
            writePhoto(activity.tempPhotoFile, Color.BLUE);
            answerAndCrop(activity, request, null, Color.BLUE);
        }
    }

    @Test
    public void chosenColourBecomesTheBackground() {
        Well_AddBackgroundActivity activity = open();
        pick(activity, 3);
        // Item 5 of the colour list is expected to be blue. It clears the picture and sets the
        // colour as the view's background.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertNull(shown(activity.bgImage));
        assertEquals(Color.BLUE, ((ColorDrawable) activity.bgImage.getBackground()).getColor());
    }

    @Test
    public void sliderDrivesTheChosenSettingFromTheSource() {
        // An immutable copy taken before opening, used at the end to check that filtering left the
        // source untouched.
        Bitmap original = this.source.copy(Bitmap.Config.ARGB_8888, false);
        Well_AddBackgroundActivity activity = open();
        // The fx button should show both the adjustment panel and the slider.
        activity.findViewById(R.id.iv_fx).performClick();
        assertEquals(View.VISIBLE, activity.changePanel.getVisibility());
        assertEquals(View.VISIBLE, activity.sliderPanel.getVisibility());
        activity.findViewById(R.id.ivchangetemperature).performClick();
        // Temperature seeds the slider with its stored value, 6.
        assertEquals(6, activity.sliderSeekBar.getProgress());
        activity.findViewById(R.id.ivchangesharpen).performClick();
        // Sharpen progress 2 is stored in the activity's sharpen field and must alter the sticker.
        activity.sliderSeekBar.setProgress(2);
        assertEquals(2, activity.sharpen);
        Bitmap sharpened = shown(activity.stickerImage);
        assertFalse(sharpened.sameAs(original));
        activity.findViewById(R.id.ivchangevignette).performClick();
        // Vignette stacks on top of sharpen. Moving it back to 0 must return the sharpened bitmap
        // exactly, so each render starts from the source with all the current settings.
        activity.sliderSeekBar.setProgress(12);
        assertFalse(shown(activity.stickerImage).sameAs(sharpened));
        activity.sliderSeekBar.setProgress(0);
        assertTrue(shown(activity.stickerImage).sameAs(sharpened));
        activity.findViewById(R.id.ivchangesharpen).performClick();
        // Reselecting sharpen seeds the slider with its stored 2. Setting it to 0 must then
        // restore the original pixels.
        assertEquals(2, activity.sliderSeekBar.getProgress());
        activity.sliderSeekBar.setProgress(0);
        assertTrue(shown(activity.stickerImage).sameAs(original));
        assertTrue(this.source.sameAs(original));
    }

    @Test
    public void cropKeepsTheBoxOfVisiblePixels() {
        Well_AddBackgroundActivity activity = open();
        // A new ARGB_8888 bitmap is fully transparent, so with no visible pixel cropToContent
        // returns null.
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        assertNull(activity.cropToContent(frame));
        frame.setPixel(2, 1, Color.RED);
        frame.setPixel(5, 3, Color.GREEN);
        // Pixels at (2,1) and (5,3) bound a box spanning x 2 to 5 and y 1 to 3, which is 4x3
        // inclusive. (5,3) lands at (3,2) in the crop.
        Bitmap cropped = activity.cropToContent(frame);
        assertEquals(4, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.GREEN, cropped.getPixel(3, 2));
    }

    @Test
    public void doneShowsTheAdThenTheNextScreen() {
        Well_AddBackgroundActivity activity = open();
        activity.findViewById(R.id.iv_done).performClick();
        Bitmap result = Well_AddBackgroundActivity.resultBitmap;
        // Done saves a result the size of mainFrame and shows the ad dialog, but starts nothing
        // yet.
        assertEquals(activity.mainFrame.getWidth(), result.getWidth());
        assertEquals(activity.mainFrame.getHeight(), result.getHeight());
        assertTrue(activity.adDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After three seconds of looper time the dialog is closed and the next screen has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.adDialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The next screen is built from the exact Intent that was started, and it must show
        // resultBitmap itself.
        Activity sticker = Robolectric.buildActivity(Well_StickerTextActivity.class, next).setup().get();
        ViewGroup content = sticker.findViewById(android.R.id.content);
        assertSame(result, shown((ImageView) content.getChildAt(0)));
    }

    @Test
    public void doneWithoutAnAdGoesOnAtOnce() {
        goOffline();
        Well_AddBackgroundActivity activity = open();
        activity.findViewById(R.id.iv_done).performClick();
        // Offline, no ad dialog is created, and Well_StickerTextActivity starts directly.
        assertNull(activity.adDialog);
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingReleasesBothAds() {
        ActivityController<Well_AddBackgroundActivity> controller = Robolectric.buildActivity(Well_AddBackgroundActivity.class).setup();
        Well_AddBackgroundActivity activity = controller.get();
        // Destroying the activity must invalidate both the banner and the interstitial.
        controller.destroy();
        assertTrue(activity.bannerAdView.isAdInvalidated());
        assertTrue(activity.interstitialAd.isAdInvalidated());
    }
}
