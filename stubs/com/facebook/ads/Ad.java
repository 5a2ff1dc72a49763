// Stand-in for the ad service's SDK: no network is used and no ad is fetched (see AdView).
package com.facebook.ads;

public interface Ad {
    void loadAd();

    boolean isAdInvalidated();

    void destroy();
}
