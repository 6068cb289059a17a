/*
 * Maps ExoPlayer's integer playback states onto an enum.
 */
package com.beltera.playback.api.exoplayer

enum class PlaybackState(val exoplayerStateInteger: Int) {
    IDLE(1),
    BUFFERING(2),
    READY(3),
    ENDED(4);

    companion object {
        fun toPlaybackState(playbackStateFromExoplayer: Int): PlaybackState {
            // first throws NoSuchElementException for any integer other than 1 to 4.
            return values().first { it.exoplayerStateInteger == playbackStateFromExoplayer }
        }
    }
}
