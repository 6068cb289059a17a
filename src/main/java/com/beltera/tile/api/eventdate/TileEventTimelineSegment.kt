/*
 * TileEventTimelineSegmentResolverApi.getSegment returns one of these constants for each start
 * date.
 */
package com.beltera.tile.api.eventdate

/**
 * Where an event's start falls relative to the current day.
 */
enum class TileEventTimelineSegment {
    PREVIOUS_YEAR,
    SAME_YEAR_PAST_DAY,
    TODAY,
    TOMORROW,
    TOMORROW_AND_FOUR_DAY_AHEAD,
    OTHER
}
