/*
 * Checks whether a stream's tile type is among the content types configured for pause ads,
 * deferring the comparison rules to the shared parameters matcher.
 */
package com.beltera.pauseads.verification

import com.beltera.pauseads.PauseAdsParametersProviderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PauseAdContentTypeVerifiable @Inject constructor(
    private val pauseAdsParametersProviderApi: PauseAdsParametersProviderApi,
    private val pauseAdParametersMatcher: PauseAdParametersMatcher
) : PauseAdVerifiable {

    /**
     * Case-insensitive, so a configured "Live" accepts a rawTileType of "live"; null contentTypes
     * rejects the stream, "*" accepts any.
     */
    override fun verify(streamSpecification: StreamSpecification): Boolean =
        pauseAdParametersMatcher.isParameterMatch(
            pauseAdsParametersProviderApi.contentTypes,
            streamSpecification.rawTileType,
            ignoreCase = true
        )
}
