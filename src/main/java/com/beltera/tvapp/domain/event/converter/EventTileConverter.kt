package com.beltera.tvapp.domain.event.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.domain.event.model.DaznEvent
import com.beltera.tvapp.domain.tile.model.TileType

import javax.inject.Inject

class EventTileConverter @Inject constructor() {

    /**
     * A null tile still yields an event, with empty text fields, not live, and an EMPTY_TILE type.
     */
    fun convertTileToEvent(
        tileDto: TileModelDto?,
        imgUrl: String,
        backgroundImageUrl: String
    ): DaznEvent =
        DaznEvent(
            dateTime = DateParser.parseDate(tileDto?.tileResponseModel?.startDate),
            title = tileDto?.tileResponseModel?.title.orEmpty(),
            competition = tileDto?.tileResponseModel?.calendar?.title.orEmpty(),
            streamingTime = tileDto?.formattedSubtitle.orEmpty(),
            description = tileDto?.tileResponseModel?.description.orEmpty(),
            imgUrl = imgUrl,
            backgroundImageUrl = backgroundImageUrl,
            isLive = tileDto?.tileResponseModel?.videos?.isNotEmpty() ?: false,
        ).apply { tileType = tileDto?.let { TileType.fromString(it.tileResponseModel.type) } ?: TileType.EMPTY_TILE }
}
