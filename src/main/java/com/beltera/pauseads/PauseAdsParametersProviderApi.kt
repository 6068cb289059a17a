/*
 * Pause-ad configuration values, each exposed as a nullable string that callers parse.
 */
package com.beltera.pauseads

interface PauseAdsParametersProviderApi {
    val frequencyCap: String?
    val rights: String?
    val contentTypes: String?
    val delayMs: String?
    val events: String?
    val adUnitId: String?
    val frequencyCapResetIntervalInMinutes: String?
}
