/*
 * Records a payment plan choice. The billing period, the add-on and bundle flags and the
 * subscription type go into the generated event unchanged. The context helper is then called for
 * the page category with common set to false, and the generated trigger fires the event.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentPlanSelectionEvent
import com.beltera.fe_native.generated.SubscriptionTypeFragment
import com.beltera.fe_native.generated.triggerPaymentPlanSelectionEvent
import javax.inject.Inject

class PaymentPlanSelectionFeAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents,
) : PaymentPlanSelectionFeAnalyticsSenderApi {
    override fun sendPaymentPlanSelectionEvent(
        billingPeriod: BillingPeriodFragment,
        includesAddon: Boolean,
        includesNflBundle: Boolean,
        subscriptionType: SubscriptionTypeFragment,
        pageCategory: PageCategory
    ) {
        // Unlike the authorization and subscription senders, this event gets no country, so this
        // class takes only the context helper.
        val event = PaymentPlanSelectionEvent(
            billingPeriod = billingPeriod,
            includesAddon = includesAddon,
            includesNflBundle = includesNflBundle,
            subscriptionType = subscriptionType,
        )
        contextForEvents.getContexts(pageCategory = pageCategory, common = false)
        triggerPaymentPlanSelectionEvent(event)
    }
}
