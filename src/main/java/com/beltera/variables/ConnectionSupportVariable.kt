/*
 * Holds the Featurevisor key for the connection support bitrate variable.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class ConnectionSupportVariable(override val key: String) : FeaturevisorFeatureVariable {
    BITRATE("bitrate")
}
