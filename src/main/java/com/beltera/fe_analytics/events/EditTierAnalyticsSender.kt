/*
 * Builds an EditTierEvent from the tier response and the tier id. It fires the event through the
 * generated trigger, after calling ContextForEvents.getContexts for the page category.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.EditTierFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.EditTierEvent
import com.beltera.fe_native.generated.EditTierResponse
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerEditTierEvent

import javax.inject.Inject

class EditTierAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : EditTierFeAnalyticsSenderApi {

    override fun sendEditTierEvent(
        response: EditTierResponse,
        tierId: String,
        pageCategory: PageCategory
    ) {
        val mainContext = EditTierEvent(
            response,
            tierId
        )
        // The flag is false here. Only the element-click and form senders pass true.
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerEditTierEvent(
            payload = mainContext
        )
    }
}
