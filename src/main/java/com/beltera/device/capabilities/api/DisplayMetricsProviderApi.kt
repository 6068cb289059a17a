package com.beltera.device.capabilities.api

/**
 * Display size in pixels.
 */
interface DisplayMetricsProviderApi {
    val height: Int
    val width: Int
}
