/*
 * Fetches a filtered schedule for one date or a start-to-end range, as an RxJava Single wrapping a
 * Result.
 */
package com.beltera.schedule.api

import com.beltera.core.Result
import com.beltera.schedule.api.model.Schedule
import com.beltera.schedule.api.model.ScheduleFilter
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime

interface EPGApi {
    fun getRangeEpg(startDate: OffsetDateTime, endDate: OffsetDateTime, filter: ScheduleFilter): Single<Result<Schedule>>

    fun getEpg(date: OffsetDateTime, filter: ScheduleFilter): Single<Result<Schedule>>
}
