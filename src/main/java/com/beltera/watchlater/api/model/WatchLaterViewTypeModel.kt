/*
 * Holds the same fields as WatchLater plus tile type and rail id, the inputs
 * WatchLaterActionVisibilityApi takes.
 */
package com.beltera.watchlater.api.model

import com.beltera.tile.api.model.TileType
import java.time.LocalDateTime

data class WatchLaterViewTypeModel(
    val assetId: String,
    val eventId: String,
    val groupId: String,
    val id: String,
    val expirationDate: LocalDateTime?,
    val tileType: TileType,
    val railId: String
)
