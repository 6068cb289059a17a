/*
 * Reads the SCHEDULE_V2_FILTER_CONFIG toggle's RAIL_IDS variable as a JSON string and parses it
 * into a list of strings with Gson. Both an absent value and bad JSON become an empty list, so
 * callers never handle null or exceptions.
 */
package com.beltera.schedule.implementation.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.ScheduleV2FilterConfigFeatureVariables
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class ScheduleV2FilterConfigFeatureVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
    private val gson: Gson
) : ScheduleV2FilterConfigFeatureVariablesApi {

    override fun getRailIds(): List<String> {
        // The variable holds JSON text, for example ["rail1","rail2"], rather than a list type.
        val railIdsJson = featurevisorFeatureVariablesApi.getString(
            FeaturevisorToggle.SCHEDULE_V2_FILTER_CONFIG,
            ScheduleV2FilterConfigFeatureVariables.RAIL_IDS
        )
        return getStringList(railIdsJson)
    }

    // Falls back to an empty list when the value is missing or not a valid JSON string list.
    fun getStringList(json: String?): List<String> {
        return try {
            // An anonymous TypeToken subclass keeps the List<String> type argument that erasure
            // would otherwise lose.
            val type = object : TypeToken<List<String>>() {}.type
            // Gson returns null for null input, so a missing variable yields emptyList() here
            // rather than through the catch.
            gson.fromJson<List<String>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
