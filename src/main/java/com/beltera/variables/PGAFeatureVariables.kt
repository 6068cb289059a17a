/*
 * Supplies two PGA variables whose key strings carry the f_pga_ prefix instead of the constant
 * names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PGAFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {

    ENTITLEMENT_ID("f_pga_entitlements"),
    CONTENTFUL_TAG("f_pga_tag")
}
