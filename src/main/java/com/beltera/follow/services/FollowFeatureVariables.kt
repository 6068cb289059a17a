/*
 * Reads the follow-onboarding day settings from the common variable store under the follow
 * onboarding toggle, querying the store again on every property read.
 */
package com.beltera.follow.services

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class FollowFeatureVariables @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : FollowFeatureVariablesApi {

    /**
     * If the variable is missing, this is 0, so there is no delay after sign-up.
     */
    override val daysDelay: Long
        get() = commonVariableApi.getInteger(
            FeaturevisorToggle.FOLLOW_ONBOARDING,
            com.beltera.variables.FollowFeatureVariables.DAYS_DELAY
        )?.toLong() ?: 0L


    /**
     * If the variable is missing, this falls back to a 14-day window.
     */
    override val signUpInLastDays: Long
        get() = commonVariableApi.getInteger(
            FeaturevisorToggle.FOLLOW_ONBOARDING,
            com.beltera.variables.FollowFeatureVariables.SIGN_UP_IN_LAST_DAYS
        )?.toLong() ?: 14L

    companion object
}
