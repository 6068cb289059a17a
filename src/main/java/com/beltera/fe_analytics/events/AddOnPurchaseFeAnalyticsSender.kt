/*
 * Builds an add-on purchase event and fires it through the generated trigger, after calling
 * ContextForEvents.getContexts for the page category. The injected helper is the only state.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.AddOnPurchaseFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.AddonPurchaseEvent
import com.beltera.fe_native.generated.AddonPurchaseEventType
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerAddonPurchaseEvent

import javax.inject.Inject

class AddOnPurchaseFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : AddOnPurchaseFeAnalyticsSenderApi {

    override fun sendAddOnPurchaseEvent(
        eventItemName: String,
        eventItemId: String,
        eventType: AddonPurchaseEventType,
        pageCategory: PageCategory
    ) {
        // Arguments are positional, so the id comes before the name here, the reverse of the
        // parameter order. The item type is always "addon".
        val mainContext = AddonPurchaseEvent(
            eventItemId,
            eventItemName,
            "addon",
            eventType,
        )
        // Called without isUserInteraction, so the one-argument form applies.
        contextForEvents.getContexts(pageCategory)
        triggerAddonPurchaseEvent(
            payload = mainContext
        )
    }

}
