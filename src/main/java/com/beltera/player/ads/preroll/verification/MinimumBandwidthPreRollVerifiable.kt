/*
 * Lets live pre-roll proceed only when the latest measured bandwidth reaches a configured minimum.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.LivePreRollFeatureVariablesApi
import javax.inject.Inject

class MinimumBandwidthPreRollVerifiable @Inject constructor(
    private val livePreRollParametersApi: LivePreRollFeatureVariablesApi,
    private val networkQualityApi: NetworkQualityApi,
) : PreRollVerifiable {

    companion object {}

    /**
     * Reads a fresh network quality update on each call, so the result follows current conditions.
     */
    override fun verify(streamSpecification: StreamSpecification) =
        networkQualityApi.getLatestQualityUpdate().bandwidthMbps >= requiredMinimumBandwidth

    /**
     * The threshold is read as text on each access; null or non-integer text such as "2.5" falls
     * back to 0, so any non-negative bandwidth passes.
     */
    private val requiredMinimumBandwidth: Int
        get() =
            livePreRollParametersApi.minimumBandwidth
                ?.toIntOrNull()
                ?: 0
}
