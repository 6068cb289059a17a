// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.sdk;

import java.util.HashMap;
import java.util.Map;

/** One ad session tied to its content session: the ad info, the ad player info and whether an ad runs. */
public class ConvivaAdAnalytics {
    private final ConvivaVideoAnalytics videoAnalytics;
    private final Map<String, Object> adInfo = new HashMap<>();
    private final Map<String, Object> adPlayerInfo = new HashMap<>();
    private boolean adActive;
    private Object playerState;

    ConvivaAdAnalytics(ConvivaVideoAnalytics videoAnalytics) {
        this.videoAnalytics = videoAnalytics;
    }

    public synchronized void setAdInfo(Map<String, Object> info) {
        adInfo.putAll(info);
    }

    public synchronized void setAdPlayerInfo(Map<String, Object> info) {
        adPlayerInfo.putAll(info);
    }

    public synchronized void reportAdLoaded(Map<String, Object> info) {
        adInfo.putAll(info);
    }

    public synchronized void reportAdStarted(Map<String, Object> info) {
        adInfo.putAll(info);
        adActive = true;
    }

    public synchronized void reportAdMetric(String metric, Object value) {
        if ("Conviva.playback_state".equals(metric)) {
            playerState = value;
        }
    }

    public synchronized void reportAdSkipped() {
        adActive = false;
    }

    public synchronized void reportAdEnded() {
        adActive = false;
    }

    public synchronized void reportAdFailed(String errorMessage, Map<String, Object> info) {
        if (info != null) {
            adInfo.putAll(info);
        }
        adActive = false;
    }

    public void reportAdError(String errorMessage, ConvivaSdkConstants.ErrorSeverity severity) {
    }

    public synchronized void release() {
        adInfo.clear();
        adPlayerInfo.clear();
        adActive = false;
    }
}
