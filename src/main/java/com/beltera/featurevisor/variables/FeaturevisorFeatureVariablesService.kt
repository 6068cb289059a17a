/*
 * Exposes typed feature variable reads gated by control variables stored under the FEATUREVISOR
 * toggle itself. Every getter first returns null when Featurevisor is disabled. It then returns
 * null for a feature the client lacks when the Optimizely fallback is enabled, optionally logging
 * a New Relic event. Otherwise it reads the variable from FeaturevisorApi, and the JSON getters
 * pass country-keyed values through the solver to pick the user's country.
 */
package com.beltera.featurevisor.variables

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import javax.inject.Inject

class FeaturevisorFeatureVariablesService @Inject constructor(
    private val featurevisorService: FeaturevisorApi,
    private val featureVariableSolver: FeaturevisorFeatureVariableSolver,
    private val newRelicApi: NewRelicApi,
    private val environment: EnvironmentApi,
) : FeaturevisorFeatureVariablesApi {

    override fun getInteger(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): Int? {
        // The enable check comes first, so with Featurevisor off no presence check or fallback
        // logging happens. Each flag is a getter, so it is queried fresh on every call.
        if (!enableFeaturevisor) return null
        // If the fallback flag is off, a feature missing from the client is still passed on to the
        // service read below.
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        return featurevisorService.getFeatureVariableInteger(feature, variable.key)
    }

    override fun getString(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): String? {
        if (!enableFeaturevisor) return null
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        return featurevisorService.getFeatureVariableString(feature, variable.key)
    }

    override fun getBoolean(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): Boolean? {
        if (!enableFeaturevisor) return null
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        return featurevisorService.getFeatureVariableBoolean(feature, variable.key)
    }

    override fun getAnyFromJson(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): Any? {
        if (!enableFeaturevisor) return null
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        // The JSON is parsed as a country-to-map structure and reduced to the map for the
        // geolocated country, or its default. The declared type is Any?, though the value comes
        // from solveMap as a Map<String, String>.
        return featurevisorService.getFeatureVariableJsonAsCountriesWithTag(feature, variable.key)
            ?.let { featureVariableSolver.solveMap(it) }
    }

    override fun getStringFromJson(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable,
        withSeparateDefault: Boolean,
    ): String? {
        // Both branches run the same gates and differ only in JSON shape. True expects a country
        // map plus a separate default field; false expects a flat map whose "default" key holds
        // the fallback.
        if (withSeparateDefault) {
            if (!enableFeaturevisor) return null
            if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
                if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
                return null
            }
            return featurevisorService.getFeatureVariableJsonAsCountriesWithStringAndSeparateDefault(feature, variable.key)
                ?.let { featureVariableSolver.solveString(it) }
        } else {
            if (!enableFeaturevisor) return null
            if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
                if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
                return null
            }
            // For example, {"ES":"hola","default":"hi"} returns "hola" when GeolocatedCountry is
            // ES and "hi" otherwise.
            return featurevisorService.getFeatureVariableJson(feature, variable.key)
                ?.let { featureVariableSolver.solveString(it) }
        }
    }

    override fun getDouble(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): Double? {
        if (!enableFeaturevisor) return null
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        return featurevisorService.getFeatureVariableDouble(feature, variable.key)
    }

    override fun getJsonObject(feature: FeaturevisorToggle, variable: FeaturevisorFeatureVariable): Map<String, String>? {
        if (!enableFeaturevisor) return null
        if (isNotPresentInClient(feature) && enableOptimizelyFallback) {
            if (trackOptimizelyFallback) logOptimizelyFallbackEventToNewRelic(feature)
            return null
        }
        // Unlike getStringFromJson, this returns the raw map without country resolution.
        return featurevisorService.getFeatureVariableJson(feature, variable.key)
    }

    private fun isPresentInClient(toggle: FeaturevisorToggle): Boolean {
        return featurevisorService.isFeaturePresent(toggle)
    }

    private fun isNotPresentInClient(toggle: FeaturevisorToggle): Boolean {
        return !isPresentInClient(toggle)
    }

    /**
     * The event carries the toggle's value as featureKey and the environment's operating system as
     * platform.
     */
    private fun logOptimizelyFallbackEventToNewRelic(toggle: FeaturevisorToggle) =
        newRelicApi.logEvent(OPTIMIZELY_FALLBACK_EVENT_NAME, getNewRelicEventParamsForOptimizelyFallback(toggle))

    private fun getNewRelicEventParamsForOptimizelyFallback(toggle: FeaturevisorToggle) = mapOf(
        Pair(FEATURE_KEY_EVENT_PARAM, toggle.value),
        Pair(PLATFORM_EVENT_PARAM, environment.operatingSystem),
    )

    /**
     * A null or missing control variable counts as false. With no control data at all, every
     * getter therefore returns null.
     */
    private val enableFeaturevisor: Boolean
        get() = featurevisorService
            .getFeatureVariableBoolean(FeaturevisorToggle.FEATUREVISOR, FeaturevisorToggle.ENABLE_FEATUREVISOR.value) == true

    private val enableOptimizelyFallback: Boolean
        get() = featurevisorService
            .getFeatureVariableBoolean(FeaturevisorToggle.FEATUREVISOR, FeaturevisorToggle.ENABLE_OPTIMIZELY_FALLBACK.value) == true

    /**
     * Consulted only after a fallback has been chosen, so logging needs both this flag and
     * enableOptimizelyFallback to be true.
     */
    private val trackOptimizelyFallback: Boolean
        get() = featurevisorService
            .getFeatureVariableBoolean(FeaturevisorToggle.FEATUREVISOR, FeaturevisorToggle.TRACK_OPTIMIZELY_FALLBACK.value) == true

    private companion object {
        const val OPTIMIZELY_FALLBACK_EVENT_NAME = "OptimizelyFallback"
        const val FEATURE_KEY_EVENT_PARAM = "featureKey"
        const val PLATFORM_EVENT_PARAM = "platform"
    }
}
