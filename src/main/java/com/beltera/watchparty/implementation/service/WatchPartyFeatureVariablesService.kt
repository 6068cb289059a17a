/*
 * Reads two watch-party settings as variables of the PUBLIC_WATCH_PARTY toggle, and looks them up
 * again on each property access.
 */
package com.beltera.watchparty.implementation.service

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.WatchPartyFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import com.beltera.watchparty.api.WatchPartyFeatureVariablesApi

import javax.inject.Inject

class WatchPartyFeatureVariablesService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : WatchPartyFeatureVariablesApi {

    /**
     * A null result, meaning the variable is not resolved, counts as disabled.
     */
    override val concurrencyErrorScreenEnabled: Boolean
        get() = commonVariableApi.getBoolean(toggleName = FeaturevisorToggle.PUBLIC_WATCH_PARTY, variable = WatchPartyFeatureVariables.CONCURRENCY_ERROR_SCREEN) ?: false

    /**
     * Follows the same rule as the concurrency flag, defaulting to false when the variable yields
     * null.
     */
    override val standaloneEnabled: Boolean
        get() = commonVariableApi.getBoolean(toggleName = FeaturevisorToggle.PUBLIC_WATCH_PARTY, variable = WatchPartyFeatureVariables.STANDALONE_ENABLED) ?: false
}
