/*
 * Fetches schedule days for the ranges before the current point and publishes the accumulated list
 * to a channel after every non-empty fetch, working from the latest range back to the earliest.
 */
package com.beltera.schedule.implementation.schedulev2.service

import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.implementation.schedulev2.data.ScheduleDaysRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import java.time.OffsetDateTime

class ScheduleV2ServiceObserveScheduleDaysAsyncJobsClosure2x1x1(
    private val rangeDaysBefore: List<ScheduleDaysRange>,
    private val service: ScheduleV2Service,
    private val currentDateTime: OffsetDateTime,
    private val resultList: MutableList<ScheduleV2Day>,
    private val channel: ProducerScope<in List<ScheduleV2Day>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // syncing from end to start
        rangeDaysBefore.reversed().forEach {
            val startDate = it.startDate
            val endDate = it.endDate

            val daysToEmit = service.getScheduleV2List(
                currentDateTime,
                startDate,
                endDate
            )
            // Empty results send nothing.
            if (daysToEmit.isNotEmpty()) {
                // earlier days go in front of the days already loaded
                resultList.addAll(0, daysToEmit)
                channel.send(resultList.toList())
            }
        }
    }
}
