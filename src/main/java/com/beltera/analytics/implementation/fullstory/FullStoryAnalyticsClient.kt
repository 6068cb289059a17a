/*
 * Implements FullStoryAnalyticsClientApi by forwarding each of its three calls unchanged to a
 * static call of the FullStory SDK, with no state or checks of its own.
 */
package com.beltera.analytics.implementation.fullstory

import com.fullstory.FS

import javax.inject.Inject

class FullStoryAnalyticsClient @Inject constructor() : FullStoryAnalyticsClientApi {

    override fun startFullStorySession() = FS.restart()

    override fun logEvent(name: String, params: Map<String, Any?>) = FS.event(name, params)

    override fun logUserIdentify(name: String, params: Map<String, Any>) = FS.identify(name, params)
}
