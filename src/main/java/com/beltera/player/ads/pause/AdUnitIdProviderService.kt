/*
 * Takes the configured pause-ad unit ID and has the modifier insert path parameters from the
 * stream specification into it.
 */
package com.beltera.player.ads.pause

import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject

class AdUnitIdProviderService @Inject constructor(
    private val pauseAdsParametersProviderApi: PauseAdsParametersProviderApi,
    private val pauseAdsUnitIdModifier: PauseAdsUnitIdModifier,
) : AdUnitIdProvider {

    override fun getAdUnitId(streamSpecification: StreamSpecification): String =
        pauseAdsUnitIdModifier.insertPathParameters(
            unitId = pauseAdsParametersProviderApi.adUnitId ?: "",
            streamSpecification = streamSpecification,
        )
}
