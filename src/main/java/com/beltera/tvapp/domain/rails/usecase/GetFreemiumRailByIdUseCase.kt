/*
 * Fetches a single freemium rail by id and converts the repository result into the same Rails
 * domain model used for the full rail list.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.model.Rails
import javax.inject.Inject

class GetFreemiumRailByIdUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val converter: RailsDomainConverter
) {
    /**
     * The id is passed on unchanged, with no blank-id check here.
     */
    suspend fun getFreemiumRailById(id: String): Rails {
        return converter.convertDtoToDomainModel(railsRepository.getFreemiumRailById(id))
    }
}
