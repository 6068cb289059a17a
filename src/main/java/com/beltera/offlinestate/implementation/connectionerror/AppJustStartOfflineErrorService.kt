/*
 * Holds per-launch flags in memory for the connection-error flow; nothing is persisted, so every
 * new instance starts fresh.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.offlinestate.api.offline.AppJustStartedApi

import javax.inject.Inject

class AppJustStartOfflineErrorService @Inject constructor() : AppJustStartedApi {

    /**
     * Starts true and is cleared by the first isAppJustStart call.
     */
    private var justStarted: Boolean = true
    private var startsInOfflineMode: Boolean = false
    private var startsInOnlineMode: Boolean = false
    private var hasDownloadedItems: Boolean = false

    /**
     * Reports true only on the first call for this instance; every later call returns false.
     */
    override fun isAppJustStart(): Boolean {
        val result = justStarted
        if (justStarted) {
            justStarted = false
        }
        return result
    }

    override fun appStartsInOfflineMode() {
        startsInOfflineMode = true
    }

    override fun appStartsInOnlineMode() {
        startsInOnlineMode = true
    }

    /**
     * True only when offline start was recorded and online start never was. Flags are never reset,
     * so one online call makes this false for the rest of the instance's life.
     */
    override fun isAppStartsInOfflineModeAndShouldBeRestarted(): Boolean {
        return startsInOfflineMode && !startsInOnlineMode
    }

    override fun setDownloadedItemsState(state: Boolean) {
        hasDownloadedItems = state
    }

    override fun haveDownloadedItems(): Boolean = hasDownloadedItems
}
