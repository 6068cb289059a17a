/*
 * Listens to ExoPlayer media source load events and keeps the bitrate of the most recent video
 * format seen, exposed read-only through videoBitrate. Only completed video loads and downstream
 * video format changes update it. Load start, error, cancel and upstream discard events are
 * ignored. The value is 0 until the first video event and whenever an event carries no track
 * format.
 */
package com.beltera.player.ads

import com.beltera.extensions.doNothing
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException

class BitrateAdaptiveMediaSourceListener : MediaSourceEventListener {

    /**
     * Holds the last video bitrate in bits per second, as reported by ExoPlayer's Format. Each
     * update overwrites it, and a format whose bitrate is unknown passes Format.NO_VALUE (-1)
     * through unchanged.
     */
    var videoBitrate: Int = 0
        private set

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) = doNothing()

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Audio, text and other track types are skipped, so an audio load that completes after a
        // video load keeps the video value. For example, a 3000000 video load followed by an audio
        // load leaves 3000000.
        if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
            videoBitrate = mediaLoadData.trackFormat?.bitrate ?: 0
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) = doNothing()

    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) = doNothing()

    override fun onUpstreamDiscarded(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId,
        mediaLoadData: MediaLoadData
    ) = doNothing()

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
        // Follows the same rule as onLoadCompleted. A switch reported here, for example from
        // 3000000 to 1500000, replaces the value at once, and a later completed load may set it
        // again.
        if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
            videoBitrate = mediaLoadData.trackFormat?.bitrate ?: 0
        }
    }
}
