/*
 * An injectable holder of a mobile analytics sender, with no methods of its own.
 */
package com.beltera.follow.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class AlertsClickAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) {
}
