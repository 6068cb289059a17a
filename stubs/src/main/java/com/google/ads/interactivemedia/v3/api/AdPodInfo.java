// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Where an ad stands in its pod (break). */
public interface AdPodInfo {
    /** 0 for a pre-roll, -1 for a post-roll. */
    int getPodIndex();

    /** 1-based position of the ad in its pod. */
    int getAdPosition();

    int getTotalAds();

    boolean isBumper();
}
