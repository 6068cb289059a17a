/*
 * Reports a click on a UI element. The five item fields go into an ElementClickEvent, and
 * getContexts is called for the page category, flagged as a user interaction. The payload is then
 * fired through the generated trigger.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.ElementClickEvent
import com.beltera.fe_native.generated.ElementClickEventSource
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerElementClickEvent

import javax.inject.Inject

class ElementClickFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : ElementClickFeAnalyticsSenderApi {

    override fun sendElementClickEvent(
        itemId: String,
        itemName: String,
        pageCategory: PageCategory,
        eventItemType: String,
        eventSource: ElementClickEventSource,
        eventType: ElementSectionFragment
    ) {
        // Arguments follow the constructor order. itemId, itemName and eventItemType are all
        // Strings, so swapping them compiles but fills the wrong fields.
        val mainContext = ElementClickEvent(
            itemId,
            itemName,
            eventItemType,
            eventSource,
            eventType
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = true)
        triggerElementClickEvent(
            payload = mainContext
        )
    }

}
