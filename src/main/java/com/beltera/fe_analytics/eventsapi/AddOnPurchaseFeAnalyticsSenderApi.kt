/*
 * Defines how callers report an add-on purchase for analytics: the item's name and id, the
 * purchase event type and the page category where it happened.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.AddonPurchaseEventType
import com.beltera.fe_native.generated.PageCategory

interface AddOnPurchaseFeAnalyticsSenderApi {
    fun sendAddOnPurchaseEvent(eventItemName: String,
                               eventItemId: String,
                               eventType: AddonPurchaseEventType,
                               pageCategory: PageCategory)
}
