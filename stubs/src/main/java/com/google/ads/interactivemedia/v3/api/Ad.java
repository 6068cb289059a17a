// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** One ad as the SDK describes it. */
public interface Ad {
    String getAdId();

    String getCreativeAdId();

    String getCreativeId();

    String getAdSystem();

    String getTitle();

    String getDescription();

    String getAdvertiserName();

    /** Length of the ad in seconds. */
    double getDuration();

    AdPodInfo getAdPodInfo();

    String[] getAdWrapperSystems();

    String[] getAdWrapperIds();

    String[] getAdWrapperCreativeIds();
}
