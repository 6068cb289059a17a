/*
 * Implements the client abstraction by forwarding each call straight to the static NewRelic agent,
 * so callers depend on the interface rather than the static SDK. start builds the agent
 * configuration from the token, the logging flag and the app version before starting it with the
 * given context.
 */
package com.beltera.analytics.implementation.newrelic

import android.content.Context

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.metric.MetricUnit

import javax.inject.Inject

internal class NewRelicClientService @Inject constructor() : NewRelicClientApi {
    override fun start(token: String, loggingEnabled: Boolean, appVersion: String, context: Context) {
        NewRelic
            .withApplicationToken(token)
            .withLoggingEnabled(loggingEnabled)
            .withApplicationVersion(appVersion)
            .start(context)
    }

    override fun recordCustomEvent(eventType: String, eventName: String, eventAttributes: Map<String, Any?>) {
        NewRelic.recordCustomEvent(eventType, eventName, eventAttributes)
    }

    override fun setUserId(userId: String?) {
        NewRelic.setUserId(userId)
    }

    override fun recordHandledException(exception: Exception, attributes: Map<String, Any?>) {
        NewRelic.recordHandledException(exception, attributes)
    }

    override fun startInteraction(actionName: String) {
        NewRelic.startInteraction(actionName)
    }

    override fun endInteraction(id: String) {
        NewRelic.endInteraction(id)
    }

    override fun setAttribute(name: String, value: String) {
        NewRelic.setAttribute(name, value)
    }

    override fun recordCustomMetric(name: String, category: String, value: Double) {
        // Records one sample (count 1) and passes value for both value arguments, with OPERATIONS
        // as the count unit and SECONDS as the value unit.
        NewRelic.recordMetric(name, category, 1, value, value, MetricUnit.OPERATIONS, MetricUnit.SECONDS)
    }
}
