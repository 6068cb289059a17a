/*
 * Builds and fires a page-view event for a given page category: the event carries the page country
 * from the analytics client, and the context helper is called with that category and common set to
 * false before the generated trigger runs.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.FeAnalyticsClient
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PageViewEvent
import com.beltera.fe_native.generated.triggerPageViewEvent
import javax.inject.Inject

class PageViewAnalyticsSender @Inject constructor(
    private val feAnalyticsClient: FeAnalyticsClient,
    private val contextForEvents: ContextForEvents,
) : PageViewFeAnalyticsSenderApi {
    override fun sendPageViewEvent(pageCategory: PageCategory) {
        val event = PageViewEvent(
            pageCountry = feAnalyticsClient.getPageCountry(),
        )
        contextForEvents.getContexts(pageCategory = pageCategory, common = false)
        triggerPageViewEvent(event)
    }
}
