/*
 * Maps pin-protection info from the repository object to the settings model that the UI uses. The
 * text fields and the QR code URL are copied over unchanged. The one derived field is a QR code,
 * built from that same URL when the conversion runs.
 */
package com.beltera.tvapp.domain.pinprotection.converter

import com.beltera.extensions.generateQRCode
import com.beltera.tvapp.domain.settings.model.PinProtectionInfoModel
import com.beltera.tvapp.pinprotectionsettings.repository.PinProtectionInfoDto
import javax.inject.Inject

class PinProtectionInfoConverter @Inject constructor() {
    /**
     * The QR code is produced by generateQRCode on the URL with the argument 357. It is built
     * again on each call and is not cached.
     */
    fun convertToPinProtectionModel(pinProtectionInfoDto: PinProtectionInfoDto): PinProtectionInfoModel {
        return pinProtectionInfoDto.let {
            PinProtectionInfoModel(
                isPinEnabled = it.isPinEnabled,
                pinProtectionTitle = it.pinProtectionTitle,
                pinProtectionEnabledString = it.pinProtectionEnabledString,
                pinProtectionDisabledString = it.pinProtectionDisabledString,
                pinProtectionDescription = it.pinProtectionDescription,
                pinProtectionQrCodeDescription = it.pinProtectionQrCodeDescription,
                pinProtectionQrCodeUrl = it.pinProtectionQrCodeUrl,
                pinProtectionQrCode = it.pinProtectionQrCodeUrl.generateQRCode(357)
            )
        }
    }

    companion object
}
