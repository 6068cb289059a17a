/*
 * Maps a Gson-parsed TilePojo into an immutable Tile. Missing strings become empty, a missing
 * isLinear becomes false, and dates are parsed in the default zone.
 */
package com.beltera.tvrecommendations.services.rails.converter

import com.beltera.tvrecommendations.services.rails.model.Tile
import com.beltera.tvrecommendations.services.rails.model.TilePojo
import com.beltera.tvrecommendations.services.rails.model.TileType

import java.util.Locale

class TileConverter {
    fun convertTile(tilePojo: TilePojo): Tile =
        with(tilePojo) {
            Tile(
                title.orEmpty(),
                description.orEmpty(),
                image?.imageId.orEmpty(),
                id.orEmpty(),
                eventId.orEmpty(),
                assetId.orEmpty(),
                TileType.values().firstOrNull { it.tag == type?.lowercase(Locale.ROOT) },
                isLinear ?: false,
                !videos.isNullOrEmpty(),
                DateParser.parseDate(tilePojo.startDate),
                DateParser.parseDate(tilePojo.endDate),
                DateParser.parseDate(tilePojo.expirationDate)
            )
        }
}
