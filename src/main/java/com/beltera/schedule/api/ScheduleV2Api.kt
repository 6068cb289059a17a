/*
 * Suspends to return a coroutine Flow of day lists; the initial fetch count is optional.
 */
package com.beltera.schedule.api

import com.beltera.schedule.api.model.ScheduleV2Day
import kotlinx.coroutines.flow.Flow

interface ScheduleV2Api {
    suspend fun observeScheduleDays(initialDaysToFetch: Long? = null): Flow<List<ScheduleV2Day>>
}
