/*
 * Sends subscription-start events in two shapes, a general one and an Nfl one. Each is built from
 * fragments the caller supplies, plus the payment country read from the analytics client. Both
 * methods keep the same order: build the event, call the context helper for the page category with
 * common set to false, then fire the matching generated trigger. The two paths share no state
 * beyond the injected client and helper, so either can be called alone and in any order.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.FeAnalyticsClient
import com.beltera.fe_analytics.eventsapi.SubscriptionStartFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.NflBillingPeriodFragment
import com.beltera.fe_native.generated.NflSubscriptionStartEvent
import com.beltera.fe_native.generated.NflSubscriptionStartResponse
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentMethodFragment
import com.beltera.fe_native.generated.SubscriptionStartEvent
import com.beltera.fe_native.generated.SubscriptionStartEventItemType
import com.beltera.fe_native.generated.SubscriptionStartResponse
import com.beltera.fe_native.generated.SubscriptionTypeFragment
import com.beltera.fe_native.generated.triggerNflSubscriptionStartEvent
import com.beltera.fe_native.generated.triggerSubscriptionStartEvent
import javax.inject.Inject

class SubscriptionStartAnalyticsSender @Inject constructor(
    private val feAnalyticsClient: FeAnalyticsClient,
    private val contextForEvents: ContextForEvents,
) : SubscriptionStartFeAnalyticsSenderApi {
    /**
     * paymentMethod and paymentAdditionalMethod have the same type, so the compiler will not catch
     * a caller that swaps them. The event constructor receives each one by name.
     */
    override fun sendSubscriptionStartEvent(
        billingPeriodFragment: BillingPeriodFragment,
        includesAddon: Boolean,
        includesNflBundle: Boolean,
        eventItemType: SubscriptionStartEventItemType,
        paymentMethod: PaymentMethodFragment,
        paymentAdditionalMethod: PaymentMethodFragment,
        response: SubscriptionStartResponse,
        subscriptionType: SubscriptionTypeFragment,
        tierId: String,
        pageCategory: PageCategory
    ) {
        val paymentCountry = feAnalyticsClient.getPaymentCountry()
        // tierId is passed through as given, and this method makes no check on its form.
        val event = SubscriptionStartEvent(
            billingPeriod = billingPeriodFragment,
            countryPayment = paymentCountry,
            eventItemType = eventItemType,
            includesAddon = includesAddon,
            includesNflBundle = includesNflBundle,
            paymentAdditionalMethod = paymentAdditionalMethod,
            paymentMethod = paymentMethod,
            response = response,
            subscriptionType = subscriptionType,
            tierId = tierId,
        )

        contextForEvents.getContexts(pageCategory = pageCategory, common = false)
        triggerSubscriptionStartEvent(event)
    }

    /**
     * Takes fewer inputs than the general method: no add-on or bundle flags, no item type and no
     * tier id. It also takes an Nfl billing period and an Nfl response type in place of the
     * general ones.
     */
    override fun sendNflSubscriptionStartEvent(
        billingPeriodFragment: NflBillingPeriodFragment,
        paymentMethod: PaymentMethodFragment,
        paymentAdditionalMethod: PaymentMethodFragment,
        response: NflSubscriptionStartResponse,
        subscriptionType: SubscriptionTypeFragment,
        pageCategory: PageCategory
    ) {
        val event = NflSubscriptionStartEvent(
            billingPeriod = billingPeriodFragment,
            countryPayment = feAnalyticsClient.getPaymentCountry(),
            paymentAdditionalMethod = paymentAdditionalMethod,
            paymentMethod = paymentMethod,
            response = response,
            subscriptionType = subscriptionType,
        )

        contextForEvents.getContexts(pageCategory = pageCategory, common = false)
        triggerNflSubscriptionStartEvent(event)
    }
}
