/*
 * Contract for per-launch flags: first-start detection, offline versus online start, and whether
 * downloaded items exist.
 */
package com.beltera.offlinestate.api.offline

interface AppJustStartedApi {
    fun isAppJustStart(): Boolean
    fun appStartsInOfflineMode()
    fun appStartsInOnlineMode()
    fun isAppStartsInOfflineModeAndShouldBeRestarted(): Boolean
    fun setDownloadedItemsState(state: Boolean)
    fun haveDownloadedItems(): Boolean
}
