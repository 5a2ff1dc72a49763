// Stand-in for the ad service's SDK: the error reported when no network is active.
package com.facebook.ads;

public class AdError {
}
