/*
 * Provides one MagicSauce variable, whose key string is firstByteTimeout.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class MagicSauceFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {

    FIRST_BYTE_TIMEOUT("firstByteTimeout")
}
