/*
 * Loads the landing configuration from the repository and returns it converted to the domain
 * model.
 */
package com.beltera.tvapp.domain.landing.usecase

import com.beltera.tvapp.data.landing.repository.LandingConfigRepository
import com.beltera.tvapp.domain.landing.converter.LandingConfigConverter
import com.beltera.tvapp.domain.landing.model.LandingModel
import javax.inject.Inject

class GetLandingConfigUseCase @Inject constructor(
    private val repository: LandingConfigRepository,
    private val converter: LandingConfigConverter
) {
    suspend operator fun invoke(): LandingModel {
        // Fetching must finish before conversion, and any exception from the repository reaches
        // the caller because nothing here catches it.
        val landingConfig = repository.fetchLandingConfig()
        return converter.convertConfig(landingConfig)
    }
}
