/*
 * Implements the follows analytics sender API and receives a mobile analytics sender through
 * injection. Its body declares nothing.
 */
package com.beltera.follow.analytics

import com.beltera.follow.api.analytics.FollowsAnalyticsSenderApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class FollowsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : FollowsAnalyticsSenderApi {
}
