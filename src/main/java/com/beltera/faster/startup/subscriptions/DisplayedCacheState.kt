/*
 * Tracks, for each receiver tag, which kind of data has been shown: cache, refreshed cache or
 * online. Marks only move forward, except markOnlineShown, which always overwrites. Null tags are
 * ignored and read as false. As a singleton, this state is shared by every user until removeAll is
 * called.
 */
package com.beltera.faster.startup.subscriptions

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisplayedCacheState @Inject constructor() {

    private val loadingStatus: MutableMap<String, DisplayState> = mutableMapOf()

    fun markCacheLoaded(from: String?) {
        // Only recorded when nothing has been shown yet for this tag
        if (from == null) return
        if (loadingStatus[from] == null) {
            loadingStatus[from] = DisplayState.CACHE_SHOWN
        }
    }

    fun markRefreshedLoaded(from: String?) {
        if (from == null) return
        val loadedFrom = loadingStatus[from]
        // Never downgrades ONLINE_SHOWN, and a tag with no entry goes straight to refreshed.
        if (loadedFrom == null || loadedFrom == DisplayState.CACHE_SHOWN) {
            loadingStatus[from] = DisplayState.REFRESHED_CACHE_SHOWN
        }
    }

    fun markOnlineShown(from: String?) {
        if (from == null) return
        loadingStatus[from] = DisplayState.ONLINE_SHOWN
    }


    fun wasRefreshedDataShown(from: String?): Boolean {
        if (from == null) return false
        // Online counts as refreshed, so this is true for either later stage.
        return loadingStatus[from] == DisplayState.REFRESHED_CACHE_SHOWN || loadingStatus[from] == DisplayState.ONLINE_SHOWN
    }

    fun wasOnlineDataShown(from: String?): Boolean {
        if (from == null) return false
        return loadingStatus[from] == DisplayState.ONLINE_SHOWN
    }

    fun removeAll() {
        loadingStatus.clear()
    }


    enum class DisplayState {
        CACHE_SHOWN,
        REFRESHED_CACHE_SHOWN,
        ONLINE_SHOWN
    }
}
