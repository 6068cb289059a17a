/*
 * Builds the Amazon toggle configuration by taking every entry from
 * MobileNonGoogleFeatureToggleConfiguration and appending six more. Four are forceTo entries with
 * DISABLED, for both web sign-up toggles, IS_TPP_ONETIME_SUPPORTED and EXIT_3PP. Two are
 * providedBy entries that link AMAZON_BILLING and NFL_COMPETITION_STANDINGS to the Featurevisor
 * toggles of the same names.
 */
package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggle.AMAZON_BILLING
import com.beltera.featuretoggle.api.FeatureToggle.EXIT_3PP
import com.beltera.featuretoggle.api.FeatureToggle.FORCE_WEB_NFL_SIGN_UP
import com.beltera.featuretoggle.api.FeatureToggle.FORCE_WEB_SIGN_UP
import com.beltera.featuretoggle.api.FeatureToggle.IS_TPP_ONETIME_SUPPORTED
import com.beltera.featuretoggle.api.FeatureToggle.NFL_COMPETITION_STANDINGS
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleStatus.DISABLED
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.forceTo
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.providedBy
import com.beltera.featureviosr.api.FeaturevisorToggle

import javax.inject.Inject

/**
 * Expands upon [MobileNonGoogleFeatureToggleConfiguration] to adjust feature visibility specifically for Amazon.
 */
class MobileAmazonFeatureToggleConfiguration @Inject constructor() : MobileNonGoogleFeatureToggleConfiguration() {
    /**
     * The getter has no backing field, so each read builds a new list from super.configuration
     * plus these entries. Parent entries come first, so a consumer scanning in order meets them
     * before these.
     */
    override val configuration: List<FeatureToggleData>
        get() = super.configuration + listOf(
            forceTo(FORCE_WEB_SIGN_UP, DISABLED),
            forceTo(FORCE_WEB_NFL_SIGN_UP, DISABLED),
            providedBy(AMAZON_BILLING, FeaturevisorToggle.AMAZON_BILLING),
            providedBy(NFL_COMPETITION_STANDINGS, FeaturevisorToggle.NFL_COMPETITION_STANDINGS),
            forceTo(IS_TPP_ONETIME_SUPPORTED, DISABLED),
            forceTo(EXIT_3PP, DISABLED),
        )
}
