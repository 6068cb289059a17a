/*
 * Loads the extra rails from the rails repository and converts them into ExtraRail domain objects.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import com.beltera.tvapp.domain.rails.converter.ExtraRailConverter
import com.beltera.tvapp.domain.rails.model.ExtraRail
import javax.inject.Inject

class GetExtraRailsUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val railsConverter: ExtraRailConverter
) {
    /**
     * Suspends for the repository call, and the converter runs only once the data has come back.
     */
    suspend operator fun invoke(): List<ExtraRail> {
        return railsConverter.convertExtraRails(railsRepository.getExtraRails())
    }
}
