/*
 * Reports that a message was shown. The item, offer and screen fields, plus the source, form a
 * MessageImpressionEvent. It is fired through the generated trigger after getContexts runs for the
 * page category with isUserInteraction false.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.MessageImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.MessageImpressionEvent
import com.beltera.fe_native.generated.MessageImpressionEventSource
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerMessageImpressionEvent

import javax.inject.Inject

class MessageImpressionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : MessageImpressionFeAnalyticsSenderApi {

    override fun sendMessageImpressionEvent(
        itemId: String,
        itemName: String,
        pageCategory: PageCategory,
        eventItemType: String,
        eventSource: MessageImpressionEventSource,
        offerId: String,
        screenId: String
    ) {
        // The field order matches the message click event without the clicked element. The five
        // Strings are positional, so keep their order when editing.
        val mainContext = MessageImpressionEvent(
            itemId,
            itemName,
            eventItemType,
            eventSource,
            offerId,
            screenId
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerMessageImpressionEvent(
            payload = mainContext
        )
    }

}
