/*
 * Lists three sponsor variables, where two keys are camelCase and nfl_competition_ids is
 * snake_case.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class NFLSponsorFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    AD_UNIT_PATH("adUnitPath"),
    AD_FORMAT_ID("adFormatId"),
    NFL_COMPETITION_IDS("nfl_competition_ids")
}
