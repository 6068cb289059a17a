/*
 * Two variable keys for the tiering alternate flow; each key is the lower-case constant name.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class TieringAlternateFlowVariables(override val key: String) : FeaturevisorFeatureVariable {
    PREFERRED_TIER_RANK("preferred_tier_rank"),
    SKIP_TIER_SELECTOR("skip_tier_selector")
}
