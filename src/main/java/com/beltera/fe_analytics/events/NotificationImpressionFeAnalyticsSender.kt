/*
 * Reports that a notification was shown. Its name and item type form a
 * NotificationImpressionEvent, which is fired through the generated trigger after getContexts runs
 * for the page category with isUserInteraction false.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.NotificationImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.NotificationImpressionEvent
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerNotificationImpressionEvent

import javax.inject.Inject

class NotificationImpressionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : NotificationImpressionFeAnalyticsSenderApi {

    override fun sendNotificationImpressionEvent(
        eventItemName: NotificationNameFragment,
        eventItemType: String,
        pageCategory: PageCategory
    ) {
        val mainContext = NotificationImpressionEvent(
            eventItemName,
            eventItemType
        )
        // getContexts is called before the trigger, in the same order as every sender here.
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerNotificationImpressionEvent(mainContext)
    }

}
