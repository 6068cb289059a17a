/*
 * Answers progress queries by routing each one to one of three ProgressCalculatorDelegate
 * instances. The choice depends on the stream type, the DAI ad-availability flags and whether an
 * ads stream is currently playing. Seek instructions and live-range checks use their own rules
 * instead of that routing.
 */
package com.beltera.player.configurator

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.google.android.exoplayer2.ExoPlayer
import javax.inject.Inject

class ProgressCalculatorService @Inject constructor(
    private val adsProgressCalculator: ProgressCalculatorDelegate,
    private val defaultProgressCalculator: ProgressCalculatorDelegate,
    private val linearProgressCalculator: ProgressCalculatorDelegate,
    private val playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
    private val adsStreamDetector: AdsStreamDetector,
) : ProgressCalculator {

    /**
     * Applies the requested-position live-range rule to the player's current position.
     */
    override fun isInLiveRange(spec: StreamSpecification, player: ExoPlayer): Boolean =
        isRequestedPositionInLiveRange(spec, player, player.currentPosition)

    override fun getSeekToInstruction(spec: StreamSpecification, player: ExoPlayer, positionMs: Long): SeekToInstruction =
        when {
            // The ads delegate handles a seek only when the live DAI flag is on and the
            // specification reports live ads. VOD ads and the stream detector play no part here,
            // unlike in delegate().
            liveAdsAreAvailable() && spec.ads.areLiveAdsAvailable() ->
                adsProgressCalculator.getSeekToInstruction(spec, player, positionMs)

            else -> defaultProgressCalculator.getSeekToInstruction(spec, player, positionMs)
        }

    /**
     * Check if requestedPosition is within the acceptable live
     * range for the given [StreamSpecification]
     *
     * @param player used to determine the current duration
     * @param requestedPosition the requested position
     * @return true if the requested position is in the acceptable live range
     */
    fun isRequestedPositionInLiveRange(
        spec: StreamSpecification,
        player: ExoPlayer,
        requestedPosition: Long,
    ): Boolean =
        when (spec.streamType) {
            // A linear stream is in range at any position; stream types other than LINEAR and LIVE
            // never are.
            StreamSpecification.StreamType.LINEAR -> true
            // A live position is in range within 30 seconds of the raw player duration, or when
            // negative. For example, with a duration of 600000, 570000 qualifies and 569999 does
            // not.
            StreamSpecification.StreamType.LIVE ->
                requestedPosition >= player.duration - 30_000L || requestedPosition < 0
            else -> false
        }

    override fun getStreamOffsetDelta(spec: StreamSpecification, player: ExoPlayer): Long =
        delegate(spec, player).getStreamOffsetDelta(spec, player)

    override fun getCurrentPosition(spec: StreamSpecification, player: ExoPlayer): Long {
        return delegate(spec, player).getCurrentPosition(spec, player)
    }

    override fun getDuration(spec: StreamSpecification, player: ExoPlayer): Long {
        return delegate(spec, player).getDuration(spec, player)
    }

    override fun getBufferedPosition(spec: StreamSpecification, player: ExoPlayer): Long {
        return delegate(spec, player).getBufferedPosition(spec, player)
    }

    override fun getBufferedDuration(spec: StreamSpecification, player: ExoPlayer): Long {
        return delegate(spec, player).getBufferedDuration(spec, player)
    }

    /**
     * Linear is checked first, so linear streams never reach the ads delegate. The detector is
     * consulted only when either DAI flag is on.
     */
    private fun delegate(spec: StreamSpecification, player: ExoPlayer) = when {
        spec.streamType == StreamSpecification.StreamType.LINEAR -> linearProgressCalculator
        liveAdsAreAvailable() || vodAdsAreAvailable() -> if (adsStreamDetector.isCurrentlyPlayingAdsStream(spec, player)) adsProgressCalculator else defaultProgressCalculator
        else -> defaultProgressCalculator

    }

    /**
     * A flag counts as on only when it equals Availability.Available.
     */
    private fun liveAdsAreAvailable(): Boolean = playbackAdsAvailabilityApi.liveDaiAdsAvailability == Availability.Available

    private fun vodAdsAreAvailable(): Boolean = playbackAdsAvailabilityApi.vodDaiAdsAvailability == Availability.Available
}
