/*
 * Fetches paywall QR codes from the onboarding repository and converts them to bitmaps. A
 * suspending entry point and an Rx entry point share the same option builder.
 */
package com.beltera.tvapp.domain.qr

import android.graphics.Bitmap

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeRepository
import com.beltera.tvapp.data.source.signin.qrcode.Color
import com.beltera.tvapp.data.source.signin.qrcode.QrOptions
import com.beltera.tvapp.domain.signin.converter.OnboardingQrConverter

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.rx3.rxSingle

class GetPaywallQrCodeBitmapUseCase @Inject constructor(
    private val repository: OnboardingQrCodeRepository,
    private val converter: OnboardingQrConverter,
    private val offersApi: OffersApi
) {
    /**
     * Uses the first available offer for the group; with none, the entitlement set and billing
     * period are sent as null.
     */
    suspend operator fun invoke(group: ProductGroup): Bitmap {
        val offer = offersApi.getAvailableSelectedProductGroupOffers(group).firstOrNull()
        return repository.getPaywallQrCode(
            entitlementSetId = offer?.entitlementSetId,
            content = group.value,
            billingPeriod = offer?.paymentPlan?.name,
            qrOptions = getQrCodeOptions()
        ).let(converter::getBitmap)
    }

    /**
     * Addon codes carry no billing period and use the caller's size. rxSingle runs the suspending
     * repository call on each subscription, then maps its result to a bitmap.
     */
    operator fun invoke(addon: Addon, size: Int): Single<Bitmap> =
        rxSingle {
            repository.getPaywallQrCode(
                entitlementSetId = addon.entitlementSetId,
                content = addon.productType?.name,
                billingPeriod = null,
                qrOptions = getQrCodeOptions(size.toString())
            )
        }.map(converter::getBitmap)

    /**
     * Size is passed as a string; the group path keeps the default of 500.
     */
    private fun getQrCodeOptions(size: String = QR_SIZE) = QrOptions(
        size,
        Color("#F5F5F5", hexWebBlack),
        QR_LOGO_POSITION
    )

    private companion object {
        private const val QR_SIZE = "500"
        private const val QR_LOGO_POSITION = 0
        private const val hexWebBlack = "#00000000"
    }
}
