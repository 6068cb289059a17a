/*
 * Builds the Huawei toggle configuration from every MobileNonGoogleFeatureToggleConfiguration
 * entry, followed by six forceTo entries. Both web sign-up toggles get ENABLED, while
 * IS_TPP_ONETIME_SUPPORTED, BETTING_MENU_LINK, DAZN_PICKS and EXIT_3PP get DISABLED.
 */
package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggle.BETTING_MENU_LINK
import com.beltera.featuretoggle.api.FeatureToggle.DAZN_PICKS
import com.beltera.featuretoggle.api.FeatureToggle.EXIT_3PP
import com.beltera.featuretoggle.api.FeatureToggle.FORCE_WEB_NFL_SIGN_UP
import com.beltera.featuretoggle.api.FeatureToggle.FORCE_WEB_SIGN_UP
import com.beltera.featuretoggle.api.FeatureToggle.IS_TPP_ONETIME_SUPPORTED
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleStatus.DISABLED
import com.beltera.featuretoggle.api.FeatureToggleStatus.ENABLED
import com.beltera.featuretoggle.implementation.featuretoggle.semanthics.forceTo

import javax.inject.Inject

/**
 * Expands upon [MobileNonGoogleFeatureToggleConfiguration] to adjust feature visibility specifically for Huawei.
 */
class MobileHuaweiFeatureToggleConfiguration @Inject constructor() : MobileNonGoogleFeatureToggleConfiguration() {

    /**
     * The list is recomputed on each access, so changes to the parent list show up here without
     * edits. Unlike the Amazon variant, the sign-up toggles get ENABLED and no providedBy entries
     * are added.
     */
    override val configuration: List<FeatureToggleData>
        get() = super.configuration + listOf(
            forceTo(FORCE_WEB_SIGN_UP, ENABLED),
            forceTo(FORCE_WEB_NFL_SIGN_UP, ENABLED),
            forceTo(IS_TPP_ONETIME_SUPPORTED, DISABLED),
            forceTo(BETTING_MENU_LINK, DISABLED),
            forceTo(DAZN_PICKS, DISABLED),
            forceTo(EXIT_3PP, DISABLED),
        )
}
