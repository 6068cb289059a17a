/*
 * Checks the titles ScheduleTitleService emits as the title and the visible range of days change.
 * The test subscribes before any call, so every emission is recorded in order. One month in the
 * range gives its full name, two months give both short names joined by "-", and the TV variant
 * emits nothing new.
 */
package com.beltera.schedule.implementation.title

import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.MonthDisplayName
import com.beltera.schedule.api.model.ScheduleVariant
import java.time.OffsetDateTime
import org.junit.Test

class ScheduleTitleServiceTest {

    private val march = MonthDisplayName("March", "Mar", "MARCH")
    private val april = MonthDisplayName("April", "Apr", "APRIL")

    /**
     * All other Day fields are the same for every day, so only the month name varies.
     */
    private fun day(month: MonthDisplayName) =
        Day(OffsetDateTime.MIN, OffsetDateTime.MIN, true, month, false, false, true, 0, true)

    @Test
    fun `the optimised schedule titles the visible days by their month, or both short months across two`() {
        val service = ScheduleTitleService()
        val titles = service.observeTitles().test()

        service.setTitle("Schedule")
        service.setDaysRange(day(march), day(march), ScheduleVariant.OPTIMISED)
        service.setDaysRange(day(march), day(april), ScheduleVariant.OPTIMISED)
        // The TV variant adds no title even though the month changes.
        service.setDaysRange(day(april), day(april), ScheduleVariant.TV)

        titles.assertValues("Schedule", "March", "Mar-Apr")
    }
}
