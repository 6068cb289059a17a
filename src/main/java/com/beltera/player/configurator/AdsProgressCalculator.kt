/*
 * Maps ExoPlayer's duration and positions onto the origin stream's timeline during ads (DAI)
 * playback, and decides how a scrub should be carried out. Each public getter adds the offset from
 * calculateStreamOffset, which compares the player's current window start with the origin manifest
 * data in the spec. Seek decisions ask AdsStreamDetector which stream is playing, then use a
 * 30-second live region to choose between seeking in place and switching streams.
 */
package com.beltera.player.configurator

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.configurator.adsoriginmanifest.AdsOriginManifestDataMissingException
import com.google.android.exoplayer2.C.TIME_UNSET
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline

import javax.inject.Inject

class AdsProgressCalculator @Inject constructor(
    private val adsStreamDetector: AdsStreamDetector,
    private val silentLogger: SilentLogger,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : ProgressCalculatorDelegate {

    /**
     * The offset is recomputed on every call, so the result follows the window the player is in
     * now; with missing origin data the offset is 0 and the raw player value comes through.
     */
    override fun getDuration(spec: StreamSpecification, player: ExoPlayer): Long {
        return calculateStreamOffset(spec, player) + player.duration
    }

    override fun getCurrentPosition(spec: StreamSpecification, player: ExoPlayer): Long {
        return calculateStreamOffset(spec, player) + player.currentPosition
    }

    override fun getBufferedPosition(spec: StreamSpecification, player: ExoPlayer): Long {
        return calculateStreamOffset(spec, player) + player.bufferedPosition
    }

    override fun getSeekToInstruction(
        spec: StreamSpecification,
        player: ExoPlayer,
        scrubPositionMs: Long,
    ): SeekToInstruction {
        // On the ads stream, a position far from the live edge leaves it for the origin stream at
        // the unshifted scrub position.
        return if (adsStreamDetector.isCurrentlyPlayingAdsStream(spec, player)) {
            when {
                // TIME_UNSET stands for the live edge: seek to it within the ads stream
                scrubPositionMs == TIME_UNSET -> SeekToInstruction.JustSeek(TIME_UNSET)
                // near the live edge: translate the position into the ads stream by removing the stream offset
                isSeekPositionInLiveRegion(player, scrubPositionMs, spec) -> SeekToInstruction.JustSeek(
                    scrubPositionMs - calculateStreamOffset(spec, player)
                )

                else -> SeekToInstruction.SeekToOrigin(scrubPositionMs)
            }
        } else {
            // Off the ads stream, TIME_UNSET or a position within 30 s of the player's own
            // unshifted duration switches to the ads stream's live edge. For example, duration
            // 3,600,000 and scrub 3,580,000 give 20,000, which is below 30,000.
            when {
                scrubPositionMs == TIME_UNSET -> SeekToInstruction.SeekToDai(TIME_UNSET)
                // Scrub 0 is excluded, so a seek to the start of a stream shorter than 30 s stays
                // a plain seek.
                isSeekPositionInLiveRegion(player.getDuration(), scrubPositionMs) && scrubPositionMs != 0L ->
                    SeekToInstruction.SeekToDai(TIME_UNSET)

                else -> SeekToInstruction.JustSeek(scrubPositionMs)
            }
        }
    }

    /**
     * This is the positive gap between the window start and spec.startTimeTimestamp that the
     * stream offset does not already cover. It is 0 when either time is unknown or the difference
     * is not positive.
     */
    override fun getStreamOffsetDelta(spec: StreamSpecification, player: ExoPlayer): Long {
        return getWindowStartTimeMs(player)?.let { windowStartTimeMs ->
            spec.startTimeTimestamp?.let { startTimeTimestamp ->
                (windowStartTimeMs - startTimeTimestamp - calculateStreamOffset(spec, player)).takeIf { it > 0L }
            }
        } ?: 0L
    }

    /**
     * With the DVR-window feature on, distance is measured from the player's live position rather
     * than from the shifted duration.
     */
    private fun isSeekPositionInLiveRegion(player: ExoPlayer, scrubPositionMs: Long, spec: StreamSpecification): Boolean {
        return if (daiDvrWindowFeatureAvailable()) {
            getLiveEdgeValue(player, scrubPositionMs, spec) < LIVE_REGION_THRESHOLD_MS
        } else {
            (getDuration(spec, player) - scrubPositionMs < LIVE_REGION_THRESHOLD_MS)
        }
    }

    private fun isSeekPositionInLiveRegion(duration: Long, scrubPositionMs: Long): Boolean {
        return duration - scrubPositionMs < LIVE_REGION_THRESHOLD_MS
    }

    private fun daiDvrWindowFeatureAvailable(): Boolean {
        return featureAvailabilityApi.daiDvrWindowAvailability.isLogicEnabled()
    }

    /**
     * For example, shifted position 900,000, scrub 880,000 and live offset 5,000 give 25,000,
     * which is inside the threshold.
     */
    private fun getLiveEdgeValue(player: ExoPlayer, scrubPositionMs: Long, spec: StreamSpecification) =
        getCurrentPosition(spec, player) - scrubPositionMs + player.currentLiveOffset

    /**
     * The offset is the player's window start minus the origin manifest's window start, capped
     * when a time-shift depth is set. For example, 1,000,000 − 400,000 gives 600,000; with depth
     * 2,000,000 and player duration 1,700,000 the cap of 300,000 is smaller and is returned.
     */
    private fun calculateStreamOffset(spec: StreamSpecification, player: ExoPlayer): Long {
        if (originManifestDataIsMissing(spec)) {
            // This is logged on every call while the data is missing, because each public method
            // recomputes the offset.
            silentLogger.logError(AdsOriginManifestDataMissingException(spec.ads.liveData?.liveStreamEventCode.orEmpty(), spec.manifest.originUrl))
            return 0
        }
        val currentTimeline = player.getCurrentTimeline()

        // An empty timeline has no window to read, so the offset is 0.
        if (currentTimeline.windowCount > 0) {
            val windowStartTimeMs = currentTimeline.getWindow(player.getCurrentMediaItemIndex(), Timeline.Window()).windowStartTimeMs
            // The !! here relies on the originManifestDataIsMissing guard above.
            val originManifestStartTime = spec.ads.originManifestData!!.windowStartTimeMs
            val offsetMs = windowStartTimeMs - originManifestStartTime
            val originLiveBufferDepthStartTime = spec.ads.originManifestData!!.timeShiftBufferDepthMs

            // Reduce the offset if there is uninitialized part of the DVR buffer in which we can't seek (and we have one)
            return if (originLiveBufferDepthStartTime == TIME_UNSET) {
                offsetMs
            } else (originLiveBufferDepthStartTime - player.getDuration()).takeIf { it < offsetMs } ?: offsetMs
        }
        return 0L
    }

    private fun originManifestDataIsMissing(spec: StreamSpecification): Boolean {
        return spec.ads.originManifestData == null || spec.ads.originManifestData!!.windowStartTimeMs == TIME_UNSET
    }

    /**
     * Returns null for an empty timeline or an unset window start, so getStreamOffsetDelta falls
     * back to 0.
     */
    private fun getWindowStartTimeMs(player: ExoPlayer): Long? = player.currentTimeline.takeIf { it.windowCount > 0 }
        ?.getWindow(player.currentMediaItemIndex, Timeline.Window())?.windowStartTimeMs
        ?.takeIf { it != TIME_UNSET && it != Long.MIN_VALUE }

    private companion object {
        /**
         * This threshold in milliseconds is shared by both live-region checks.
         */
        const val LIVE_REGION_THRESHOLD_MS = 30_000L
    }
}
