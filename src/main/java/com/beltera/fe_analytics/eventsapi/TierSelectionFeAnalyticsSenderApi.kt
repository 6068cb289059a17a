/*
 * Reports a tier selection by tier id, integer rank and page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.PageCategory

interface TierSelectionFeAnalyticsSenderApi {
    fun sendTierSelectionEvent(tierId: String, tierRank: Int, pageCategory: PageCategory)
}
