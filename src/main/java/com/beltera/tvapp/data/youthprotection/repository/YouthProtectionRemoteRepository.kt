/*
 * Serves youth-protection checks from the remote API and stores the pin-prompt flags through local
 * preferences. The two suspend checks await an Rx result from the API and map it onto this
 * package's own types. The flag methods only pass values to and from preferences, and this class
 * keeps no state of its own.
 */
package com.beltera.tvapp.data.youthprotection.repository

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyIdResponse
import com.beltera.tvapp.data.youthprotection.converter.YouthProtectionDtoConverter
import com.beltera.youthprotection.api.YouthProtectionApi
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class YouthProtectionRemoteRepository @Inject constructor(
    private val youthProtectionDtoConverter: YouthProtectionDtoConverter,
    private val youthProtectionApi: YouthProtectionApi,
    private val localPreferencesApi: LocalPreferencesApi
) : YouthProtectionRepository {

    override suspend fun verifyId(): YouthProtectionDto = verifyIdAndConvertResponse()

    override suspend fun verifyPin(pin: String) = verifyPinAndReturnStatus(pin)

    override fun setDontShowPinProtection(shown: Boolean) {
        localPreferencesApi.setPinProtectionDontAskAgain(shown)
    }

    override fun getPinProtectionDontShowValue(): Boolean = localPreferencesApi.getPinProtectionDontAskAgain()

    override fun setWasShownPinProtection(shown: Boolean) {
        localPreferencesApi.setWasShownPinProtection(shown)
    }

    override fun getWasShownPinProtectionValue(): Boolean = localPreferencesApi.getWasShownPinProtection()

    /**
     * Non-numeric input returns false before any network call. An empty string still reaches the
     * API, because all() is true when there are no characters. The remote status is matched to
     * YouthProtectionPinStatusCode by enum name, so valueOf throws if a name has no match.
     */
    private suspend fun verifyPinAndReturnStatus(inputPin: String): Boolean {
        if (!inputPin.isNumeric()) return false
        val pinStatusCodeResponse = youthProtectionApi.verifyPin(inputPin).await()
        return YouthProtectionPinStatusCode.valueOf(pinStatusCodeResponse.name).isValid()
    }

    private fun String.isNumeric() = this.all { char -> char.isDigit() }

    /**
     * The status code name is wrapped in a YouthProtectionVerifyIdResponse. The type string goes
     * through fromString, which throws on unknown values, and only then does the converter build
     * the DTO.
     */
    private suspend fun verifyIdAndConvertResponse(): YouthProtectionDto =
        youthProtectionApi.verifyId().await().let { statusCode ->
            youthProtectionDtoConverter.convertToDtoFromYouthProtectionStatusCode(
                YouthProtectionVerifyIdResponse(statusCode.code.name),
                YouthProtectionType.fromString(statusCode.type.value)
            )
        }
}
