/*
 * Declares the New Relic reporting contract on top of the shared analytics sender: setup from the
 * Application, handled exceptions, country, interaction timing and custom metrics.
 */
package com.beltera.analytics.api.newrelic

import android.app.Application
import com.beltera.analytics.api.AnalyticsSenderApi

interface NewRelicApi : AnalyticsSenderApi {
    fun init(application: Application)
    /**
     * attributes defaults to an empty map, so callers may record an exception without extra
     * context.
     */
    fun recordHandledException(exception: Exception, attributes: Map<String, Any?> = emptyMap())
    fun setCountry(countryCode: String?)
    fun startInteraction(actionName: String)
    fun endInteraction(actionName: String)
    fun recordCustomMetric(name: String, category: String, value: Double)
}
