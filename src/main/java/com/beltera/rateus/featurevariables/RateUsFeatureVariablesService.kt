/*
 * Reads both rate-us thresholds as integers from the variables of the RATE_US_DIALOG Featurevisor
 * toggle, using one variable key each. Results pass through unchanged, including null, so the
 * caller applies any default.
 */
package com.beltera.rateus.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.RateUsFeatureVariables
import javax.inject.Inject

class RateUsFeatureVariablesService @Inject constructor(
    val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : RateUsFeatureVariablesApi {
    override fun getSessionThreshold(): Int? = featurevisorFeatureVariablesApi.getInteger(
        FeaturevisorToggle.RATE_US_DIALOG,
        RateUsFeatureVariables.RATE_US_SESSION_THRESHOLD
    )

    /**
     * Returned as an Int count of days; RateUsService widens it to Long for plusDays.
     */
    override fun getCooldownThreshold(): Int? = featurevisorFeatureVariablesApi.getInteger(
        FeaturevisorToggle.RATE_US_DIALOG,
        RateUsFeatureVariables.RATE_US_COOLDOWN_DAYS_THRESHOLD
    )
}
