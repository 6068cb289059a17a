/*
 * Contract for producing WatermarkData, implemented by WatermarkConvivaConverter.
 */
package com.beltera.watermark.api

import com.beltera.playback.api.exoplayer.model.WatermarkData

interface WatermarkConvivaConverterApi {
    fun convert(): WatermarkData
}
