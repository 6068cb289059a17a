/*
 * Suspending contract that loads the list of schedule V2 filters.
 */
package com.beltera.schedule.api.usecase

import com.beltera.schedule.api.model.ScheduleV2Filter

interface GetScheduleV2FilterListUseCase {
    suspend operator fun invoke(): List<ScheduleV2Filter>
}
