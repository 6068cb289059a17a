package com.beltera.analytics.api.fullstory

import com.beltera.analytics.api.AnalyticsSenderApi

/**
 * Interface defining sending FullStory analytics events
 */
interface FullStoryAnalyticsSenderApi : AnalyticsSenderApi {
    /**
     * Starts a session before any events or user details are logged.
     */
    fun startFullStorySession()
    fun logUserDetails()
}
