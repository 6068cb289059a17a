/*
 * Implements the DVR window setting by reading one integer variable under the ADS_DAI toggle from
 * the injected feature-variables API.
 */
package com.beltera.player.configurator.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.AdsOriginManifestFeatureVariables

import javax.inject.Inject

class AdsOriginManifestFeatureVariablesService @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
) : AdsOriginManifestFeatureVariablesApi {

    /**
     * The lookup runs again on every access, so nothing is cached here and a null result passes
     * through unchanged.
     */
    override val originDvrWindowMillis: Int?
        get() = featurevisorFeatureVariablesApi.getInteger(
            FeaturevisorToggle.ADS_DAI,
            AdsOriginManifestFeatureVariables.ORIGIN_DVR_WINDOW_MILLIS
        )
}
