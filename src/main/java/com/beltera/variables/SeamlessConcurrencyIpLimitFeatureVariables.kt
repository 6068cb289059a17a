/*
 * Defines two IP-limit variables, and the second key, allow_addon_purchase, lacks the iplimit_
 * prefix that the first key has.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class SeamlessConcurrencyIpLimitFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    IP_LIMIT_NOT_ELIGIBLE_ADDON("iplimit_not_eligible_addon"),
    IP_LIMIT_ADDON_PURCHASE("allow_addon_purchase")
}
