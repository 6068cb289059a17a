/*
 * Abstracts the NewRelic client calls that the analytics service needs: starting the agent,
 * recording custom events, handled exceptions and metrics, setting the user id and attributes, and
 * starting and ending interactions.
 */
package com.beltera.analytics.implementation.newrelic

import android.content.Context

interface NewRelicClientApi {
    fun start(token: String, loggingEnabled: Boolean, appVersion: String, context: Context)
    fun recordCustomEvent(eventType: String, eventName: String, eventAttributes: Map<String, Any?>)
    fun setUserId(userId: String?)
    fun recordHandledException(exception: Exception, attributes: Map<String, Any?>)
    fun startInteraction(actionName: String)
    fun endInteraction(id: String)
    fun setAttribute(name: String, value: String)
    fun recordCustomMetric(name: String, category: String, value: Double)
}
