/*
 * Builds a PlaybackPrecision from its pojo and fills in defaults for absent values: empty cdns,
 * refreshable false and a refresh interval of 30.
 */
package com.beltera.playback.implementation.model.converter

import com.beltera.playback.api.model.PlaybackPrecision
import com.beltera.playback.api.model.converter.PlaybackPrecisionConverterApi
import javax.inject.Inject

internal class PlaybackPrecisionConverter @Inject constructor(): PlaybackPrecisionConverterApi {
    override fun convert(pojo: PlaybackPrecision.PlaybackPrecisionPojo): PlaybackPrecision =
        PlaybackPrecision(
            cdns = pojo.cdns.orEmpty(),
            refreshable = pojo.refreshable ?: false,
            refreshInterval = pojo.refreshInterval ?: 30,
        )
}
