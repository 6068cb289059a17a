/*
 * Reads the sports shortcut home settings from the feature variables service under its toggle.
 * Each property read queries the service again, and a fallback applies whenever a variable is
 * absent.
 */
package com.beltera.follow.services

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.SportsShortcutHomeFeatureVariables
import javax.inject.Inject

class SportsShortcutHomeFeatureVariable @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : SportsShortcutHomeFeatureVariableApi {

    /**
     * An absent flag leaves competition navigation off.
     */
    override val competitionNavEnabled: Boolean
        get() = featurevisorFeatureVariablesApi.getBoolean(
            FeaturevisorToggle.SPORTS_SHORTCUT_HOME,
            SportsShortcutHomeFeatureVariables.COMPETITION_NAV
        ) ?: false

    /**
     * An absent id falls back to a fixed built-in rail id.
     */
    override val railCompetitionId: String
        get() = featurevisorFeatureVariablesApi.getString(
            FeaturevisorToggle.SPORTS_SHORTCUT_HOME,
            SportsShortcutHomeFeatureVariables.RAIL_COMPETITION_ID
        ) ?: "88e14844-2f6e-4c72-9e2b-4e9e0f8cf0d9"

    /**
     * An absent value yields 0.
     */
    override val maxCount: Int
        get() = featurevisorFeatureVariablesApi.getInteger(
            FeaturevisorToggle.SPORTS_SHORTCUT_HOME,
            SportsShortcutHomeFeatureVariables.MAX_COUNT
        ) ?: 0
}
