/*
 * Defines two schedule variables, keyed by the camelCase strings daysAfter and daysBefore.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class ScheduleV2FeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    DAYS_AFTER("daysAfter"),
    DAYS_BEFORE("daysBefore")
}
