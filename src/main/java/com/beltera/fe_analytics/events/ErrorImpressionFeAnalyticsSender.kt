/*
 * Reports that an error was shown. The id, item type and error type form an ErrorImpressionEvent,
 * which is fired through the generated trigger after getContexts runs for the page category.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.ErrorImpressionEvent
import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerErrorImpressionEvent

import javax.inject.Inject

class ErrorImpressionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : ErrorImpressionFeAnalyticsSenderApi {

    override fun sendErrorImpressionEvent(
        eventItemId: String,
        eventItemType: String,
        eventType: ErrorTypeFragment,
        pageCategory: PageCategory
    ) {
        // Only three fields are passed, and they are positional. The two Strings must stay in this
        // order.
        val mainContext = ErrorImpressionEvent(
            eventItemId,
            eventItemType,
            eventType
        )
        // The flag is false here, as in every sender that is not an element-click or form event.
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerErrorImpressionEvent(
            payload = mainContext
        )
    }

}
