/*
 * Reads the settings DTO from the repository and converts it into the account settings model.
 * Because invoke suspends, it must run inside a coroutine, and each call fetches the DTO again.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.tvapp.data.settings.repository.SettingsRepository
import com.beltera.tvapp.domain.settings.converter.SettingsModelConverter
import com.beltera.tvapp.domain.settings.model.AccountSettingsModel
import javax.inject.Inject

class GetAccountSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val converter: SettingsModelConverter
) {
    suspend operator fun invoke(): AccountSettingsModel = converter.convertToAccountSettingsModel(settingsRepository.getSettingsDto())
}
