/*
 * Reports a click on a notification. The clicked element, notification name and item type form a
 * NotificationClickEvent. It is fired through the generated trigger after getContexts runs for the
 * page category with isUserInteraction false.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.NotificationClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.NotificationClickEvent
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerNotificationClickEvent

import javax.inject.Inject

class NotificationClickFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : NotificationClickFeAnalyticsSenderApi {

    override fun sendNotificationClickEvent(
        eventItemType: String,
        eventItemName: NotificationNameFragment,
        clickedElement: String,
        pageCategory: PageCategory
    ) {
        // clickedElement is the third parameter but the first argument.
        val mainContext = NotificationClickEvent(
            clickedElement,
            eventItemName,
            eventItemType
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        // The payload is passed positionally here, not by the payload name the other senders use.
        triggerNotificationClickEvent(mainContext)
    }

}
