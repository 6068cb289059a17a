/*
 * Contract for starting network-quality monitoring and reading its latest value.
 */
package com.beltera.networkquality.api

import com.beltera.networkquality.api.model.NetworkQuality

interface NetworkQualityApi {
    fun startQualityMonitoring()
    fun getLatestQualityUpdate(): NetworkQuality
}
