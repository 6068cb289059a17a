/*
 * Loads the category rails for the given params and groupId and converts the response into domain
 * rails. It then reorders them with withCompetitorsRailOnFirstPlace.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.extensions.withCompetitorsRailOnFirstPlace
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import javax.inject.Inject

class GetCategoryRailsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val railsDomainConverter: RailsDomainConverter
) {
    suspend operator fun invoke(params: String, groupId: String): List<RailOfTiles> =
        with(railsRepository.getCategoryRails(params, groupId)) {
            // Inside this inner with, railOfTiles is the converted model's property, so the
            // reordering acts on converted rails, not on the raw response.
            with(railsDomainConverter.convertDtoToDomainModel(this)) {
                railOfTiles.withCompetitorsRailOnFirstPlace()
            }
        }
}
