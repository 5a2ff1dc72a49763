/*
 * Starts Well_StickerTextActivity once the user closes the interstitial ad. Load success and
 * errors are ignored, so a failed ad never starts the next screen from here.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    private final Well_AddBackgroundActivity activity;

    public InterstitialAdListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Launched from the activity that owns this listener. resultBitmap must be set beforehand
        // for the next screen to show it.
        this.activity.startActivity(new Intent(this.activity, Well_StickerTextActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
