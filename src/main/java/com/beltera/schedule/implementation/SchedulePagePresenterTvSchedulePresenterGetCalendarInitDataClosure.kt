/*
 * Gives every calendar day, ignoring its date and index, extras marked as having events and
 * enabled both with and without the carousel.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.implementation.days.CalendarDaysProvider
import java.time.OffsetDateTime

object SchedulePagePresenterTvSchedulePresenterGetCalendarInitDataClosure : (OffsetDateTime, Int) -> CalendarDaysProvider.DayExtras {
    override fun invoke(dayDateTime: OffsetDateTime, dayIndex: Int) =
        CalendarDaysProvider.DayExtras(
            true,
            true,
            true
        )
}
