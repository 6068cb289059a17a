/*
 * Describes the forced app upgrade error as a fixed three-part error code and translated-string
 * keys for the header, body and button. The button key depends on where the build came from, so
 * the same error points users to a different store.
 */
package com.beltera.error.api.errors

import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

class ForceUpgradeError(
    private val buildOriginApi: BuildOriginApi
) : DAZNErrorRepresentable {

    override fun errorCode(): ErrorCode {
        return ErrorCode(
            ErrorCode.BBDomain.VERSION_CHECK_SERVICE,
            ErrorCode.CCDomain.Eraro.forced_app_upgrade,
            ErrorCode.DDDDomain.Eraro.generic_ui_error
        )
    }

    /**
     * Origin is read on every call rather than captured when the object is built.
     */
    override fun keyErrorMessage(): KeyErrorMessage =
        KeyErrorMessage(
            TranslatedStringsKeys.error_10025_header,
            TranslatedStringsKeys.error_10025,
            when (buildOriginApi.origin) {
                Origin.GOOGLE_MOBILE,
                Origin.GOOGLE_TV -> TranslatedStringsKeys.error_10025_primaryButton_play
                // PARTNER builds share the app-gallery button key with HUAWEI_MOBILE.
                Origin.PARTNER,
                Origin.HUAWEI_MOBILE -> TranslatedStringsKeys.error_10025_primaryButton_appGallery
                Origin.AMAZON_MOBILE,
                Origin.AMAZON_TV -> TranslatedStringsKeys.error_10025_primaryButton_amazon
            }
        )

    companion object {
        // Same number as the error_10025 string keys used in keyErrorMessage.
        const val FORCE_UPGRADE_CODE = "10025"
    }
}
