/*
 * Names four bundle-offer variables, and each key string is the constant's own name in lowercase,
 * so every key starts with bundle_.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class NFLGamePassBundleFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    BUNDLE_OFFER_PRESELECTED("bundle_offer_preselected"),
    BUNDLE_OFFER_PRICE("bundle_offer_price"),
    BUNDLE_SHOW_PRICE("bundle_show_price"),
    BUNDLE_UNSUPPORTED_TIERS("bundle_unsupported_tiers")
}
