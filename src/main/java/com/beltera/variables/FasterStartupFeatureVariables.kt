/*
 * Holds the Featurevisor key for the faster startup freshness period in days.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FasterStartupFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    FRESHNESS_DAYS("freshness_days")
}
