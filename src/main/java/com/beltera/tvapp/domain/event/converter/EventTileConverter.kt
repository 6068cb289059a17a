/*
 * Maps a tile DTO, which may be null, and its two image URLs into an event model, using defaults
 * for any missing fields.
 */
package com.beltera.tvapp.domain.event.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.domain.event.model.DaznEvent
import com.beltera.tvapp.domain.tile.model.TileType

import javax.inject.Inject

class EventTileConverter @Inject constructor() {

    /**
     * A null tileDto still yields an event: text fields become empty, hasVideo is false and
     * tileType is EMPTY_TILE. The start date reaches DateParser as null. An empty video list also
     * gives hasVideo false.
     */
    fun convertTileToEvent(
        tileDto: TileModelDto?,
        imgUrl: String,
        backgroundImageUrl: String
    ): DaznEvent =
        DaznEvent(
            eventDateTime = DateParser.parseDate(tileDto?.tileResponseModel?.startDate),
            title = tileDto?.tileResponseModel?.title.orEmpty(),
            tournament = tileDto?.tileResponseModel?.calendar?.title.orEmpty(),
            subtitle = tileDto?.formattedSubtitle.orEmpty(),
            description = tileDto?.tileResponseModel?.description.orEmpty(),
            imageUrl = imgUrl,
            backgroundImageUrl = backgroundImageUrl,
            hasVideo = tileDto?.tileResponseModel?.videos?.isNotEmpty() ?: false,
        ).apply { tileType = tileDto?.let { TileType.fromString(it.tileResponseModel.type) } ?: TileType.EMPTY_TILE }
}
