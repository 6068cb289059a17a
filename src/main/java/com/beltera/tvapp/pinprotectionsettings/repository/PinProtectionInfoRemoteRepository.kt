/*
 * Builds a PinProtectionInfoDto by first awaiting the youth protection ID check and then reading
 * six texts from the translated strings service. The PIN counts as enabled only when the check
 * returns the OK status code. Both services are injected, and each call queries them again in that
 * fixed order, with no caching.
 */
package com.beltera.tvapp.pinprotectionsettings.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.youthprotection.api.YouthProtectionApi
import com.beltera.youthprotection.api.model.YouthProtectionIdStatusCode
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class PinProtectionInfoRemoteRepository @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi,
    private val youthProtectionApi: YouthProtectionApi
) : PinProtectionInfoRepository {
    override suspend fun getPinProtectionInfoDto(): PinProtectionInfoDto {
        // Suspends until the Rx source emits; if it fails, the error is thrown here and none of
        // the strings are read.
        val verifyIdResult = youthProtectionApi.verifyId().await()

        // Any code other than OK, whatever it signals, yields false.
        val isPinEnabled = verifyIdResult.code == YouthProtectionIdStatusCode.OK
        val pinProtectionTitle = translatedStringResourceService.getString(TranslatedStringsKeys.tv_pin_protection_title)
        val pinProtectionEnabledString = translatedStringResourceService.getString(TranslatedStringsKeys.setting_header_PinProtection_on)
        val pinProtectionDisabledString = translatedStringResourceService.getString(TranslatedStringsKeys.setting_header_PinProtection_off)
        val pinProtectionDescription = translatedStringResourceService.getString(TranslatedStringsKeys.tv_pin_protection_description)
        val pinProtectionQrCodeDescription = translatedStringResourceService.getString(TranslatedStringsKeys.tv_qr_description)
        val pinProtectionQrCodeUrl = translatedStringResourceService.getString(TranslatedStringsKeys.tv_pin_protection_url)

        return PinProtectionInfoDto(
            isPinEnabled,
            pinProtectionTitle,
            pinProtectionEnabledString,
            pinProtectionDisabledString,
            pinProtectionDescription,
            pinProtectionQrCodeDescription,
            pinProtectionQrCodeUrl
        )
    }
}
