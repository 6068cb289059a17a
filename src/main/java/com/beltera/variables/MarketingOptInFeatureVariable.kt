/*
 * Defines four marketing opt-in variables as singleton objects of a sealed class, each overriding
 * key with a lowercase string.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

sealed class MarketingOptInFeatureVariable : FeaturevisorFeatureVariable {
    object Check : MarketingOptInFeatureVariable() {
        override val key = "check"
    }

    object Show : MarketingOptInFeatureVariable() {
        override val key = "show"
    }

    object Message : MarketingOptInFeatureVariable() {
        override val key = "message"
    }

    /**
     * This key is snake_case, unlike the single-word keys of the other three objects.
     */
    object InvertCheckStatus : MarketingOptInFeatureVariable() {
        override val key = "invert_check_status"
    }
}
