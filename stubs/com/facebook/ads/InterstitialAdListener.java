// Stand-in for the ad service's SDK: an interstitial also reports that it was closed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
