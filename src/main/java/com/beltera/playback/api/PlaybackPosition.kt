/*
 * Immutable value holding a playback position in milliseconds, with its window start, live-range
 * flag and stream offset; equals compares all four fields, so two positions are equal only when
 * every field matches.
 */
package com.beltera.playback.api

class PlaybackPosition(
    val playbackPositionTimeMs: Long,
    private val windowStartTimeMs: Long,
    val isInLiveRange: Boolean,
    private val streamOffset: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackPosition) return false
        if (playbackPositionTimeMs != other.playbackPositionTimeMs) return false
        if (windowStartTimeMs != other.windowStartTimeMs) return false
        if (isInLiveRange != other.isInLiveRange) return false
        if (streamOffset != other.streamOffset) return false
        return true
    }

    /**
     * Folds the same four fields with multiplier 31, the flag as 1 or 0, so equal positions always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = playbackPositionTimeMs.hashCode()
        result = 31 * result + windowStartTimeMs.hashCode()
        result = 31 * result + (if (isInLiveRange) 1 else 0)
        result = 31 * result + streamOffset.hashCode()
        return result
    }

    override fun toString(): String =
        "PlaybackPosition(playbackPositionTimeMs=$playbackPositionTimeMs, windowStartTimeMs=$windowStartTimeMs, " +
            "isInLiveRange=$isInLiveRange, streamOffset=$streamOffset)"

    companion object {

        /**
         * Position, window start and offset are all zero, and the position is not in the live
         * range.
         */
        fun initial() = PlaybackPosition(
            playbackPositionTimeMs = 0L,
            windowStartTimeMs = 0L,
            isInLiveRange = false,
            streamOffset = 0L
        )
    }
}
