/*
 * Holds the Featurevisor key under which the Fanatics rail tag is read.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FanaticsRailsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    FANATICS_RAILS_TAG("fanatics_rail_tag"),
}
