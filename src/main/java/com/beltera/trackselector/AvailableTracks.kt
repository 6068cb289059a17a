/*
 * Snapshot of caption and audio tracks plus flags for which selector sections to show; empty()
 * gives no tracks and every flag false.
 */
package com.beltera.trackselector

import kotlin.collections.emptyList

data class AvailableTracks(
    val closedCaptionTracks: List<ClosedCaptionTrack>,
    val audioTracks: List<AudioTrack>,
    val showCaptionTracks: Boolean,
    val showAudioTracks: Boolean,
    val showTrackSelector: Boolean
) {
    companion object {
        fun empty() = AvailableTracks(
            emptyList(),
            emptyList(),
            showCaptionTracks = false,
            showAudioTracks = false,
            showTrackSelector = false
        )
    }
}
