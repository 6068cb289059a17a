/*
 * Builds the player's LoadControl from per-stream-type buffer sizes supplied by
 * PlayerBufferVariantsProvider when the buffer-size feature is enabled. Any path that yields null
 * falls back to a plain DefaultLoadControl: the feature being off, no variants, or a builder
 * exception.
 */
package com.beltera.player.configurator

import com.beltera.extensions.log
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl

import javax.inject.Inject

class CustomLoadControlProvider @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val playerBufferVariantsProvider: PlayerBufferVariantsProvider,
) {
    fun getLoadControl(streamType: StreamType?): LoadControl = (if (featureAvailabilityApi.playerBufferSizeAvailability.isLogicEnabled()) {

        playerBufferVariantsProvider.getPlayerBufferVariants()?.let { playerBufferVariants ->

            val bufferDurationMs = getBufferDurationForStreamType(streamType, playerBufferVariants)

            // Time thresholds take priority over the byte-size target, so the durations below
            // govern buffering. Missing sizes use the library's default max buffer. The builder
            // can throw on values it rejects; that case is logged and becomes null.
            try {
                DefaultLoadControl.Builder()
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .setBufferDurationsMs(
                        bufferDurationMs.minBufferMs ?: DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                        bufferDurationMs.maxBufferMs ?: DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
                    )
                    .build()
            } catch (e: Exception) {
                log("Could not create a CustomLoadControl with buffer $bufferDurationMs", tag = "PLAYER.LOAD_CONTROL")
                null
            }

        }
    } else null) ?: DefaultLoadControl()

    /**
     * Picks the LIVE, LINEAR or VOD value separately for min and max, and any other or null stream
     * type uses VOD. Null or non-positive values become null so the caller applies defaults; for
     * example, maxBuffer.live of 0 on a LIVE stream yields a null maxBufferMs.
     */
    private fun getBufferDurationForStreamType(
        streamType: StreamType?,
        playerBufferVariants: PlayerBufferVariants,
    ): BufferDuration {
        val minBufferMs = when (streamType) {
            StreamType.LIVE -> playerBufferVariants.minBuffer?.live
            StreamType.LINEAR -> playerBufferVariants.minBuffer?.linear
            else -> playerBufferVariants.minBuffer?.vod
        }.takeIf { it != null && it > 0 }
        val maxBufferMs = when (streamType) {
            StreamType.LIVE -> playerBufferVariants.maxBuffer?.live
            StreamType.LINEAR -> playerBufferVariants.maxBuffer?.linear
            else -> playerBufferVariants.maxBuffer?.vod
        }.takeIf { it != null && it > 0 }

        return BufferDuration(minBufferMs, maxBufferMs)
    }

    private data class BufferDuration(
        val minBufferMs: Int?,
        val maxBufferMs: Int?,
    )
}
