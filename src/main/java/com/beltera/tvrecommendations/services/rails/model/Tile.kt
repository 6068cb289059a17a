package com.beltera.tvrecommendations.services.rails.model

import org.joda.time.LocalDateTime

/**
 * Converted tile; the three dates are null when the source value was missing or empty, the type
 * when the source's type was missing or unknown.
 */
data class Tile(
        val title: String,
        val description: String,
        val tileImageId: String,
        val id: String,
        val eventId: String,
        val videoId: String,
        val type: TileType?,
        val isLinear: Boolean,
        val hasVideo: Boolean,
        val startTime: LocalDateTime?,
        val endTime: LocalDateTime?,
        val expirationDate: LocalDateTime?
)
