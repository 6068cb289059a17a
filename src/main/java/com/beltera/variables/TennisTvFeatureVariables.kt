/*
 * Two keys for the tennis TV feature; ENTITLEMENT_ID is singular while its key string is plural,
 * so search by key when tracing usage.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

/**
 * Keys carry a tennis_tv prefix the constant names leave out.
 */
enum class TennisTvFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ENTITLEMENT_ID("tennis_tv_entitlements"),
    CONTENTFUL_TAG("tennis_tv_contentful_tag")
}
