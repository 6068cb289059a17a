/*
 * Reads the DVR window duration from Featurevisor feature variables.
 */
package com.beltera.player.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.api.DaiDvrWindowFeatureVariables
import javax.inject.Inject

class DaiDvrWindowFeatureVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : DaiDvrWindowFeatureVariablesApi {

    /**
     * Nothing is cached, so every read calls getInteger again with the DAI_DVRWINDOW toggle and
     * the DVR_WINDOW_DURATION key.
     */
    override val dvrWindowDuration: Int?
        get() = featurevisorFeatureVariablesApi.getInteger(FeaturevisorToggle.DAI_DVRWINDOW, DaiDvrWindowFeatureVariables.DVR_WINDOW_DURATION)

}
