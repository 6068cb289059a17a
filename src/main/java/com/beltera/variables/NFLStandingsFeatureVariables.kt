/*
 * Holds four standings variables, and most keys begin with f_nfl_. Key strings must be kept
 * exactly as written, including the capital N in f_nfl_sticky_Nav.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class NFLStandingsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    NFL_COMPETITION_ID("nfl_competition_id"),
    NFL_STICKY_NAV("f_nfl_sticky_Nav"),
    NFL_STICKY_NAV_RAIL_ID("f_nfl_sticky_nav_rail_id"),
    NFL_STICKY_NAV_RAIL_NAV_PARAMS("f_nfl_sticky_nav_rail_nav_param")
}
