/*
 * A track selector pick, caption or audio, tagged with its origin; sealed, so a when over it can
 * be exhaustive.
 */
package com.beltera.trackselector

sealed interface TrackSelectionResult {
    val origin: TrackSelectorOrigin

    data class SelectedClosedCaption(
        override val origin: TrackSelectorOrigin,
        val closedCaptionTrack: ClosedCaptionTrack
    ) : TrackSelectionResult

    data class SelectedAudio(
        override val origin: TrackSelectorOrigin,
        val audioTrack: AudioTrack
    ) : TrackSelectionResult
}
