/*
 * Assembles the translated texts, the paid-paywall strings and a QR bitmap into one UI data object
 * for the tier upgrade screen. Unlike the paywall QR use case, it never returns null. It does no
 * feature-flag or user-type check and always asks for the bitmap of ProductGroup.DAZN. Every fixed
 * text goes through the private translation helper.
 */
package com.beltera.tvapp.domain.qr

import com.beltera.environment.api.EnvironmentApi
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tppexit.ThreePpExitVariablesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.truedomain.tierupgrade.usecase.GetTierUpgradeStringsUseCase
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeContentStrings
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeUiData
import javax.inject.Inject

class GetTierUpgradeContentUiDataUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getTierUpgradeStringsUseCase: GetTierUpgradeStringsUseCase,
    private val getQrCodeBitmap: GetPaywallQrCodeBitmapUseCase,
    private val threePpExitVariablesApi: ThreePpExitVariablesApi,
    private val environmentApi: EnvironmentApi
) {

    suspend operator fun invoke(): TierUpgradeUiData {
        val defaultDaznLink = translation(TierUpgradeContentStrings.tv_default_dazn_url_link)
        // The result may be null. In that case the three paid-paywall fields are set to null
        // instead of causing a failure.
        val tierUpgradeStrings = getTierUpgradeStringsUseCase()
        val bitmap = getQrCodeBitmap(ProductGroup.DAZN)
        return TierUpgradeUiData(
            backButtonText = translation(TierUpgradeContentStrings.backbutton_tv),
            title = translation(TierUpgradeContentStrings.tv_upgrade_plan_title),
            subtitle = translation(TierUpgradeContentStrings.tv_signup_screen_description_qr_code),
            descriptionTitle = translation(TierUpgradeContentStrings.tv_signup_screen_description_qr_code),
            paidPaywallTitle = tierUpgradeStrings?.title,
            paidPaywallPrice = tierUpgradeStrings?.price,
            paidPaywallDescription = tierUpgradeStrings?.description,
            paidPaywallBackButtonText = translation(TierUpgradeContentStrings.mobile_ct_upgrade_prompt_dismiss_cta, environmentApi.isTvPartner()),
            qrCodeTitle = translation(TierUpgradeContentStrings.tv_scan_qr_code_title),
            qrCodeOrText = translation(TierUpgradeContentStrings.tv_scan_qr_code_or),
            qrCodeVisitText = translation(TierUpgradeContentStrings.tv_scan_qr_code_visit_url).replace("%{urlLink}", defaultDaznLink),
            qrCodeBitmap = bitmap,
            showQrSection = threePpExitVariablesApi.getShowQrCode() ?: true,
        )
    }

    /**
     * isPartner defaults to false, so any caller that omits it gets the non-partner string for
     * that key.
     */
    private fun translation(
        key: TierUpgradeContentStrings,
        isPartner: Boolean = false
    ) = translatedStringsResourceApi.getString(key, isPartner)

    companion object
}
