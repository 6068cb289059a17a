/*
 * Keeps user properties and segments in memory rather than sending them, with one singleton
 * serving both the analytics and segment sender interfaces. Every property setter stores its value
 * as a string keyed by the property's value, and clearUserProperty removes that key. Segments go
 * into a separate map. Event logging, screen tracking and user id calls are discarded, while
 * canLogEvent defers to the interface default.
 */
package com.beltera.developer.implementation

import com.beltera.analytics.api.UserProperty
import com.beltera.developer.api.DeveloperModeAnalyticsCapturerApi
import com.beltera.developer.api.DeveloperModeSegmentCapturerApi
import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.model.MobileEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeveloperModeAnalyticsCapturer @Inject constructor() : DeveloperModeAnalyticsCapturerApi, DeveloperModeSegmentCapturerApi {

    /**
     * Keyed by UserProperty.value, so a later set for the same property overwrites the earlier
     * value, e.g. true then 5 leaves "5".
     */
    val userProperties = mutableMapOf<String, String>()
    val capturedSegments = mutableMapOf<String, String>()

    override fun canLogEvent(event: MobileEvent) = super.canLogEvent(event)

    override fun logEvent(event: String, params: Map<String, Any?>) = doNothing()
    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) = doNothing()
    override fun setUserProperty(property: UserProperty, value: String) {
        userProperties.put(property.value, value)
    }

    override fun setUserProperty(property: UserProperty, value: Boolean) {
        userProperties.put(property.value, value.toString())
    }

    override fun setUserProperty(property: UserProperty, value: Int) {
        userProperties.put(property.value, value.toString())
    }

    /**
     * putAll overwrites matching keys and keeps the rest, e.g. {a=1} then {a=2, b=3} leaves {a=2,
     * b=3}.
     */
    override fun setSegments(segments: Map<String, String>) {
        capturedSegments.putAll(segments)
    }

    override fun clearSegments(segmentKeys: List<String>) {
        capturedSegments.clear()
    }

    override fun setUserId(userId: String?) = doNothing()

    override fun clearUserProperty(property: UserProperty) {
        userProperties.remove(property.value)
    }
}
