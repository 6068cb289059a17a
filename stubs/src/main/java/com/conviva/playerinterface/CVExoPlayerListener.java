// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.playerinterface;

import com.conviva.sdk.ConvivaSdkConstants;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * The SDK's ExoPlayer listener, added to the player by ConvivaVideoAnalytics.setPlayer: it follows the
 * player state of its session. The onDecoder and onSeekProcessed callbacks are those of ExoPlayer releases
 * before 2.19, which this SDK still declares.
 */
public class CVExoPlayerListener implements AnalyticsListener {
    private final ConvivaVideoAnalytics videoAnalytics;
    private ConvivaSdkConstants.PlayerState playerState = ConvivaSdkConstants.PlayerState.UNKNOWN;

    public CVExoPlayerListener(ConvivaVideoAnalytics videoAnalytics) {
        this.videoAnalytics = videoAnalytics;
    }

    public synchronized ConvivaSdkConstants.PlayerState getPlayerState() {
        return playerState;
    }

    @Override
    public synchronized void onPlaybackStateChanged(EventTime eventTime, int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                playerState = ConvivaSdkConstants.PlayerState.BUFFERING;
                break;
            case Player.STATE_READY:
                playerState = ConvivaSdkConstants.PlayerState.PLAYING;
                break;
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:
                playerState = ConvivaSdkConstants.PlayerState.STOPPED;
                break;
            default:
                playerState = ConvivaSdkConstants.PlayerState.UNKNOWN;
        }
    }

    @Override
    public synchronized void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        if (!isPlaying && playerState == ConvivaSdkConstants.PlayerState.PLAYING) {
            playerState = ConvivaSdkConstants.PlayerState.PAUSED;
        } else if (isPlaying) {
            playerState = ConvivaSdkConstants.PlayerState.PLAYING;
        }
    }

    public void onSeekProcessed(EventTime eventTime) {
    }

    public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
    }

    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
    }

    public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }
}
