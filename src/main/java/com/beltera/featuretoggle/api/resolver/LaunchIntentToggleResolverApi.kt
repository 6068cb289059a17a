/*
 * Resolver for FeatureToggle that also accepts toggles as one string.
 */
package com.beltera.featuretoggle.api.resolver

import com.beltera.featuretoggle.api.FeatureToggle

interface LaunchIntentToggleResolverApi : FeatureToggleResolver<FeatureToggle> {
    fun setToggles(toggles: String)
}
