/*
 * Declares typed reads of one variable of a FeaturevisorToggle. Every read is nullable, so a
 * missing value can come back as null rather than a default. Three reads go through JSON: one
 * returns a string, one a String-to-String map, and one an untyped value.
 */
package com.beltera.featureviosr.api.variables

import com.beltera.featureviosr.api.FeaturevisorToggle

/**
 * In getStringFromJson, withSeparateDefault is true unless the caller passes false; what the flag
 * changes is left to each implementation.
 */
interface FeaturevisorFeatureVariablesApi {

    fun getBoolean(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): Boolean?

    fun getInteger(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): Int?

    fun getString(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): String?

    fun getStringFromJson(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable,
        withSeparateDefault: Boolean = true
    ): String?

    fun getDouble(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): Double?

    fun getJsonObject(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): Map<String, String>?

    fun getAnyFromJson(
        feature: FeaturevisorToggle,
        variable: FeaturevisorFeatureVariable
    ): Any?
}
