/*
 * Three keys for the welcome promotion feature; each key string is the constant name in lower
 * case.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class WelcomePromotionFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    POPUP_VERSION("popup_version"),
    TEMPLATE_ID("template_id"),
    MESSAGE_ID("message_id")
}
