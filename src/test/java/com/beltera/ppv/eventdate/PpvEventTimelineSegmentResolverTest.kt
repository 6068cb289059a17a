/*
 * Tests PpvEventTimelineSegmentResolver, which places an event start into a named segment relative
 * to the current time. That time comes from a DateTimeApi stub and is fixed here at mid-afternoon.
 */
package com.beltera.ppv.eventdate

import com.beltera.datetime.api.DateTimeApi
import com.beltera.fake
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class PpvEventTimelineSegmentResolverTest {

    private val now = LocalDateTime.of(2024, 3, 13, 15, 30)
    private val resolver = PpvEventTimelineSegmentResolver(fake<DateTimeApi>("getCurrentLocalDateTime" to { now }))
    /**
     * Midnight at the start of the current day; every case is an offset from it.
     */
    private val today = now.toLocalDate().atStartOfDay()

    @Test
    fun `each event start falls into its segment of the week around today, boundaries to the later one`() {
        // The cases pin the boundaries in order. Exactly seven days before midnight is within the
        // week, and a nanosecond earlier is not. Yesterday at 10:00 is yesterday, and 23:00
        // yesterday to 02:00 today is last night. Today begins at 03:00, and 18:00 is this
        // evening. 23:00 to 02:00 next day is tonight, and 03:00 next day is tomorrow. Two days on
        // is within the week, exactly seven days is OTHER, and a nanosecond later is more than a
        // week away.
        val segments = listOf(
            today.minusDays(7).minusNanos(1) to PpvEventTimelineSegment.MORE_THAN_WEEK_AGO,
            today.minusDays(7) to PpvEventTimelineSegment.LESS_THAN_WEEK_AGO,
            today.minusDays(1).withHour(10) to PpvEventTimelineSegment.YESTERDAY,
            today.minusDays(1).withHour(23) to PpvEventTimelineSegment.LAST_NIGHT,
            today.withHour(2) to PpvEventTimelineSegment.LAST_NIGHT,
            today.withHour(3) to PpvEventTimelineSegment.TODAY,
            today.withHour(18) to PpvEventTimelineSegment.THIS_EVENING,
            today.withHour(23) to PpvEventTimelineSegment.TONIGHT,
            today.plusDays(1).withHour(2) to PpvEventTimelineSegment.TONIGHT,
            today.plusDays(1).withHour(3) to PpvEventTimelineSegment.TOMORROW,
            today.plusDays(2) to PpvEventTimelineSegment.LESS_THAN_WEEK_AWAY,
            today.plusDays(7) to PpvEventTimelineSegment.OTHER,
            today.plusDays(7).plusNanos(1) to PpvEventTimelineSegment.MORE_THAN_WEEK_AWAY,
        )

        assertEquals(segments.map { it.second }, segments.map { resolver.getSegment(it.first) })
    }
}
