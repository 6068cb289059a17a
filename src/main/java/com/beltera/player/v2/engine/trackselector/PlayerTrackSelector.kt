package com.beltera.player.v2.engine.trackselector

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Connects profile names such as "P3" to the bitrates of the current video tracks and to the
 * ExoPlayer selector parameters.
 */
interface PlayerTrackSelector {

    /**
     * @return maximum available video bitrate based on [TrackBitrateLimiter] and available tracks
     */
    val maxVideoBitrate: Int

    val trackSelector: DefaultTrackSelector

    fun setClosedCaptions(language: String?)

    fun setAudioTrack(language: String?)

    fun onTracksChanged(tracks: Tracks)

    /**
     * Changes maximum allowed bitrate of available tracks based on selected quality of streams
     */
    fun updateMaxProfile(profile: String?)

    /**
     * Returns profile based on available tracks
     */
    fun getProfile(bitrate: Int): String?
}
