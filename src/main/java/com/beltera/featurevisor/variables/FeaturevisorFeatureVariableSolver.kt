/*
 * Resolves country-keyed feature variable values to the entry for the user's country, using the
 * GeolocatedCountry attribute read from FeaturevisorApi. Each public overload falls back to a
 * default when no country entry matches. For the typed inputs the default is a separate field; for
 * a plain map it is a "default" key inside the same map.
 */
package com.beltera.featurevisor.variables

import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.types.CountriesWithStringValueAndSeparateDefault
import com.beltera.featureviosr.api.types.CountriesWithTagValue
import javax.inject.Inject

class FeaturevisorFeatureVariableSolver @Inject constructor(private val featurevisorService: FeaturevisorApi) {

    fun solveString(parameters: CountriesWithStringValueAndSeparateDefault?): String? {
        return getValue(parameters)
    }

    fun solveString(parameters: Map<String, String>?): String? {
        return getValue(parameters)
    }

    fun solveMap(parameters: CountriesWithTagValue?): Map<String, String>? {
        return getValue(parameters)
    }

    private fun getValue(parameters: CountriesWithStringValueAndSeparateDefault?): String? {
        return parameters?.let {
            // For example, a country map {"DE":"a"} with default "b" gives "a" when
            // GeolocatedCountry is DE and "b" for any other country. A null country map also
            // yields the default.
            getVariableByCountry(parameters.country) ?: parameters.default
        }
    }

    private fun getValue(parameters: CountriesWithTagValue?): Map<String, String>? {
        return parameters?.let {
            getVariableByCountryMap(parameters.country) ?: parameters.default
        }
    }

    private fun getValue(parameters: Map<String, String>?): String? {
        return parameters?.let {
            // Country codes and the fallback share one map here. For example,
            // {"FR":"x","default":"y"} yields "x" for FR and "y" otherwise.
            getVariableByCountry(parameters) ?: getDefault(parameters)
        }
    }

    private fun getVariableByCountryMap(parameters: Map<String, Map<String, String>>?): Map<String, String>? {
        // The attributes are fetched again on every lookup, so a change to them affects the next
        // call without any caching here.
        return parameters?.get(featurevisorService.getAttributes()["GeolocatedCountry"])
    }

    private fun getVariableByCountry(parameters: Map<String, String>?): String? {
        return parameters?.get(featurevisorService.getAttributes()["GeolocatedCountry"])
    }

    private fun getDefault(parameters: Map<String, String>?): String? {
        return parameters?.get(FEATUREVISOR_DEFAULT_VALUE_KEY)
    }

    companion object {
        private const val FEATUREVISOR_DEFAULT_VALUE_KEY = "default"
    }
}
