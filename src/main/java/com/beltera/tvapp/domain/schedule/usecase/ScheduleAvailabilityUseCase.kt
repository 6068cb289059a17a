/*
 * Exposes the schedule repository's availability as a callable use case, handing back the
 * repository's result directly with no extra logic.
 */
package com.beltera.tvapp.domain.schedule.usecase

import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.schedule.repository.ScheduleRepository
import javax.inject.Inject

class ScheduleAvailabilityUseCase @Inject constructor(private val scheduleRepository: ScheduleRepository) {

    operator fun invoke(): Availability = scheduleRepository.getScheduleAvailability()
}
