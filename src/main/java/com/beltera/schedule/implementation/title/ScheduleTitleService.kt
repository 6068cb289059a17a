/*
 * Keeps the current schedule title in a stream. Explicit titles and visible-day ranges feed that
 * stream, and observers receive the latest value.
 */
package com.beltera.schedule.implementation.title

import com.beltera.schedule.api.ScheduleTitleApi
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.ScheduleVariant
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class ScheduleTitleService @Inject constructor() : ScheduleTitleApi {

    /**
     * A behavior processor replays the most recent title to each new subscriber.
     */
    private val titleProcessor = BehaviorProcessor.create<String>()

    override fun setTitle(title: String) {
        titleProcessor.offer(title)
    }

    override fun observeTitles(): BehaviorProcessor<String> = titleProcessor

    override fun setDaysRange(
        firstVisibleDay: Day,
        lastVisibleDay: Day,
        scheduleVariant: ScheduleVariant,
    ) {
        // Other schedule variants ignore the visible range and leave the title unchanged.
        if (scheduleVariant == ScheduleVariant.OPTIMISED) {
            titleProcessor.offer(
                if (firstVisibleDay.monthDisplayedName == lastVisibleDay.monthDisplayedName) {
                    firstVisibleDay.monthDisplayedName.full
                } else {
                    getCombinedMonthsTitle(firstVisibleDay, lastVisibleDay)

                },
            )
        }
    }

    /**
     * For example, a first day in a month with short name Jan and a last day in Feb gives Jan-Feb.
     */
    private fun getCombinedMonthsTitle(firstDay: Day, lastDay: Day) =
        "${firstDay.monthDisplayedName.short}-${lastDay.monthDisplayedName.short}"
}
