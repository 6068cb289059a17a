/*
 * Reads home-of-X settings from Featurevisor variables under the CATALOGUE_HOME_OF_X toggle and
 * turns the JSON-array ones into string lists. Every read first checks feature availability; when
 * it is not Available, each list getter gives an empty list and the raw rail proxy string is null.
 * Values are fetched and parsed on each access, with no cache. Parse failures are logged through
 * SilentLogger and produce an empty list.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.analytics.api.SilentLogger
import com.beltera.featureavailability.api.features.HomeOfXAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.homeofsport.domain.HomeOfXVariablesApi
import com.beltera.variables.HomeOfXFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

@Instrumented
class HomeOfXVariablesService @Inject constructor(
    private val homeOfXAvailabilityApi: HomeOfXAvailabilityApi,
    private val commonVariableApi: CommonVariableApi,
    private val silentLogger: SilentLogger,
    private val gson: Gson,
) : HomeOfXVariablesApi {

    private val isHomeOfXAvailable: Boolean
        get() = homeOfXAvailabilityApi.homeOfXAvailability is Availability.Available

    override val sportIds: List<String> get() {
        return getListOf(HomeOfXFeatureVariables.SportIds)
    }

    fun getHiddenRails(): List<String> {
        return getListOf(HomeOfXFeatureVariables.HiddenRails)
    }

    fun getComingSoonEventIds(): List<String> {
        return getListOf(HomeOfXFeatureVariables.ComingSoonEventIds)
    }

    override val competitorIds: List<String> get() {
        return getListOf(HomeOfXFeatureVariables.CompetitorIds)
    }

    fun getCompetitionIds(): List<String> {
        return getListOf(HomeOfXFeatureVariables.CompetitionIds)
    }

    /**
     * Returned unparsed; RailProxyService decodes it into the per-type rail id lists.
     */
    override val railsProxyJsonString: String?
        get() {
            return getVariableValue(HomeOfXFeatureVariables.RailProxy)
        }

    /**
     * A null value, such as when the feature is unavailable, short-circuits to an empty list
     * before any JSON parsing.
     */
    private fun getListOf(variable: FeaturevisorFeatureVariable): List<String> {
        val result = getVariableValue(variable) ?: return emptyList()
        return getListFromJsonArrayString(result)
    }

    private fun getVariableValue(variable: FeaturevisorFeatureVariable): String? {
        return if (isHomeOfXAvailable) {
            commonVariableApi.getString(FeaturevisorToggle.CATALOGUE_HOME_OF_X, variable)
        } else {
            null
        }
    }

    private fun getListFromJsonArrayString(jsonArrayString: String): List<String> {
        // For example, the string ["a","b"] yields [a, b], while malformed JSON throws inside
        // runCatching and ends in the fallback below.
        return runCatching<List<String>> {
            // An anonymous TypeToken subclass keeps the List<String> type argument, which erasure
            // would otherwise drop.
            val type = object : TypeToken<List<String>>() {}.type
            // Gson yields null for an empty string, which this generic parse replaces with
            // an empty list.
            gson.fromJson<List<String>>(jsonArrayString, type) ?: emptyList()
        }.getOrElse { throwable ->
            silentLogger.logError(throwable)
            // Failure degrades to no entries, so callers of the list getters never see the
            // exception.
            emptyList()
        }
    }
}
