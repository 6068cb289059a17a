/*
 * Decides whether a VOD pre-roll applies to a stream by passing the configured VOD type and the
 * stream's asset type to the injected matcher. The matcher alone decides what counts as a match.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.VodPreRollFeatureVariablesApi
import javax.inject.Inject

class VodTypePreRollVerifiable @Inject constructor(
    private val vodPreRollParametersApi: VodPreRollFeatureVariablesApi,
    private val preRollParametersMatcher: PreRollParametersMatcher,
) : VodPreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification): Boolean {
        return preRollParametersMatcher.isParameterMatch(
            vodPreRollParametersApi.vodType,
            streamSpecification.assetType
        )
    }
}
