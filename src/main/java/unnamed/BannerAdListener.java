/*
 * Hides the activity's banner container when the banner ad fails, so no empty strip is left. A
 * successful load changes nothing.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class BannerAdListener implements AdListener {
    private final Well_AddBackgroundActivity activity;

    public BannerAdListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // bannerContainer is read from the activity at error time, so it must already be set by
        // then.
        this.activity.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
