/*
 * Builds the main settings model from the repository's settings DTO through the converter. Each
 * suspend call fetches the DTO again and keeps nothing.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.settings.repository.SettingsRepository
import com.beltera.tvapp.domain.settings.converter.SettingsModelConverter
import com.beltera.tvapp.domain.settings.model.SettingsModel
import javax.inject.Inject

class GetSettingsModelUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val converter: SettingsModelConverter
) {
    suspend operator fun invoke(): SettingsModel = converter.convertToSettingsModel(settingsRepository.getSettingsDto())
}
