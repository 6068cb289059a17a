/*
 * Forwards activity back-press notifications from the analytics API to the mobile analytics
 * sender, adding no logic of its own.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.ActivityAnalyticsApi
import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class ActivityAnalyticsService @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : ActivityAnalyticsApi {

    override fun onBackPressed() {
        mobileAnalyticsSender.onActivityBackPressed()
    }
}
