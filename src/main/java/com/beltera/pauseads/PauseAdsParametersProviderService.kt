/*
 * Serves each pause-ad parameter by looking up the matching PauseAdsFeatureVariables entry under
 * the PAUSE_ADS Featurevisor toggle through CommonVariableApi. The properties have getters only,
 * so every read queries again and nothing is cached here.
 */
package com.beltera.pauseads

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.PauseAdsFeatureVariables
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

class PauseAdsParametersProviderService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : PauseAdsParametersProviderApi {

    override val frequencyCap: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.FREQUENCY)
    override val rights: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.RIGHTS)
    override val contentTypes: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.CONTENT_TYPES)
    override val delayMs: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.DELAY_MS)
    override val events: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.EVENTS)
    override val adUnitId: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.AD_UNIT_ID)
    override val frequencyCapResetIntervalInMinutes: String?
        get() = getStringFromJson(PauseAdsFeatureVariables.FREQUENCY_CAP_RESET_INTERVAL_IN_MINUTES)

    /**
     * Single lookup point that fixes the toggle to PAUSE_ADS, so each property only picks its
     * variable.
     */
    private fun getStringFromJson(variable: PauseAdsFeatureVariables): String? = commonVariableApi.getStringFromJson(FeaturevisorToggle.PAUSE_ADS, variable)
}
