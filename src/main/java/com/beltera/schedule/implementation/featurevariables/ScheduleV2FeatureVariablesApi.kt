/*
 * Reads two nullable integer settings: days before and days after.
 */
package com.beltera.schedule.implementation.featurevariables

interface ScheduleV2FeatureVariablesApi {
    fun getDaysAfter(): Int?
    fun getDaysBefore(): Int?
}
