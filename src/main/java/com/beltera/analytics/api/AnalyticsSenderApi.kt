/*
 * Declares the sender calls for screens, events, the user id, and user properties typed as String,
 * Int or Boolean.
 */
package com.beltera.analytics.api

import com.beltera.mobile.analytics.model.MobileEvent

interface AnalyticsSenderApi {
    fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String)
    fun logEvent(event: String, params: Map<String, Any?>)
    fun setUserId(userId: String?)
    fun setUserProperty(property: UserProperty, value: String)
    fun setUserProperty(property: UserProperty, value: Int)
    fun setUserProperty(property: UserProperty, value: Boolean)
    fun clearUserProperty(property: UserProperty)

    /**
     * By default only events whose isLogEvent flag is false may be logged; implementations can
     * override this check.
     */
    fun canLogEvent(event: MobileEvent): Boolean {
        return !event.isLogEvent
    }
}
