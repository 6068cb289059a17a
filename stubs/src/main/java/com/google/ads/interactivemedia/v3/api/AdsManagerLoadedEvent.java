// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Hands the stream manager of a requested stream to the loaded listeners. */
public interface AdsManagerLoadedEvent {
    StreamManager getStreamManager();
}
