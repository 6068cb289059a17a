/*
 * Contract for resolving a watermark file path from a pane size, and for clearing it.
 */
package com.beltera.clientsideinvisiblewatermark

import io.reactivex.rxjava3.core.Single

interface ClientSideInvisibleWatermarkApi {
    fun getWatermarkPath(videoPane: Int): Single<WatermarkResult>
    fun deleteWatermark()
}
