/*
 * Contract that decides whether a watermark type applies to a given dpp value.
 */
package com.beltera.watermark.api

interface WatermarkApi {
    fun shouldWatermarkBeEnabled(dpp: String, watermarkType: WatermarkType): Boolean
}
