/*
 * Builds the title, divider text, visit text and QR bitmap for the paywall's QR section for one
 * product group, or returns null when no QR data should be built. It checks the 3pp exit flag and
 * the user type first. Only then does it read the show-QR variable, translate the strings and
 * request the group's bitmap.
 */
package com.beltera.tvapp.domain.qr

import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.payments.api.model.ProductGroup
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.tppexit.ThreePpExitVariablesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.tvapp.truedomain.paywall.model.PaywallQrCodeData
import javax.inject.Inject

class GetPaywallQrCodeDataUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val getQrCodeBitmap: GetPaywallQrCodeBitmapUseCase,
    private val threePpExitVariablesApi: ThreePpExitVariablesApi
){

    suspend operator fun invoke(group: ProductGroup): PaywallQrCodeData? {

        val isQrAvailable = exit3ppAvailabilityApi.exit3ppAvailability.isLogicEnabled()
        val isDocomoUser = getUserTypeUseCase.execute() == UserType.DOCOMO

        // No QR code when the 3pp exit logic is off or for Docomo users
        if (!isQrAvailable || isDocomoUser) return null

        // A null value here becomes true at construction, so the section is shown unless the
        // variable is explicitly false.
        val showQrCode = threePpExitVariablesApi.getShowQrCode()

        val defaultDaznLink = NewAuthTranslatedStringsKeys.tv_default_dazn_url_link.translate(translatedStringsApi)
        // The visit text is a template: every %{urlLink} occurrence is replaced with the
        // translated default link, and the text is left unchanged if the placeholder is absent.
        val paywallQrCodeVisitUrlText = NewAuthTranslatedStringsKeys.tv_scan_qr_code_visit_url.translate(translatedStringsApi)
            .replace("%{urlLink}", defaultDaznLink)
        // Requested after the early return, so no bitmap is produced when the logic is off or for
        // Docomo users.
        val bitmap = getQrCodeBitmap(group)

        return PaywallQrCodeData(
            scanTitle = NewAuthTranslatedStringsKeys.tv_scan_qr_code_title.translate(translatedStringsApi),
            dividerText = NewAuthTranslatedStringsKeys.tv_scan_qr_code_or.translate(translatedStringsApi),
            visitText = paywallQrCodeVisitUrlText,
            qrCodeBitmap = bitmap,
            showQrSection = showQrCode ?: true,
        )
    }

    companion object
}
