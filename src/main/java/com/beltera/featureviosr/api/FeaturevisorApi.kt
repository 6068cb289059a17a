package com.beltera.featureviosr.api

import com.beltera.featureviosr.api.types.CountriesWithStringValueAndSeparateDefault
import com.beltera.featureviosr.api.types.CountriesWithTagValue
import com.featurevisor.types.DatafileContent
import io.reactivex.rxjava3.core.Single

/**
 * Wraps the Featurevisor SDK behind Rx initialization and typed lookups of variables keyed by
 * toggle.
 */
interface FeaturevisorApi {

    /**
     * Returns true if the SDK is initialized
     */
    fun isSDKInitialized(): Boolean

    /**
     * Set the user ID
     */
    fun setUserId(id: String)

    /**
     * Set the user status
     */
    fun setUserStatus(userStatus: String)

    /**
     * Set a string attribute
     */
    fun setAttribute(name: String, value: String)

    /**
     * Set a boolean attribute
     */
    fun setAttribute(name: String, value: Boolean)

    /**
     * Set a numeric attribute
     */
    fun setAttribute(name: String, value: Int)

    /**
     * Clear an attribute
     */
    fun clearAttribute(name: String)

    /**
     * Get all attributes
     */
    fun getAttributes(): Map<String, Any>

    /**
     * Check if a feature is present
     */
    fun isFeaturePresent(toggle: FeaturevisorToggle): Boolean

    /**
     * Check if a feature is enabled
     */
    fun isFeatureEnabled(toggle: FeaturevisorToggle): Boolean

    /**
     * Get feature variable as string
     */
    fun getFeatureVariableString(toggle: FeaturevisorToggle, variableKey: String): String?

    /**
     * Get feature variable as integer
     */
    fun getFeatureVariableInteger(toggle: FeaturevisorToggle, variableKey: String): Int?

    /**
     * Get feature variable as double
     */
    fun getFeatureVariableDouble(toggle: FeaturevisorToggle, variableKey: String): Double?

    /**
     * Get feature variable as boolean
     */
    fun getFeatureVariableBoolean(featureToggle: FeaturevisorToggle, key: String): Boolean?

    /**
     * Get feature variable as a JSON map
     */
    fun getFeatureVariableJson(toggle: FeaturevisorToggle, variableKey: String): Map<String, String>?

    /**
     * Initialize the SDK and return datafile content
     */
    fun initialize(geoLocatedCountry: String): Single<Pair<String, DatafileContent>>

    /**
     * Initialize from cache
     */
    fun initializeFromCache(geoLocatedCountry: String): Single<DatafileContent>

    /**
     * Initialize cache JSON
     */
    fun initializeCacheJson(): Single<Unit>

    /**
     * Get datafile revision
     */
    fun getDatafileRevision(): String

    /**
     * Get feature variable as CountriesWithStringValueAndSeparateDefault
     */
    fun getFeatureVariableJsonAsCountriesWithStringAndSeparateDefault(toggle: FeaturevisorToggle, variableKey: String): CountriesWithStringValueAndSeparateDefault?

    /**
     * Get feature variable as CountriesWithTagValue
     */
    fun getFeatureVariableJsonAsCountriesWithTag(toggle: FeaturevisorToggle, variableKey: String): CountriesWithTagValue?

    /**
     * Clear local feature cache
     */
    fun invalidateLocalFeatureCache()
}
