/*
 * Fetches the sport rail from the repository and turns it into sport menu items with the
 * converter.
 */
package com.beltera.tvapp.domain.category.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.SportMenuItemConverter
import com.beltera.tvapp.domain.rails.model.SportMenuItem
import javax.inject.Inject

class GetAvailableSportsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val sportMenuItemConverter: SportMenuItemConverter
) {
    /**
     * noCache is passed to getSportRail unchanged, and any error from either call reaches the
     * caller.
     */
    suspend operator fun invoke(noCache: Boolean): List<SportMenuItem> =
        sportMenuItemConverter.convertToSportMenuItems(railsRepository.getSportRail(noCache))
}
