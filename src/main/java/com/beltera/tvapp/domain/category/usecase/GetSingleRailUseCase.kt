/*
 * Loads one rail by its id for the category screen and converts the response into domain rails. It
 * then reorders them with withCompetitionsRailOnFirstPlace.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.RailsDomainConverter
import com.beltera.tvapp.domain.rails.extensions.withCompetitionsRailOnFirstPlace
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import javax.inject.Inject

class GetSingleRailUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val railsDomainConverter: RailsDomainConverter
) {
    suspend operator fun invoke(railId: String, params: String?): List<RailOfTiles> {
        println("--------------:\$ getSingleRailById() 1")
        // The id is wrapped in PreloadedRailId with 0 as its first argument and params that may be
        // null. isCategoryRails is set to true for this request.
        val railResponse = railsRepository.getSingleRailById(PreloadedRailId(0, railId, params), isCategoryRails = true)
        return with(railsDomainConverter.convertDtoToDomainModel(railResponse)) {
            railOfTiles.withCompetitionsRailOnFirstPlace()
        }
    }
}
