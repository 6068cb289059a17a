/*
 * Reads whether multicast and DAI may be combined from a remote feature variable.
 */
package com.beltera.multicast

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.MulticastFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class MulticastParametersProviderService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : MulticastParametersProviderApi {

    /**
     * The string is lowercased and then turned into a boolean. A missing value or anything other
     * than "true" gives false.
     */
    override fun allowMulticastAndDai(): Boolean =
        commonVariableApi.getStringFromJson(
            feature = FeaturevisorToggle.MULTICAST,
            variable = MulticastFeatureVariables.MULTICAST_AND_DAI
        )?.lowercase().toBoolean()
}
