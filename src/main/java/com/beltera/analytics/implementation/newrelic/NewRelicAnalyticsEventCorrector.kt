/*
 * Supplies the NewRelic limits for the inherited event corrector: names and parameter values up to
 * 255 characters, at most 254 parameters, and NewRelic as the service name.
 */
package com.beltera.analytics.implementation.newrelic

import com.beltera.analytics.api.AbstractAnalyticsEventCorrector
import com.beltera.analytics.api.SilentLogger

import javax.inject.Inject

/**
 * Event name and parameter limits applied to events sent to NewRelic.
 */
internal open class NewRelicAnalyticsEventCorrector @Inject constructor(silentLogger: SilentLogger) : AbstractAnalyticsEventCorrector(silentLogger) {
    override val maxEventNameLength = 255
    override val maxParamNameLength: Int = 255
    override val maxParamValueLength: Int = 255
    override val analyticsServiceName = "NewRelic"
    override val maxParamCount = 254
}
