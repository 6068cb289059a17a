/*
 * Carries the display fields of one event; eventDateTime may be null, and tileType alone is
 * mutable, starting at EMPTY_TILE.
 */
package com.beltera.tvapp.domain.event.model

import com.beltera.tvapp.domain.tile.model.TileType

import java.time.LocalDateTime

data class DaznEvent(
    val eventDateTime: LocalDateTime?,
    val title: String,
    val tournament: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val backgroundImageUrl: String,
    val hasVideo: Boolean,
    var tileType: TileType = TileType.EMPTY_TILE,
)
