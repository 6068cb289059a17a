/*
 * Defines how callers report a payment authorization outcome, combining string event and item
 * types with generated values for the item name and the authorization response.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentAuthResponseFragment
import com.beltera.fe_native.generated.PaymentAuthorizationEventItemName

interface PaymentAuthorizationFeAnalyticsSenderApi {
    /**
     * Only eventItemName, response and pageCategory are constrained by generated types; eventType
     * and eventItemType accept any string.
     */
    fun sendPaymentAuthorizationEvent(eventType: String,
                                      eventItemType: String,
                                      eventItemName: PaymentAuthorizationEventItemName,
                                      response: PaymentAuthResponseFragment,
                                      pageCategory: PageCategory)
}
