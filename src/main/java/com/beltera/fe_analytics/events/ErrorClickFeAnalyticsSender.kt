/*
 * Reports a click on an error display. The inputs become an ErrorClickEvent, and getContexts runs
 * for the page category with isUserInteraction false. The event is then fired through the
 * generated trigger.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.ErrorClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.ErrorClickEvent
import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerErrorClickEvent

import javax.inject.Inject

class ErrorClickFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : ErrorClickFeAnalyticsSenderApi {

    override fun sendErrorClickEvent(
        eventType: ErrorTypeFragment,
        eventItemType: String,
        eventItemId: String,
        clickEvent: String,
        pageCategory: PageCategory
    ) {
        // clickEvent is the first argument, although it is the fourth parameter. The three Strings
        // are positional, so reordering them still compiles but fills the wrong fields.
        val mainContext = ErrorClickEvent(
            clickEvent,
            eventItemId,
            eventItemType,
            eventType
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = false)
        triggerErrorClickEvent(
            payload = mainContext
        )
    }
}
