/*
 * Converts the repository's settings DTO into the user location model. The suspend invoke fetches
 * the DTO again on each call and must run inside a coroutine.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.settings.repository.SettingsRepository
import com.beltera.tvapp.domain.settings.converter.SettingsModelConverter
import com.beltera.tvapp.domain.settings.model.UserLocationModel
import javax.inject.Inject

class GetUserLocationUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val converter: SettingsModelConverter
) {
    suspend operator fun invoke(): UserLocationModel = converter.convertToUserLocationModel(settingsRepository.getSettingsDto())
}
