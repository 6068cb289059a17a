/*
 * Maps any calendar day, whatever its date or index, to extras marking it as having events and
 * enabled with and without carousel.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.implementation.days.CalendarDaysProvider
import java.time.OffsetDateTime

object SchedulePagePresenterGetDefaultCalendarInitDataClosure : (OffsetDateTime, Int) -> CalendarDaysProvider.DayExtras {
    override fun invoke(dayDateTime: OffsetDateTime, dayIndex: Int) =
        CalendarDaysProvider.DayExtras(
            true,
            true,
            true
        )
}
