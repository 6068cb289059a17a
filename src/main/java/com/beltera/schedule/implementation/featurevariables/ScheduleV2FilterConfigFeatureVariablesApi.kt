/*
 * Supplies rail ids as a list that is never null.
 */
package com.beltera.schedule.implementation.featurevariables

interface ScheduleV2FilterConfigFeatureVariablesApi {
    fun getRailIds(): List<String>
}
