/*
 * Gathers the schedule repository, the EPG domain converter and the user-type use case through
 * constructor injection; the class declares no operations of its own, only an empty companion
 * object.
 */
package com.beltera.tvapp.domain.schedule.usecase

import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.tvapp.data.schedule.repository.ScheduleRepository
import com.beltera.tvapp.domain.schedule.converter.EPGDomainConverter
import javax.inject.Inject

class GetScheduleLoadUseCase @Inject constructor(private val repository: ScheduleRepository,
                                                 private val converter: EPGDomainConverter,
                                                 private val getUserTypeUseCase: GetUserTypeUseCase) {

    companion object

}
