/*
 * Reports that an error was shown, giving the item's id and type, the generated error type and the
 * page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.PageCategory

interface ErrorImpressionFeAnalyticsSenderApi {

    fun sendErrorImpressionEvent(
        eventItemId: String,
        eventItemType: String,
        eventType: ErrorTypeFragment,
        pageCategory: PageCategory
    )
}
