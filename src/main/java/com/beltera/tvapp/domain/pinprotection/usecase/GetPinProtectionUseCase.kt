package com.beltera.tvapp.domain.pinprotection.usecase

import com.beltera.tvapp.domain.pinprotection.converter.PinProtectionInfoConverter
import com.beltera.tvapp.domain.settings.model.PinProtectionInfoModel
import com.beltera.tvapp.pinprotectionsettings.repository.PinProtectionInfoRepository
import javax.inject.Inject

class GetPinProtectionUseCase @Inject constructor(
    private val pinProtectionInfoRepository: PinProtectionInfoRepository,
    private val converter: PinProtectionInfoConverter
) {
    /**
     * Loads the pin-protection info from the repository and returns it as the model built by
     * PinProtectionInfoConverter, QR code included.
     */
    suspend operator fun invoke(): PinProtectionInfoModel {
        val pinProtectionInfoDto = pinProtectionInfoRepository.getPinProtectionInfoDto()
        return converter.convertToPinProtectionModel(pinProtectionInfoDto)
    }
}
