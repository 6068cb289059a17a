/*
 * Contract for turning an event's date-time into tile text: classify it against now and the tile
 * type, then render it with a matching translated phrase, or render a bare event date.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.formatter.implementation.model.EventOccurrence
import com.beltera.tile.api.model.TileType
import java.time.LocalDateTime
import java.time.OffsetDateTime

interface EventFormatterApi {

    fun formatDateTimeEvent(
        now: OffsetDateTime,
        time: LocalDateTime?,
        tileType: TileType,
        isEmbargoed: Boolean = false
    ): String

    fun formatDateTimeEventTile(time: LocalDateTime?): String

    fun getEventOccurrence(
        now: OffsetDateTime,
        time: LocalDateTime?,
        tileType: TileType
    ): EventOccurrence?

}
