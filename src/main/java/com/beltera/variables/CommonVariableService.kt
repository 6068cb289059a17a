/*
 * Bridges the generic CommonVariableApi to Featurevisor. Each getter forwards the toggle and
 * variable to the Featurevisor variables API when the variable is a FeaturevisorFeatureVariable,
 * and returns null otherwise. No method adds caching, conversion or defaults, so the result is
 * whatever the Featurevisor API returns, including its own nulls.
 */
package com.beltera.variables

import com.beltera.featuretoggle.CommonFeatureVariable
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class CommonVariableService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : CommonVariableApi {

    override fun getInteger(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Int? {
        // The type check is the only gate. A CommonFeatureVariable of any other kind yields null,
        // which callers see the same way as a null from Featurevisor.
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getInteger(primaryToggle, variable)
        } else null
    }

    override fun getString(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): String? {
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getString(primaryToggle, variable)
        } else null
    }

    override fun getBoolean(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Boolean? {
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getBoolean(primaryToggle, variable)
        } else null
    }

    /**
     * The parsed JSON comes back as Any?, so callers must cast the result themselves.
     */
    override fun getAnyFromJson(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Any? {
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getAnyFromJson(primaryToggle, variable)
        } else null
    }

    override fun getDouble(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable
    ): Double? {
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getDouble(primaryToggle, variable)
        } else null
    }

    override fun getStringFromJson(
        primaryToggle: FeaturevisorToggle,
        variable: CommonFeatureVariable,
        withSeparateDefault: Boolean,
    ): String? {
        // withSeparateDefault is passed through unchanged; its meaning is decided by the
        // Featurevisor API.
        return if (variable is FeaturevisorFeatureVariable) {
            featurevisorFeatureVariablesApi.getStringFromJson(primaryToggle, variable, withSeparateDefault)
        } else null
    }
}
