/*
 * Provides a single price-rise tier variable, keyed by the camelCase string tierPlans.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PriceRiseTierFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    TIER_PLANS("tierPlans")
}
