/*
 * Implements ConnectionSupportFeatureVariablesApi by reading one integer variable through an
 * injected CommonVariableApi.
 */
package com.beltera.connectionsupporttool

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.ConnectionSupportVariable
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

class ConnectionSupportFeatureVariablesService @Inject constructor(private val commonVariableApi: CommonVariableApi) :
    ConnectionSupportFeatureVariablesApi {

    /**
     * Custom getter, so each read queries commonVariableApi again rather than storing a value; the
     * result can be null.
     */
    override val bitrate: Int? get() = commonVariableApi.getInteger(FeaturevisorToggle.CONNECTION_SUPPORT_TOOL, ConnectionSupportVariable.BITRATE)
}
