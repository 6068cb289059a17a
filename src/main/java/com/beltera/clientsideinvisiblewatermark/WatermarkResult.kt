/*
 * Three lookup outcomes: no authorization header, a saved file path, or a failure analytics event.
 */
package com.beltera.clientsideinvisiblewatermark

import com.beltera.mobile.analytics.model.MobileEvent

sealed class WatermarkResult {
    object TokenEmpty : WatermarkResult()
    class Success(val path: String) : WatermarkResult()
    class Error(val event: MobileEvent): WatermarkResult()
}
