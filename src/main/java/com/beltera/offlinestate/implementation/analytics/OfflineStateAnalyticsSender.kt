/*
 * Forwards clicks on the downloads button of the offline screen to the shared mobile analytics
 * sender. It implements the offline-state analytics contract by delegating each call unchanged.
 */
package com.beltera.offlinestate.implementation.analytics

import com.beltera.mobile.analytics.DownloadsOfflineScreenButtons
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

@Suppress("IncorrectImplementation")
class OfflineStateAnalyticsSender @Inject constructor(private val analyticsSender: MobileAnalyticsSender) : OfflineStateAnalyticsSenderApi {

    /**
     * Passes the button through unchanged.
     */
    override fun onDownloadOfflineButtonClicked(button: DownloadsOfflineScreenButtons) {
        analyticsSender.onDownloadsClickOfflineCta(button)
    }
}
