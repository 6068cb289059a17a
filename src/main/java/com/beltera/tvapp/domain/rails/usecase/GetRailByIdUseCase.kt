/*
 * Fetches one rail by id and converts the repository DTO into the Rails domain model, in the same
 * way as the freemium variant but with the regular lookup.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.model.Rails
import javax.inject.Inject

class GetRailByIdUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val converter: RailsDomainConverter
) {
    suspend fun getRailById(id: String): Rails {
        return converter.convertDtoToDomainModel(railsRepository.getRailById(id))
    }
}
