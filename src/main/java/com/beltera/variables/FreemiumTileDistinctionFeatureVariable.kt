/*
 * Holds the Featurevisor keys for the NFL and women's sports competition ids used in freemium tile
 * distinction.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FreemiumTileDistinctionFeatureVariable(override val key: String) : FeaturevisorFeatureVariable {
    NFL_COMPETITION_ID("nfl_competition_id"),
    WOMEN_SPORT_COMPETITION_ID("women_sports_competition_id")
}
