// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Requests streams; reports the stream manager or the errors to its listeners. */
public interface AdsLoader {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    void removeAdsLoadedListener(AdsLoadedListener listener);

    /** Returns the id of the request. */
    String requestStream(StreamRequest streamRequest);

    void release();

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
    }
}
