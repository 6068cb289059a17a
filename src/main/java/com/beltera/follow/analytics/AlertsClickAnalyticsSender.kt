package com.beltera.follow.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

/**
 * Holds the analytics sender for injection but defines no events yet.
 */
@StabilityInferred(parameters = 0)
class AlertsClickAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) {
}
