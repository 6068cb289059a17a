/*
 * Forwards program requests to EpgRepository unchanged, passing the cached flag straight through
 * and returning its flow; GetEpgDataUseCase calls it with cached true.
 */
package com.beltera.epg.domain.usecases

import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.repository.EpgRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllEpgProgramsUseCase @Inject constructor(
    private val epgRepository: EpgRepository
) {

    suspend operator fun invoke(cached: Boolean): Flow<EpgProgram> {
        return epgRepository.getEpgPrograms(cached)
    }
}
