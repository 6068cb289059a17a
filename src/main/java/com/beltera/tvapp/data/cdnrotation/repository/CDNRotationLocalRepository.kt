/*
 * Exposes CDN rotation and playback state through a thin layer over CDNRotationDataSource, with
 * DateTimeDataSource supplying the current time. Nearly every method reads or writes one data
 * source property or delegates one call, so the state lives in the data source rather than in this
 * class. The only arithmetic is the buffering counter: notifyBufferingSecond adds one per call,
 * clearFullBufferingTime resets it to zero, and getFullBufferingTimeSeconds reads it back.
 */
package com.beltera.tvapp.data.cdnrotation.repository

import com.beltera.tvapp.data.source.cdnrotation.CDNRotationDataSource
import com.beltera.tvapp.data.source.model.cdnrotation.CDNPlaybackAlternatingState
import com.beltera.tvapp.data.source.model.playback.PlaybackResponse
import com.beltera.tvapp.data.source.time.DateTimeDataSource

import javax.inject.Inject

class CDNRotationLocalRepository @Inject constructor(
    private val cdnRotationDataSource: CDNRotationDataSource,
    private val dateTimeDataSource: DateTimeDataSource
) : CDNRotationRepository {

    override fun getCDNRotationIndex(): Int = cdnRotationDataSource.cdnRotationIndex

    override fun getStreamsCount(): Int = cdnRotationDataSource.streamsCount

    override fun getCDNPlaybackAlternatingStates(): Map<Int, List<CDNPlaybackAlternatingState>> = cdnRotationDataSource.cdnPlaybacksAlternatingStates

    override fun isFirstFrameRendered(): Boolean = cdnRotationDataSource.isFirstFrameRendered

    override fun isLastSuccessfulPlayedCDNIndex(): Boolean = cdnRotationDataSource.isLastSuccessfullyPlayed

    override fun setFirstFrameRendered(firstFrameRendered: Boolean) {
        cdnRotationDataSource.isFirstFrameRendered = firstFrameRendered
    }

    override fun setPlaybackResponse(playbackResponse: PlaybackResponse) {
        cdnRotationDataSource.playbackResponse = playbackResponse
    }

    /**
     * Nullable, so callers must handle the case where no playback response is currently held.
     */
    override fun getPlaybackResponse(): PlaybackResponse? = cdnRotationDataSource.playbackResponse

    override fun clearCDNRotationData() = cdnRotationDataSource.clearCDNRotationData()

    override fun getCDNRotationShortRepeatBufferingEvents(): List<Long> = cdnRotationDataSource.cdnRotationShortRepeatBufferingEvents

    override fun nextShortRepeatBufferingEvent(millisTime: Long) = cdnRotationDataSource.nextShortRepeatBufferingEvent(millisTime)

    /**
     * Counts each call as one second. For example, after clearFullBufferingTime and then three
     * calls, getFullBufferingTimeSeconds returns 3.
     */
    override fun notifyBufferingSecond() {
        val bufferTime = cdnRotationDataSource.fullBufferingTime + 1
        cdnRotationDataSource.fullBufferingTime = bufferTime
    }

    override fun clearFullBufferingTime() {
        cdnRotationDataSource.fullBufferingTime = 0
    }

    override fun getFullBufferingTimeSeconds(): Int = cdnRotationDataSource.fullBufferingTime

    /**
     * Gives callers a millisecond clock value, for example to pass to
     * nextShortRepeatBufferingEvent.
     */
    override fun getTimeInMillis(): Long = dateTimeDataSource.millisTime()

    override fun isPrimarySource(): Boolean = cdnRotationDataSource.isPrimarySource
}
