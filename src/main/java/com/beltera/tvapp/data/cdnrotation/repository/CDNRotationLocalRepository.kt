package com.beltera.tvapp.data.cdnrotation.repository

import com.beltera.tvapp.data.source.cdnrotation.CDNRotationDataSource
import com.beltera.tvapp.data.source.model.cdnrotation.CDNPlaybackAlternatingState
import com.beltera.tvapp.data.source.model.playback.PlaybackResponse
import com.beltera.tvapp.data.source.time.DateTimeDataSource

import javax.inject.Inject

/**
 * Thin facade over CDNRotationDataSource that adds a per-second buffering counter and a time
 * source.
 */
class CDNRotationLocalRepository @Inject constructor(
    private val cdnRotationDataSource: CDNRotationDataSource,
    private val dateTimeDataSource: DateTimeDataSource
) : CDNRotationRepository {

    override fun getCDNRotationIndex(): Int = cdnRotationDataSource.getCdnRotationIndex()

    override fun getStreamsCount(): Int = cdnRotationDataSource.getStreamsCount()

    override fun getCDNPlaybackAlternatingStates(): Map<Int, List<CDNPlaybackAlternatingState>> = cdnRotationDataSource.getCdnPlaybacksAlternatingStates()

    override fun isFirstFrameRendered(): Boolean = cdnRotationDataSource.isFirstFrameRendered()

    override fun isLastSuccessfulPlayedCDNIndex(): Boolean = cdnRotationDataSource.isLastSuccessfullyPlayed()

    override fun setFirstFrameRendered(firstFrameRendered: Boolean) {
        cdnRotationDataSource.setFirstFrameRendered(firstFrameRendered)
    }

    override fun setPlaybackResponse(playbackResponse: PlaybackResponse) {
        cdnRotationDataSource.setPlaybackResponse(playbackResponse)
    }

    override fun getPlaybackResponse(): PlaybackResponse? = cdnRotationDataSource.getPlaybackResponse()

    override fun clearCDNRotationData() = cdnRotationDataSource.clearCDNRotationData()

    override fun getCDNRotationShortRepeatBufferingEvents(): List<Long> = cdnRotationDataSource.getCdnRotationShortRepeatBufferingEvents()

    override fun nextShortRepeatBufferingEvent(millisTime: Long) = cdnRotationDataSource.nextShortRepeatBufferingEvent(millisTime)

    /**
     * Called once per buffering second; read then write is not atomic, so concurrent calls could
     * lose a count. Example: 4 becomes 5.
     */
    override fun notifyBufferingSecond() {
        val bufferTime = cdnRotationDataSource.getFullBufferingTime() + 1
        cdnRotationDataSource.setFullBufferingTime(bufferTime)
    }

    /**
     * Resets only the buffering counter; other rotation data stays until clearCDNRotationData.
     */
    override fun clearFullBufferingTime() {
        cdnRotationDataSource.setFullBufferingTime(0)
    }

    /**
     * Value is in whole seconds, counting notifyBufferingSecond calls since the last reset.
     */
    override fun getFullBufferingTimeSeconds(): Int = cdnRotationDataSource.getFullBufferingTime()

    /**
     * Millisecond clock from DateTimeDataSource, so callers can substitute time in tests.
     */
    override fun getTimeInMillis(): Long = dateTimeDataSource.millisTime()

    override fun isPrimarySource(): Boolean = cdnRotationDataSource.isPrimarySource()
}
