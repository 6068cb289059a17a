// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.sdk;

import com.conviva.playerinterface.CVExoPlayerListener;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.HashMap;
import java.util.Map;

/** One content session: the content info it is given, its player and whether playback runs. */
public class ConvivaVideoAnalytics {
    private final Map<String, Object> contentInfo = new HashMap<>();
    private ExoPlayer player;
    private CVExoPlayerListener playerListener;
    private boolean playbackActive;
    private boolean adBreakActive;

    ConvivaVideoAnalytics() {
    }

    public synchronized void setContentInfo(Map<String, Object> info) {
        contentInfo.putAll(info);
    }

    public synchronized void setPlayer(Object player) {
        if (this.player != null && playerListener != null) {
            this.player.removeAnalyticsListener(playerListener);
        }
        this.player = player instanceof ExoPlayer ? (ExoPlayer) player : null;
        playerListener = null;
        if (this.player != null) {
            playerListener = new CVExoPlayerListener(this);
            this.player.addAnalyticsListener(playerListener);
        }
    }

    public synchronized void reportPlaybackRequested(Map<String, Object> info) {
        if (info != null) {
            contentInfo.putAll(info);
        }
        playbackActive = true;
    }

    public synchronized void reportPlaybackEnded() {
        playbackActive = false;
        adBreakActive = false;
    }

    public void reportPlaybackError(String errorMessage, ConvivaSdkConstants.ErrorSeverity severity) {
    }

    public void reportPlaybackEvent(String event, Map<String, Object> attributes) {
    }

    public synchronized void reportAdBreakStarted(ConvivaSdkConstants.AdPlayer adPlayer, ConvivaSdkConstants.AdType adType) {
        adBreakActive = true;
    }

    public synchronized void reportAdBreakEnded() {
        adBreakActive = false;
    }

    public synchronized void release() {
        setPlayer(null);
        contentInfo.clear();
        playbackActive = false;
    }
}
