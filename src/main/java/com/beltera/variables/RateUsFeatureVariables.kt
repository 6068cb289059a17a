/*
 * Defines two rate-us threshold variables, and each key string is the lowercase form of its
 * constant name.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class RateUsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    RATE_US_SESSION_THRESHOLD("rate_us_session_threshold"),
    RATE_US_COOLDOWN_DAYS_THRESHOLD("rate_us_cooldown_days_threshold")
}
