/*
 * Builds an add-on selection event and fires it through the generated trigger, after calling
 * ContextForEvents.getContexts for the page category. The injected helper is the only state.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.AddOnSelectionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.AddonSelectionEvent
import com.beltera.fe_native.generated.AddonSelectionEventType
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerAddonSelectionEvent

import javax.inject.Inject

class AddOnSelectionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : AddOnSelectionFeAnalyticsSenderApi {

    override fun sendAddOnSelectionEvent(
        eventItemName: String,
        eventItemId: String,
        eventType: AddonSelectionEventType,
        pageCategory: PageCategory
    ) {
        // Arguments are positional, so the id comes before the name here, the reverse of the
        // parameter order. The item type is always "addon".
        val mainContext = AddonSelectionEvent(
            eventItemId,
            eventItemName,
            "addon",
            eventType,
        )
        // Called without isUserInteraction, so the one-argument form applies.
        contextForEvents.getContexts(pageCategory)
        triggerAddonSelectionEvent(
            payload = mainContext
        )
    }

}
