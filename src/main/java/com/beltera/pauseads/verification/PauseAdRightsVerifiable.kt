/*
 * Checks whether a stream's competition ID is among the configured rights, using the shared
 * parameters matcher for the comparison.
 */
package com.beltera.pauseads.verification

import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdRightsVerifiable @Inject constructor(
    private val pauseAdsParametersProviderApi: PauseAdsParametersProviderApi,
    private val pauseAdParametersMatcher: PauseAdParametersMatcher
) : PauseAdVerifiable {

    /**
     * Case-sensitive exact match against the comma-separated rights; null rights reject the
     * stream, while "*" accepts every competition ID.
     */
    override fun verify(streamSpecification: StreamSpecification): Boolean =
        pauseAdParametersMatcher.isParameterMatch(
            pauseAdsParametersProviderApi.rights,
            streamSpecification.ads.competitionId,
            ignoreCase = false
        )
}
