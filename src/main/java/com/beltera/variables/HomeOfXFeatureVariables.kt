/*
 * Defines six singleton keys for the HomeOfX feature's variables, each an object of a sealed class
 * that implements FeaturevisorFeatureVariable and fixes its own key string. Because the hierarchy
 * is sealed, a when over HomeOfXFeatureVariables can be exhaustive with no else branch.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

sealed class HomeOfXFeatureVariables : FeaturevisorFeatureVariable {

    object SportIds : HomeOfXFeatureVariables() {
        /**
         * Each object's key string is its own name, in PascalCase.
         */
        override val key = "SportIds"
    }

    object HiddenRails : HomeOfXFeatureVariables() {
        override val key = "HiddenRails"
    }

    object ComingSoonEventIds : HomeOfXFeatureVariables() {
        override val key = "ComingSoonEventIds"
    }

    object CompetitorIds : HomeOfXFeatureVariables() {
        override val key = "CompetitorIds"
    }

    object CompetitionIds : HomeOfXFeatureVariables() {
        override val key = "CompetitionIds"
    }

    object RailProxy : HomeOfXFeatureVariables() {
        override val key = "RailProxy"
    }
}
