/*
 * Holds one variable whose key string EntitlementId starts with a capital letter, unlike the other
 * enums.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class LigaSegundaFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ENTITLEMENT_ID("EntitlementId"),
}
