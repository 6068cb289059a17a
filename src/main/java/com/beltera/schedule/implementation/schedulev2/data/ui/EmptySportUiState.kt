/*
 * Pairs a tile with its background image URL. sportImgUrl is a plain getter, so only bgImgUrl and
 * tile decide equality and what copy changes.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

import com.beltera.tile.api.model.Tile

/**
 * A filter's tile with the background image shown when that sport has no events. The image URL is
 * passed as [bgImgUrl] and read as [sportImgUrl]; it is empty when no image matches the sport.
 */
data class EmptySportUiState(
    val bgImgUrl: String,
    val tile: Tile,
) {
    val sportImgUrl: String get() = bgImgUrl
}
