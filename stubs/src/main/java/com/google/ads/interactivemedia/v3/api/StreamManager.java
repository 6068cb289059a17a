// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Runs the ads of one requested stream. */
public interface StreamManager {
    String getStreamId();

    void addAdEventListener(AdEvent.AdEventListener listener);

    void removeAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void init(AdsRenderingSettings adsRenderingSettings);

    void destroy();
}
