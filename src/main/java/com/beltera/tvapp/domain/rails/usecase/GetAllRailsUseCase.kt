/*
 * Loads all rails and maps the repository's DTO into the domain Rails model.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.model.Rails
import javax.inject.Inject

class GetAllRailsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val converter: RailsDomainConverter
) {

    /**
     * Suspends while the repository loads. The freemium flag is only forwarded to the repository
     * and is not read here.
     */
    suspend operator fun invoke(isFreemiumUser: Boolean): Rails {
        return converter.convertDtoToDomainModel(railsRepository.getAllRails(isFreemiumUser))
    }
}
