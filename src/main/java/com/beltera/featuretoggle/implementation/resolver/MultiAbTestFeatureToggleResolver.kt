/*
 * Turns the boolean the A/B test API reports for a multi-variant test toggle into a status.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.abtest.AbTestApi
import com.beltera.featuretoggle.api.abtest.MultiAbTestToggle
import com.beltera.featuretoggle.api.resolver.MultiAbTestFeatureToggleResolverApi

import javax.inject.Inject

internal class MultiAbTestFeatureToggleResolver @Inject constructor(
        private val abTestApi: AbTestApi
) : MultiAbTestFeatureToggleResolverApi {

    override fun resolve(toggle: MultiAbTestToggle): FeatureToggleStatus {
        // Never returns null; any exception from the A/B test API reaches the service, which logs
        // it and returns null.
        return FeatureToggleStatus.fromBoolean(abTestApi.getToggleValue(toggle))
    }

}
