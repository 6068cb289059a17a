/*
 * Contract for the FullStory client: session start, events and user identification.
 */
package com.beltera.analytics.implementation.fullstory

interface FullStoryAnalyticsClientApi {
    fun startFullStorySession()

    fun logEvent(name: String, params: Map<String, Any?>)

    fun logUserIdentify(name: String, params: Map<String, Any>)
}
