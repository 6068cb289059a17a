/*
 * Implements the user-profile analytics API by passing header interaction events to the shared
 * mobile analytics sender, which is constructor-injected.
 */
package com.beltera.userprofile.implementation.analytics

import com.beltera.mobile.analytics.HeaderIteractions
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.userprofile.api.analytics.UserProfileAnalyticsSenderApi
import javax.inject.Inject

class UserProfileAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) : UserProfileAnalyticsSenderApi {
    /**
     * The event is forwarded unchanged, with no filtering or mapping.
     */
    override fun onHeaderInteraction(event: HeaderIteractions) {
        mobileAnalyticsSender.onHeaderInteraction(event)
    }
}
