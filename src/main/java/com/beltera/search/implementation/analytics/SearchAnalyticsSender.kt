/*
 * Implements the search analytics contract by forwarding each click to the mobile analytics
 * sender, passing the origin's string value rather than the enum itself.
 */
package com.beltera.search.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.search.api.SearchAnalyticsSenderApi
import com.beltera.search.api.SearchButtonOrigin
import javax.inject.Inject

class SearchAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : SearchAnalyticsSenderApi {

    companion object {}

    /**
     * Example: an origin of HOME is sent as rails_page.
     */
    override fun onSearchButtonClicked(origin: SearchButtonOrigin) =
        mobileAnalyticsSender.onSearchButtonClicked(origin.value)
}
