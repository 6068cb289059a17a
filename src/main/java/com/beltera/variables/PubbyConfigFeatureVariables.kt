/*
 * Holds one Pubby configuration variable whose key string is the lowercase form of its constant
 * name.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PubbyConfigFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {

    PUBBY_TERMINATION_DELAY("pubby_termination_delay")
}
