/*
 * Loads welcome-back data from the repository and converts it into the domain model in a single
 * suspending call.
 */
package com.beltera.tvapp.domain.welcomeback.usecase

import com.beltera.tvapp.data.welcomeback.repository.WelcomeBackRepository
import com.beltera.tvapp.domain.welcomeback.converter.WelcomeBackConverter
import com.beltera.tvapp.domain.welcomeback.model.WelcomeBackModel
import javax.inject.Inject

class GetWelcomeBackModelUseCase @Inject constructor(
    private val welcomeBackRepository: WelcomeBackRepository,
    private val converter: WelcomeBackConverter
) {
    /**
     * Runs when the use case is called like a function; no exception is caught here, so a failed
     * repository load reaches the caller.
     */
    suspend operator fun invoke(): WelcomeBackModel =
        converter.convertToWelcomeBackModel(welcomeBackRepository.loadWelcomeBackData())
}
