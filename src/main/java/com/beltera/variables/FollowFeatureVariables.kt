/*
 * Holds the Featurevisor keys for the follow feature's day delay and its recent sign-up window.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FollowFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    DAYS_DELAY("days_delay"),
    SIGN_UP_IN_LAST_DAYS("sign_up_in_last_days")
}
