/*
 * Holds one variable whose key string ppvConcurrentDifference is the camelCase form of its
 * constant name.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PpvMainEventTimeFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    PPV_CONCURRENT_DIFFERENCE("ppvConcurrentDifference")
}
