// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api.player;

import java.util.HashMap;
import java.util.List;

/** The app's player as the SDK drives it: the SDK hands it the stream URL and listens through callbacks. */
public interface VideoStreamPlayer {
    void loadUrl(String url, List<HashMap<String, String>> subtitles);

    void addCallback(VideoStreamPlayerCallback callback);

    void removeCallback(VideoStreamPlayerCallback callback);

    VideoProgressUpdate getContentProgress();

    int getVolume();

    void seek(long timeMs);

    void pause();

    void resume();

    void onAdBreakStarted();

    void onAdBreakEnded();

    void onAdPeriodStarted();

    void onAdPeriodEnded();

    /** What the player reports back to the SDK. */
    interface VideoStreamPlayerCallback {
        void onUserTextReceived(String userText);

        void onContentComplete();
    }
}
