/*
 * Checks whether a stream's fixture ID appears in the configured comma-separated events list,
 * using the shared parameters matcher.
 */
package com.beltera.pauseads.verification

import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdFixtureIdVerifiable @Inject constructor(
    private val pauseAdsParametersProviderApi: PauseAdsParametersProviderApi,
    private val pauseAdParametersMatcher: PauseAdParametersMatcher
) : PauseAdVerifiable {

    /**
     * Case-sensitive exact match: events "a1,b2" accepts fixtureID "b2" but not "B2"; null events
     * rejects, "*" accepts every fixture.
     */
    override fun verify(streamSpecification: StreamSpecification): Boolean =
        pauseAdParametersMatcher.isParameterMatch(
            pauseAdsParametersProviderApi.events,
            streamSpecification.ads.fixtureID,
            ignoreCase = false
        )
}
