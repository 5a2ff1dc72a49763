/*
 * Closes the activity's waiting dialog, then shows the interstitial ad. adDialog must be non-null
 * when this runs, or dismiss throws.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class DelayedAdTask implements Runnable {
    private final Well_AddBackgroundActivity activity;

    public DelayedAdTask(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adDialog.dismiss();
        Well_AddBackgroundActivity.getInterstitialAd(this.activity).show();
    }
}
