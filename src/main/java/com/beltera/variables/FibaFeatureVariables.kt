/*
 * Holds the Featurevisor keys for the FIBA entitlement ids and the FIBA Contentful tag.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FibaFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ENTITLEMENT_ID("f_fiba_entitlements"),
    CONTENTFUL_TAG("f_fiba_tag")
}
