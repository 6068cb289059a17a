/*
 * Reads the tier plans string from the price-rise tier feature toggle's variables and exposes it
 * through PriceRiseFeatureVariablesApi.
 */
package com.beltera.signup.implementation.service

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.signup.api.PriceRiseFeatureVariablesApi
import com.beltera.variables.PriceRiseTierFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class PriceRiseFeatureVariablesService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : PriceRiseFeatureVariablesApi {

    override fun getTierPlans(): String {
        // A null variable value becomes an empty string, so callers never receive null.
        return commonVariableApi.getString(FeaturevisorToggle.PRICE_RISE_TIER_VARIANT, PriceRiseTierFeatureVariables.TIER_PLANS).orEmpty()
    }
}
