/*
 * Enables a watermark only when the dpp string exactly matches one listed for that type.
 */
package com.beltera.watermark.api

import javax.inject.Inject

class WatermarkService @Inject constructor() : WatermarkApi {

    override fun shouldWatermarkBeEnabled(dpp: String, watermarkType: WatermarkType): Boolean =
        watermarkType.supportedDpp.contains(dpp)
}
