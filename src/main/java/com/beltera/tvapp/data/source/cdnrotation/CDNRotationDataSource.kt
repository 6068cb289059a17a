/*
 * Tracks which CDN stream of a playback response is in use and rotates through the streams when
 * the same asset is requested again. Assigning playbackResponse drives the rotation. Marking the
 * first frame as rendered records the current index as the last one that played. Rotating away
 * after that logs a failure state for that index. clearCDNRotationData resets everything between
 * sessions.
 */
package com.beltera.tvapp.data.source.cdnrotation

import com.beltera.tvapp.data.source.model.cdnrotation.CDNPlaybackAlternatingState
import com.beltera.tvapp.data.source.model.playback.PlaybackResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CDNRotationDataSource @Inject constructor() {
    var cdnRotationIndex = 0
        private set
    private var lastSuccefullyPlayedCDNIndex = 0

    val cdnRotationShortRepeatBufferingEvents = mutableListOf<Long>()
    val cdnPlaybacksAlternatingStates = mutableMapOf<Int, MutableList<CDNPlaybackAlternatingState>>()

    var isPrimarySource = true
        private set
    var isLastSuccessfullyPlayed = false
        private set
    var isFirstFrameRendered = false
        set(value) {
            field = value
            if (value) {
                // The index stays recorded after the flag is later reset; rotation compares
                // against it to set isLastSuccessfullyPlayed.
                lastSuccefullyPlayedCDNIndex = cdnRotationIndex
            }
        }
    var fullBufferingTime: Int = 0

    val streamsCount: Int
        get() = playbackResponse?.playbackDetails?.size ?: 0

    var playbackResponse: PlaybackResponse? = null
        set(value) {
            // A response for the same asset again means the current CDN is retried, so move to the next one
            val prevAssetId = field?.asset?.id ?: ""
            // Assigning null always counts as primary, because the empty-string fallback never
            // equals null, so the index resets to 0.
            isPrimarySource = prevAssetId != value?.asset?.id
            when {
                isPrimarySource -> cdnRotationIndex = 0
                else -> nextCDNRotationIndex()
            }
            // The field is assigned last, so a rotation above uses the previous response's
            // streamsCount.
            field = value
        }

    fun nextShortRepeatBufferingEvent(millisTime: Long) {
        cdnRotationShortRepeatBufferingEvents.add(millisTime)
    }

    private fun nextCDNRotationIndex() {

        if(isFirstFrameRendered){
            addCDNPlaybackAlternatingState(CDNPlaybackAlternatingState.PLAYING_FAILURE_AFTER_PLAYBACK)
        }
        cdnRotationIndex++
        cdnRotationShortRepeatBufferingEvents.clear()

        // With 3 streams, index 2 becomes 3 and wraps to 0.
        if (cdnRotationIndex >= streamsCount) {
            cdnRotationIndex = 0
        }

        // The recorded index defaults to 0, so wrapping back to 0 sets this even if no frame has
        // rendered.
        if(lastSuccefullyPlayedCDNIndex == cdnRotationIndex){
            isLastSuccessfullyPlayed = true
        }

    }

    fun addCDNPlaybackAlternatingState(newState: CDNPlaybackAlternatingState) {
        // Each index gets its own list of states, created on first use.
        val playbackAlternatingStates = cdnPlaybacksAlternatingStates[cdnRotationIndex] ?: mutableListOf()
        playbackAlternatingStates.add(newState)
        cdnPlaybacksAlternatingStates[cdnRotationIndex] = playbackAlternatingStates
    }

    fun clearCDNRotationData() {
        cdnRotationShortRepeatBufferingEvents.clear()
        cdnPlaybacksAlternatingStates.clear()
        playbackResponse = null
        lastSuccefullyPlayedCDNIndex = 0
        fullBufferingTime = 0
        isLastSuccessfullyPlayed = false
        isFirstFrameRendered = false
    }
}
