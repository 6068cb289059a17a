/*
 * Fetches schedule days for the ranges after the current point in their given order, appending
 * each non-empty result to the accumulated list and sending a copy of it to the channel.
 */
package com.beltera.schedule.implementation.schedulev2.service

import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.implementation.schedulev2.data.ScheduleDaysRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import java.time.OffsetDateTime

class ScheduleV2ServiceObserveScheduleDaysAsyncJobsClosure2x1x2(
    private val rangeDaysAfter: List<ScheduleDaysRange>,
    private val service: ScheduleV2Service,
    private val currentDateTime: OffsetDateTime,
    private val resultList: MutableList<ScheduleV2Day>,
    private val channel: ProducerScope<in List<ScheduleV2Day>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each fetch suspends until done, so ranges A, B, C are requested one after another and
        // appended as A, B, C.
        rangeDaysAfter.forEach {
            val startDate = it.startDate
            val endDate = it.endDate

            val daysToEmit = service.getScheduleV2List(
                currentDateTime,
                startDate,
                endDate
            )
            // An empty result adds and sends nothing.
            if (daysToEmit.isNotEmpty()) {
                resultList.addAll(daysToEmit)
                // Sends a copy of the shared list, so later appends do not show through earlier
                // emissions.
                channel.send(resultList.toList())
            }
        }
    }
}
