/*
 * Declares one callback that reports header interaction events to analytics.
 */
package com.beltera.userprofile.api.analytics

import com.beltera.mobile.analytics.HeaderIteractions

interface UserProfileAnalyticsSenderApi {
    fun onHeaderInteraction(event: HeaderIteractions)
}
