/*
 * Returns, as an RxJava Single, the schedule date availability for a filtered start-to-end range
 * and a current date.
 */
package com.beltera.schedule.api

import com.beltera.schedule.api.model.ScheduleDatesAvailability
import com.beltera.schedule.api.model.ScheduleFilter
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime

interface SpeedDatingApi {
    fun getScheduleDatesAvailability(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        currentDate: OffsetDateTime,
        filter: ScheduleFilter,
        numberOfSpeedDatingDaysLimit: Int?
    ): Single<ScheduleDatesAvailability>
}
