/*
 * Contract for producing Day values over the half-open index range firstIndexInclusive until
 * lastIndexExclusive, given an anchor date at anchorPosition and an extrasProvider.
 */
package com.beltera.schedule.implementation.days

import com.beltera.schedule.api.model.Day

import java.time.OffsetDateTime

interface DaysProvider {
    fun provide(
        anchor: OffsetDateTime,
        anchorPosition: Int,
        firstIndexInclusive: Int,
        lastIndexExclusive: Int,
        extrasProvider: (OffsetDateTime, Int) -> CalendarDaysProvider.DayExtras
    ): List<Day>
}
