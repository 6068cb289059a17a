/*
 * Contract implemented by CommonVariableService and bound in CommonVariableServiceModule; every
 * read pairs a Featurevisor toggle with a variable and yields a nullable typed value.
 */
package com.beltera.variables.api

import com.beltera.featuretoggle.CommonFeatureVariable
import com.beltera.featureviosr.api.FeaturevisorToggle

/**
 * Typed reads of a remote feature variable under its primary toggle. Each returns null when no
 * value of the requested type is available.
 */
interface CommonVariableApi {

    /**
     * Callers must handle null themselves, for example by falling back to a local default; the two
     * JSON readers differ only in return type, Any versus String, and getStringFromJson gets
     * withSeparateDefault true when it is omitted.
     */
    fun getInteger(
        feature: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Int?

    fun getString(
        feature: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): String?

    fun getBoolean(
        toggleName: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Boolean?

    fun getAnyFromJson(
        feature: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Any?

    fun getDouble(
        feature: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Double?

    fun getStringFromJson(
        feature: FeaturevisorToggle,
        variable: CommonFeatureVariable,
        withSeparateDefault: Boolean = true
    ): String?
}
