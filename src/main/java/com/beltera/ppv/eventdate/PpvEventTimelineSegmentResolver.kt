/*
 * Places an event start into one relative time window measured from midnight of the current day
 * reported by DateTimeApi. Every boundary is built from that midnight. The when tests the windows
 * in order and takes the first half-open window that holds the start, so earlier windows win where
 * ranges overlap.
 */
package com.beltera.ppv.eventdate

import com.beltera.datetime.api.DateTimeApi
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LAST_NIGHT
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LESS_THAN_WEEK_AGO
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LESS_THAN_WEEK_AWAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.MORE_THAN_WEEK_AGO
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.MORE_THAN_WEEK_AWAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.THIS_EVENING
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TODAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TOMORROW
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TONIGHT
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.YESTERDAY
import java.time.LocalDateTime
import javax.inject.Inject

internal class PpvEventTimelineSegmentResolver @Inject constructor(
    private val dateTimeApi: DateTimeApi
) : PpvEventTimelineSegmentResolverApi {

    override fun getSegment(eventStartDate: LocalDateTime): PpvEventTimelineSegment {
        val currentDate = dateTimeApi.getCurrentLocalDateTime()
        // All boundaries derive from midnight, so the current time of day does not shift any
        // window.
        val today = currentDate.toLocalDate().atTime(0, 0, 0, 0)
        val yesterday = today.minusDays(1)
        val tomorrow = today.plusDays(1)
        val leftTimelineBoundary = today.minusDays(7)
        val rightTimelineBoundary = today.plusDays(7)

        return when {
            eventStartDate.isBefore(leftTimelineBoundary) -> MORE_THAN_WEEK_AGO
            eventStartDate.isBetween(leftTimelineBoundary, yesterday) -> LESS_THAN_WEEK_AGO
            eventStartDate.isBetween(yesterday, yesterday.withHour(23)) -> YESTERDAY
            // LAST_NIGHT runs from 23:00 yesterday to 03:00 today and overlaps the first three
            // hours of TODAY. Because it is tested first, a start at 01:00 today is LAST_NIGHT.
            eventStartDate.isBetween(yesterday.withHour(23), today.withHour(3)) -> LAST_NIGHT
            eventStartDate.isBetween(today, today.withHour(18)) -> TODAY
            eventStartDate.isBetween(today.withHour(18), today.withHour(23)) -> THIS_EVENING
            // TONIGHT runs to 03:00 tomorrow and is tested before TOMORROW, so a start at 01:00
            // tomorrow is TONIGHT.
            eventStartDate.isBetween(today.withHour(23), tomorrow.withHour(3)) -> TONIGHT
            eventStartDate.isBetween(tomorrow, tomorrow.plusDays(1)) -> TOMORROW
            eventStartDate.isBetween(tomorrow.plusDays(1), rightTimelineBoundary) -> LESS_THAN_WEEK_AWAY
            // A start exactly at the right boundary is neither after it nor inside the window
            // before it, so it falls through to OTHER.
            eventStartDate.isAfter(rightTimelineBoundary) -> MORE_THAN_WEEK_AWAY
            else -> PpvEventTimelineSegment.OTHER
        }
    }

    // Start is inclusive, end is exclusive.
    private fun LocalDateTime.isBetween(first: LocalDateTime, second: LocalDateTime): Boolean {
        // The range ends one nanosecond before second, which makes the end exclusive. For example,
        // exactly 18:00 today is not TODAY but THIS_EVENING.
        return first.rangeTo(second.minusNanos(1)).contains(this)
    }
}
