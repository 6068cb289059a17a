/*
 * Builds the scan-to-purchase QR data for PPV. It reads three translated strings, fills the domain
 * into the web link, and encodes the account-purchase link as a QR code of the requested size. A
 * missing account-purchase string yields null through the outer let. Any other missing string or a
 * failed domain check also yields null instead of a partial ScanQrCode.
 */
package com.beltera.ppv.promotion

import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.generateQRCode
import com.beltera.payments.api.model.ScanQrCode
import com.beltera.ppv.PpvTranslatedStringsKeys
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey

import javax.inject.Inject

class GetScanQrCodeData @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val environmentApi: EnvironmentApi
) : GetScanQrCodeDataUseCase {
    override fun invoke(qrSize: Int): ScanQrCode? {
        // The same partner flag is passed to every string lookup below.
        val isTv = environmentApi.isTvPartner()
        return PpvTranslatedStringsKeys.dazn_web_link_myaccount_purchase.toTextIfExists(isTv)?.let { linkMasked ->
            val link = PpvTranslatedStringsKeys.go_to_dazn_on_web.toTextIfExists(isTv)?.replace("%{domain}", "video-service.example")
            val title = PpvTranslatedStringsKeys.native_scan_to_purchase.toTextIfExists(isTv)
            // The QR code encodes the account-purchase link, while the displayed link is the
            // separate go-to-web text.
            val qrCode = if (link?.contains("video-service.example") == true) {
                linkMasked.generateQRCode(qrSize)
            } else null
            if (link == null || title == null || qrCode == null) {
                null
            } else {
                ScanQrCode(
                    qrCode,
                    title,
                    link
                )
            }
        }
    }

    /**
     * Returns null when the key is absent so callers can chain with ?.let; the partner flag is
     * passed through to getString.
     */
    private fun TranslatedStringKey.toTextIfExists(
        isPartner: Boolean,
    ): String? = if (translatedStringsResourceApi.hasResourceStringKey(this)) {
        translatedStringsResourceApi.getString(this, isPartner)
    } else {
        null
    }
}
