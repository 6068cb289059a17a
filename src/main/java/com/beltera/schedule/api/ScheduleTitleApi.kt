/*
 * Publishes schedule titles as a Flowable; a title is set either directly or from a visible range
 * of days.
 */
package com.beltera.schedule.api

import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.ScheduleVariant
import io.reactivex.rxjava3.core.Flowable

interface ScheduleTitleApi {
    fun observeTitles(): Flowable<String>

    fun setDaysRange(firstVisibleDay: Day, lastVisibleDay: Day, scheduleVariant: ScheduleVariant)

    fun setTitle(title: String)
}
