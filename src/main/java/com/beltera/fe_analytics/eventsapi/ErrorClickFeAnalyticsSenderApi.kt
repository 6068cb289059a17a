/*
 * Reports a click on an error, carrying the error type, the clicked item's type and id, a
 * clicked-event string and the page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.PageCategory

interface ErrorClickFeAnalyticsSenderApi {

    fun sendErrorClickEvent(
        eventType: ErrorTypeFragment,
        eventItemType: String,
        eventItemId: String,
        clickEvent: String,
        pageCategory: PageCategory
    )
}
