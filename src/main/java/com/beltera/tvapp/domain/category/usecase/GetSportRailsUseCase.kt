/*
 * Loads the category rails for the given params and groupId and converts them into domain rails.
 * It then reorders them with withCompetitionsRailOnFirstPlace.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.extensions.withCompetitionsRailOnFirstPlace
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import javax.inject.Inject

class GetSportRailsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val railsDomainConverter: RailsDomainConverter
) {
    suspend operator fun invoke(params: String, groupId: String): List<RailOfTiles> =
        with(railsRepository.getCategoryRails(params, groupId)) {
            // This call is the only difference from GetCategoryRailsUseCase, which reorders with
            // withCompetitorsRailOnFirstPlace instead.
            with(railsDomainConverter.convertDtoToDomainModel(this)) {
                railOfTiles.withCompetitionsRailOnFirstPlace()
            }
        }
}
