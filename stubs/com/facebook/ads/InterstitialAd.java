// Stand-in for the ad service's SDK: loads as AdView does; show() shows nothing and reports the
// ad closed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdView.report(this.context, () -> {
            this.loaded = true;
            this.listener.onAdLoaded(this);
        }, () -> this.listener.onError(this, new AdError()));
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    /**
     * Returns nothing, whereas the SDK's show() returns a boolean telling whether the ad was
     * shown.
     */
    public void show() {
        this.listener.onInterstitialDismissed(this);
    }

    @Override
    public boolean isAdInvalidated() {
        return this.destroyed;
    }

    @Override
    public void destroy() {
        this.destroyed = true;
    }
}
