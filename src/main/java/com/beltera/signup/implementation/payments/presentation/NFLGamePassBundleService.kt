/*
 * Answers the plan selector's questions about the NFL Game Pass bundle offer: whether to show it,
 * whether to preselect it, and what price text to display. Every flag and the price come from
 * CommonVariableApi under the NFL_GAME_PASS_BUNDLE toggle. A missing boolean counts as false and a
 * missing price as 0.0. The user's choice lives only in the private isBundleSelected field, so it
 * lasts only as long as this instance.
 */
package com.beltera.signup.implementation.payments.presentation

import com.beltera.authorization.api.DetectNflUserUseCase
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.PriceFormatterApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.variables.NFLGamePassBundleFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class NFLGamePassBundleService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val priceFormatterApi: PriceFormatterApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val detectNflUser: DetectNflUserUseCase,
    private val commonVariableApi: CommonVariableApi
) : NFLGamePassBundleApi {

    private var isBundleSelected: Boolean = false

    /**
     * Because && checks the paid-user test first, feature visibility is only queried for users who
     * are not active paid users.
     */
    override fun isNFLGamePassBundleFeatureApplicable(): Boolean =
        !isNFLActivePaidUser() && featureAvailabilityApi.getNFLGamePassBundleAvailability().isFeatureVisible()

    override val isBundleOfferPreselected: Boolean get() =
        commonVariableApi.getBoolean(
            FeaturevisorToggle.NFL_GAME_PASS_BUNDLE,
            NFLGamePassBundleFeatureVariables.BUNDLE_OFFER_PRESELECTED
        ) ?: false

    /**
     * Returns null when the show-price flag is off or no currency is given. Otherwise it formats
     * the configured price, so a missing price variable still yields a formatted 0.0.
     */
    override fun getIncludedNFLCost(backendCurrency: String?): String? =
        if (shouldShowIncludedNflPriceText() && backendCurrency != null) {
            getFormattedPrice(getBundleOfferPrice(), backendCurrency)
        } else {
            null
        }

    /**
     * Reads and writes the in-memory field only, so nothing is persisted.
     */
    override var isNflBundleSelected: Boolean
        get() = isBundleSelected
        set(isSelected) {
            isBundleSelected = isSelected
        }

    /**
     * Narrows the Double to Float before formatting, which keeps only about seven significant
     * digits.
     */
    fun getFormattedPrice(bundleOfferPrice: Double, backendCurrency: String): String? =
        priceFormatterApi.format(bundleOfferPrice.toFloat(), backendCurrency)

    fun getBundleOfferPrice(): Double =
        commonVariableApi.getDouble(
            FeaturevisorToggle.NFL_GAME_PASS_BUNDLE,
            NFLGamePassBundleFeatureVariables.BUNDLE_OFFER_PRICE
        ) ?: 0.0

    fun shouldShowIncludedNflPriceText(): Boolean =
        commonVariableApi.getBoolean(
            FeaturevisorToggle.NFL_GAME_PASS_BUNDLE,
            NFLGamePassBundleFeatureVariables.BUNDLE_SHOW_PRICE
        ) ?: false

    /**
     * Reads login data synchronously, so the caller waits on that read.
     */
    fun isNFLActivePaidUser(): Boolean =
        detectNflUser.isNFLActivePaidUser(localPreferencesApi.getLoginDataSynchronously())
}
