/*
 * Three variable keys for the sports shortcut home feature; each key is its constant's name in
 * lower case.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class SportsShortcutHomeFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    COMPETITION_NAV("competition_nav"),
    RAIL_COMPETITION_ID("rail_competition_id"),
    MAX_COUNT("max_count")
}
