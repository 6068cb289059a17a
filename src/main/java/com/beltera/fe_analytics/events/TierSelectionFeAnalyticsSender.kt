/*
 * Records a tier choice by its id and rank, calls the context helper for the page category with
 * common set to true, then fires the generated tier-selection trigger.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.TierSelectionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.TierSelectionEvent
import com.beltera.fe_native.generated.triggerTierSelectionEvent
import javax.inject.Inject

class TierSelectionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents,
) : TierSelectionFeAnalyticsSenderApi {
    override fun sendTierSelectionEvent(
        tierId: String,
        tierRank: Int,
        pageCategory: PageCategory
    ) {
        val event = TierSelectionEvent(
            tierId = tierId,
            tierRank = tierRank,
        )

        // common is true here, where the payment and subscription senders pass false.
        contextForEvents.getContexts(pageCategory = pageCategory, common = true)
        triggerTierSelectionEvent(event)
    }
}
