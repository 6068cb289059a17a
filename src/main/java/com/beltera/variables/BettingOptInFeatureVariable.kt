/*
 * Defines the betting opt-in variables as a sealed set of singleton objects, each fixing its own
 * Featurevisor key, so callers can match on them exhaustively.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

sealed class BettingOptInFeatureVariable : FeaturevisorFeatureVariable {

    object Check : BettingOptInFeatureVariable() {
        override val key: String = "check"
    }

    object Show : BettingOptInFeatureVariable() {
        override val key: String = "show"
    }

    object Message : BettingOptInFeatureVariable() {
        override val key: String = "message"
    }

}
