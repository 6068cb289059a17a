/*
 * Maps an event's start date-time to a single TileEventTimelineSegment.
 */
package com.beltera.tile.api.eventdate

import java.time.LocalDateTime

interface TileEventTimelineSegmentResolverApi {
    fun getSegment(eventStartDate: LocalDateTime): TileEventTimelineSegment
}
