/*
 * A callable use case: the object is invoked like a function with a zone-less LocalDateTime and
 * returns the label.
 */
package com.beltera.tile.api.eventdate

import java.time.LocalDateTime

/**
 * Formats an event's start date for a tile label, with the wording chosen by where the date
 * falls relative to today (see [TileEventTimelineSegment]).
 */
interface GetTileDateFormatUseCase {
    operator fun invoke(eventStartDate: LocalDateTime): String
}
