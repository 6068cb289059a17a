/*
 * Produces the app report model by fetching the settings DTO and passing it to the converter.
 * Because invoke suspends, it must be called from a coroutine, and each call reads the repository
 * again.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.settings.repository.SettingsRepository
import com.beltera.tvapp.domain.settings.converter.SettingsModelConverter
import com.beltera.tvapp.domain.settings.model.AppReportModel
import javax.inject.Inject

class GetAppReportUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val converter: SettingsModelConverter
) {
    suspend operator fun invoke(): AppReportModel = converter.convertToAppReportModel(settingsRepository.getSettingsDto())
}
