/*
 * Holds the display text and optional start time shown for a playing event.
 */
package com.beltera.tvapp.domain.playback.model

import java.time.LocalDateTime

data class PlaybackMetadata(
    val eventTitle: String,
    val subtitle: String,
    val startDate: LocalDateTime?,
    val tournament: String,
    val description: String,
    val infoTabText: String
)
