/*
 * Sends a payment authorization event. The caller's type, item type, item name and auth response
 * are copied into the generated event, and the payment country is added from the analytics client.
 * The context helper is then called for the page category with common set to false, and the
 * generated trigger fires last.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.FeAnalyticsClient
import com.beltera.fe_analytics.eventsapi.PaymentAuthorizationFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentAuthResponseFragment
import com.beltera.fe_native.generated.PaymentAuthorizationEvent
import com.beltera.fe_native.generated.PaymentAuthorizationEventItemName
import com.beltera.fe_native.generated.triggerPaymentAuthorizationEvent
import javax.inject.Inject

class PaymentAuthorizationAnalyticsSender @Inject constructor(
    private val feAnalyticsClient: FeAnalyticsClient,
    private val contextForEvents: ContextForEvents,
) : PaymentAuthorizationFeAnalyticsSenderApi {
    override fun sendPaymentAuthorizationEvent(
        eventType: String,
        eventItemType: String,
        eventItemName: PaymentAuthorizationEventItemName,
        response: PaymentAuthResponseFragment,
        pageCategory: PageCategory
    ) {
        // The payment country is read from the client on every call, not the page country that the
        // page-view sender uses.
        val event = PaymentAuthorizationEvent(
            eventType = eventType,
            eventItemType = eventItemType,
            eventItemName = eventItemName,
            response = response,
            countryPayment = feAnalyticsClient.getPaymentCountry(),
        )
        contextForEvents.getContexts(pageCategory = pageCategory, common = false)

        triggerPaymentAuthorizationEvent(event)
    }
}
