/*
 * Fills in the Firebase limits (40-character event and parameter names, 30 parameters,
 * 120-character parameter values) for the abstract members of AbstractAnalyticsEventCorrector, and
 * passes the SilentLogger through to it.
 */
package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.AbstractAnalyticsEventCorrector
import com.beltera.analytics.api.SilentLogger

import javax.inject.Inject

internal open class FirebaseAnalyticsEventCorrector @Inject constructor(
    silentLogger: SilentLogger
) : AbstractAnalyticsEventCorrector(silentLogger) {

    override val analyticsServiceName: String = "Firebase"
    override val maxEventNameLength = 40
    override val maxParamCount = 30
    override val maxParamNameLength = 40
    override val maxParamValueLength = 120
}
