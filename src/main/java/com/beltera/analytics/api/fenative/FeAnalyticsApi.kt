package com.beltera.analytics.api.fenative

/**
 * Contract for registering the FE native analytics event listener.
 */
interface FeAnalyticsApi {
    /**
     * Registers the listener that receives FE native analytics events.
     */
    fun registerEventListener()
}
