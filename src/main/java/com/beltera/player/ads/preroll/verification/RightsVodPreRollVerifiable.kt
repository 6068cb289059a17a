/*
 * Lets VOD pre-roll proceed only for competitions named in the configured VOD rights list, which
 * the shared PreRollParametersMatcher checks.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.VodPreRollFeatureVariablesApi
import javax.inject.Inject

class RightsVodPreRollVerifiable @Inject constructor(
    private val vodPreRollParametersApi: VodPreRollFeatureVariablesApi,
    private val preRollParametersMatcher: PreRollParametersMatcher,
) : VodPreRollVerifiable {

    /**
     * A null rights list fails, "*" passes any competition, and otherwise competitionId must
     * exactly equal one comma-separated entry.
     */
    override fun verify(streamSpecification: StreamSpecification) =
        preRollParametersMatcher.isParameterMatch(vodPreRollParametersApi.rights, streamSpecification.ads.competitionId)
}
