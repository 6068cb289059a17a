package com.beltera.featuretoggle.implementation.resolver

import com.beltera.extensions.doNothing
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi

import javax.inject.Inject

/**
 * No-op launch intent resolver: ignores passed toggles and never overrides a toggle.
 */
internal class LaunchIntentToggleResolver @Inject constructor() : LaunchIntentToggleResolverApi {

    /**
     * Passed toggles are discarded, so resolve below can only return null.
     */
    override fun setToggles(toggles: String) {
        doNothing()
    }

    /**
     * Always null, leaving build parameter, developer and forceTo values to decide.
     */
    override fun resolve(toggle: FeatureToggle): FeatureToggleStatus? = null

}
