/*
 * Reports a click on a message. The clicked element, item, source, offer and screen fields form a
 * MessageClickEvent, and getContexts runs for the page category with isUserInteraction false. The
 * event is then fired through the generated trigger.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.MessageClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.MessageClickEvent
import com.beltera.fe_native.generated.MessageClickEventSource
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerMessageClickEvent

import javax.inject.Inject

class MessageClickFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : MessageClickFeAnalyticsSenderApi {

    override fun sendMessageClickEvent(
        itemId: String,
        itemName: String,
        pageCategory: PageCategory,
        eventItemType: String,
        eventSource: MessageClickEventSource,
        offerId: String,
        screenId: String,
        clickedElement: String
    ) {
        // clickedElement is the last parameter but the first argument. The six Strings are
        // positional, so any swap among them compiles and fills the wrong field.
        val mainContext = MessageClickEvent(
            clickedElement,
            itemId,
            itemName,
            eventItemType,
            eventSource,
            offerId,
            screenId
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerMessageClickEvent(
            payload = mainContext
        )
    }

}
