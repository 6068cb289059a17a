/*
 * Defines how callers report an add-on selection for analytics: the item's name and id, the
 * selection event type and the page category where it happened.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.AddonSelectionEventType
import com.beltera.fe_native.generated.PageCategory

interface AddOnSelectionFeAnalyticsSenderApi {
    fun sendAddOnSelectionEvent(eventItemName: String,
                                eventItemId: String,
                                eventType: AddonSelectionEventType,
                                pageCategory: PageCategory)
}
