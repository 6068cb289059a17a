/*
 * Fetches the settings DTO from the repository on every call and gives it to the converter, which
 * shapes it into the about model. This class keeps no copy between calls.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.settings.repository.SettingsRepository
import com.beltera.tvapp.domain.settings.converter.SettingsModelConverter
import com.beltera.tvapp.domain.settings.model.AboutDaznModel
import javax.inject.Inject

class GetAboutDaznModelUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val converter: SettingsModelConverter
) {
    suspend operator fun invoke(): AboutDaznModel = converter.convertToAboutDaznModel(settingsRepository.getSettingsDto())
}
