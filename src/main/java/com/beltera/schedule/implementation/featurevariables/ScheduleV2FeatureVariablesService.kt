/*
 * Reads both day counts from the SCHEDULE_V2 toggle's feature variables. Each value is passed
 * through exactly as the variables source returns it, with no default or range check, so a null
 * stays null for the caller.
 */
package com.beltera.schedule.implementation.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.ScheduleV2FeatureVariables
import javax.inject.Inject

class ScheduleV2FeatureVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : ScheduleV2FeatureVariablesApi {

    /**
     * Example: if DAYS_AFTER resolves to 7, this returns 7. If the source returns null, the caller
     * gets null.
     */
    override fun getDaysAfter(): Int? = featurevisorFeatureVariablesApi.getInteger(FeaturevisorToggle.SCHEDULE_V2, ScheduleV2FeatureVariables.DAYS_AFTER)
    override fun getDaysBefore(): Int? = featurevisorFeatureVariablesApi.getInteger(FeaturevisorToggle.SCHEDULE_V2, ScheduleV2FeatureVariables.DAYS_BEFORE)
}
