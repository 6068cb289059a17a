/*
 * Callback for switching between the cached, cached-without-lives and online feed states.
 */
package com.beltera.faster.startup.cached

interface StateSwitcherApi {
    fun onStateChanged(state: FeedState)

    enum class FeedState {
        CACHED,
        CACHED_WITHOUT_LIVES,
        ONLINE
    }
}
