/*
 * Contract for CDN rotation state used during playback: the current rotation index and stream
 * count, alternating states per index, first-frame and last-success flags, the stored playback
 * response, short repeat buffering timestamps, a whole-second buffering counter, and a millisecond
 * time source.
 */
package com.beltera.tvapp.data.cdnrotation.repository

import com.beltera.tvapp.data.source.model.cdnrotation.CDNPlaybackAlternatingState
import com.beltera.tvapp.data.source.model.playback.PlaybackResponse

interface CDNRotationRepository {

    fun getCDNRotationIndex(): Int
    fun getStreamsCount(): Int
    fun getCDNPlaybackAlternatingStates(): Map<Int, List<CDNPlaybackAlternatingState>>
    fun isFirstFrameRendered(): Boolean
    fun isLastSuccessfulPlayedCDNIndex(): Boolean
    fun setFirstFrameRendered(firstFrameRendered: Boolean)
    fun setPlaybackResponse(playbackResponse: PlaybackResponse)
    fun getPlaybackResponse(): PlaybackResponse?
    fun clearCDNRotationData()
    fun getCDNRotationShortRepeatBufferingEvents(): List<Long>
    fun nextShortRepeatBufferingEvent(millisTime: Long)
    fun notifyBufferingSecond()
    fun clearFullBufferingTime()
    fun getFullBufferingTimeSeconds(): Int
    fun getTimeInMillis(): Long
    fun isPrimarySource(): Boolean
}
