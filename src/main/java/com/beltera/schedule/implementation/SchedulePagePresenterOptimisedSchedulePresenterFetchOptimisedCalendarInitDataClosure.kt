/*
 * Builds the optimised calendar's init data for one filter. It asks the dates-availability API
 * about a window from 30 days before to 14 days after now, passing the last stored schedule index,
 * and maps the result into CalendarInitData. The closest available day becomes the selected
 * position and is also handed to the days provider. The provider's per-day callback turns the
 * availability map into each day's extras. The window sizes sent to the API and to the provider
 * are the same, 30 and 14.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.api.CalendarInitData
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.days.CalendarDaysProvider
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.time.OffsetDateTime

class SchedulePagePresenterOptimisedSchedulePresenterFetchOptimisedCalendarInitDataClosure(
    private val presenter: SchedulePagePresenter,
    private val filter: ScheduleFilter
) : Function<OffsetDateTime, SingleSource<out CalendarInitData>> {
    /**
     * Kotlin's getValue throws if a date has no entry, so the availability map has to cover every
     * day the provider passes in.
     */
    override fun apply(now: OffsetDateTime): SingleSource<out CalendarInitData> =
        with(presenter.speedDatingApi) {
            // 30 days in the past, 14 days in the future
            getScheduleDatesAvailability(
                now,
                now.minusDays(30L),
                now.plusDays(14L),
                filter,
                presenter.scheduleLastIndexApi.index
            )
        }.map { datesAvailability ->
            CalendarInitData(
                datesAvailability.closestAvailableDayIndex,
                presenter.daysProvider.provide(
                    now,
                    30,
                    14,
                    datesAvailability.closestAvailableDayIndex,
                    { date: OffsetDateTime, index: Int ->
                        val hasEvents = datesAvailability.dayEventsAvailability.getValue(date)
                        // Because && binds tighter than ||, a day without events is enabled only
                        // when there are no future events. For example, with closest index 5, day
                        // 5 is enabled with the carousel but not without it, and day 3 is the
                        // reverse.
                        val enabledWithCarousel =
                            hasEvents || datesAvailability.eventsAvailability == EventsAvailability.NO_FUTURE_EVENTS && index == datesAvailability.closestAvailableDayIndex
                        val enabledWithoutCarousel =
                            hasEvents || datesAvailability.eventsAvailability == EventsAvailability.NO_FUTURE_EVENTS && index != datesAvailability.closestAvailableDayIndex
                        CalendarDaysProvider.DayExtras(
                            hasEvents,
                            enabledWithCarousel,
                            enabledWithoutCarousel
                        )
                    }
                ),
                false,
                ScheduleVariant.OPTIMISED,
                datesAvailability.eventsAvailability
            )
        }
}
