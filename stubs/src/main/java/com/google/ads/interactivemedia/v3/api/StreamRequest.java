// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

/** A request for a stream with dynamically inserted ads (live by asset key, or VOD by content source and video). */
public interface StreamRequest {
    Map<String, String> getAdTagParameters();

    void setAdTagParameters(Map<String, String> adTagParameters);

    StreamFormat getFormat();

    void setFormat(StreamFormat format);

    enum StreamFormat {
        DASH
    }
}
