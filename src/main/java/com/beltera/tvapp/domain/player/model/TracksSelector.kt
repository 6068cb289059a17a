/*
 * Bundles a label, a visibility flag, two texts and the subtitle and audio item lists.
 */
package com.beltera.tvapp.domain.player.model

data class TracksSelector(
    val label: String,
    val showSelector: Boolean,
    val audioTranslation: String,
    val subtitlesTranslation: String,
    val closedCaptions: List<SubtitlesItem>?,
    val audioTracks: List<AudioItem>?
) {

    companion object {
        /**
         * Gives empty strings, a hidden selector and null lists instead of empty ones.
         */
        fun empty(): TracksSelector = TracksSelector("", false, "", "", null, null)
    }
}
