/*
 * Contract for reporting which offline-screen downloads button was clicked.
 */
package com.beltera.offlinestate.implementation.analytics

import com.beltera.mobile.analytics.DownloadsOfflineScreenButtons

interface OfflineStateAnalyticsSenderApi {

    fun onDownloadOfflineButtonClicked(button: DownloadsOfflineScreenButtons)
}
