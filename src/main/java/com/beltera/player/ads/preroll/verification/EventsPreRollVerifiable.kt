/*
 * Lets live pre-roll proceed only for fixtures named in the configured live events list, which the
 * shared PreRollParametersMatcher checks.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.LivePreRollFeatureVariablesApi
import javax.inject.Inject

class EventsPreRollVerifiable @Inject constructor(
    private val livePreRollParametersApi: LivePreRollFeatureVariablesApi,
    private val preRollParametersMatcher: PreRollParametersMatcher,
) : PreRollVerifiable {

    /**
     * A null events list fails, "*" passes any fixture, and otherwise fixtureID must exactly equal
     * one comma-separated entry.
     */
    override fun verify(streamSpecification: StreamSpecification) =
        preRollParametersMatcher.isParameterMatch(livePreRollParametersApi.events, streamSpecification.ads.fixtureID)
}
