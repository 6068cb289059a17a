package com.beltera.featuretoggle.api.resolver

import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleKey
import com.beltera.featuretoggle.api.FeatureToggleStatus

/**
 * Two lookup paths: one reads the feature table only, the other checks forced and provided values
 * first.
 */
interface FeatureToggleResolverApi {
    /**
     * Resolve [toggle] by searching for it in the pre-defined feature table.
     */
    fun resolveToggle(toggle: FeatureToggleKey): FeatureToggleStatus?

    /**
     * Resolve [toggleData] first by searching for forced and provided values and then by searching for it in the pre-defined feature table.
     */
    fun resolveToggleOverrides(toggleData: FeatureToggleData): FeatureToggleStatus?
}
