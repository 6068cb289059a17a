/*
 * Supplies freshnessDays from an integer variable of the FASTER_STARTUP Featurevisor feature.
 */
package com.beltera.faster.startup.data

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.FasterStartupFeatureVariables

import javax.inject.Inject

class FasterStartupVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : FasterStartupVariablesApi {

    /**
     * The getter queries Featurevisor on every access rather than holding a value. When getInteger
     * returns null, the result falls back to 7.
     */
    override val freshnessDays: Int
        get() = featurevisorFeatureVariablesApi.getInteger(
            feature = FeaturevisorToggle.FASTER_STARTUP,
            variable = FasterStartupFeatureVariables.FRESHNESS_DAYS,
        ) ?: 7
}
