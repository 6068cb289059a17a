/*
 * Gives the two multicast variables, whose key strings are the lowercase forms of the constant
 * names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class MulticastFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    MULTICAST_OVER_DAI("multicast_over_dai"),
    MULTICAST_AND_DAI("multicast_and_dai"),
}
