/*
 * Builds playback WatermarkData, taking its fragment-tokenization flag from the injected
 * visibility API. The flag is read anew on each convert call rather than being stored here.
 */
package com.beltera.watermark.api

import com.beltera.playback.api.exoplayer.model.WatermarkData
import javax.inject.Inject

class WatermarkConvivaConverter @Inject constructor(
    private val watermarkVisibilityApi: WatermarkVisibilityApi
) : WatermarkConvivaConverterApi {

    override fun convert(): WatermarkData =
        WatermarkData(
            isFragmentTokenizationEnabled = watermarkVisibilityApi.isFragmentTokenizationEnabled()
        )
}
