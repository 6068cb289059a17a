/*
 * Defines three PPV add-on variables, each key being the constant name written in camelCase.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PpvAddonFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    PPV_SHOWN("ppvShown"),
    CONCURRENT_PPV("concurrentPpv"),
    UPSELL_PPV("upsellPpv")
}
