/*
 * Places an event start time into one of six timeline segments, relative to the current local date
 * from DateTimeApi. The checks are ordered so that the first matching branch wins.
 */
package com.beltera.tile.implementation.eventdate

import com.beltera.datetime.api.DateTimeApi
import com.beltera.tile.api.eventdate.TileEventTimelineSegment
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.OTHER
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.PREVIOUS_YEAR
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.SAME_YEAR_PAST_DAY
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.TODAY
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.TOMORROW
import com.beltera.tile.api.eventdate.TileEventTimelineSegment.TOMORROW_AND_FOUR_DAY_AHEAD
import com.beltera.tile.api.eventdate.TileEventTimelineSegmentResolverApi
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject

class TileEventTimelineSegmentResolver @Inject constructor(
    private val dateTimeApi: DateTimeApi
) : TileEventTimelineSegmentResolverApi {

    override fun getSegment(eventStartDate: LocalDateTime): TileEventTimelineSegment {
        val startOfToday = dateTimeApi.getCurrentLocalDate().atTime(LocalTime.MIDNIGHT)
        val startOfTomorrow = startOfToday.plusDays(1)
        // Same-day and next-day checks run first, so the range branch only catches days two to
        // five after today; an event three days ahead gives TOMORROW_AND_FOUR_DAY_AHEAD, and one
        // six days ahead gives OTHER. The year check runs before the past-day check, so an event
        // from an earlier year is never SAME_YEAR_PAST_DAY.
        return when {
            eventStartDate.toLocalDate() == startOfToday.toLocalDate() -> {
                TODAY
            }
            eventStartDate.toLocalDate() == startOfTomorrow.toLocalDate() -> {
                TOMORROW
            }
            isBetween(eventStartDate, startOfTomorrow, startOfTomorrow.plusDays(5)) -> {
                TOMORROW_AND_FOUR_DAY_AHEAD
            }
            eventStartDate.year < startOfToday.year -> {
                PREVIOUS_YEAR
            }
            eventStartDate.isBefore(startOfToday) -> {
                SAME_YEAR_PAST_DAY
            }
            else -> {
                OTHER
            }
        }
    }

    /**
     * Subtracting one nanosecond from the upper bound turns the closed range into a half-open one,
     * so an event exactly at the exclusive start is not counted.
     */
    private fun isBetween(
        time: LocalDateTime,
        startOfInclusive: LocalDateTime,
        startOfExclusive: LocalDateTime
    ): Boolean = (startOfInclusive..startOfExclusive.minusNanos(1)).contains(time)
}
