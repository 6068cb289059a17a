/*
 * Gives two variables whose keys share the rally_tv_ prefix, one for entitlements and one for a
 * contentful tag.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class RallyTvFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ENTITLEMENT_ID("rally_tv_entitlements"),
    CONTENTFUL_TAG("rally_tv_contentful_tag"),
}
