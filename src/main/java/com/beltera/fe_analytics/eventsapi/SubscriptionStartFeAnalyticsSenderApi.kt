/*
 * Defines how callers report the start of a subscription, through two separate calls. The general
 * call records plan, tier, payment and response details. The Nfl call uses its own billing-period
 * and response types and takes a smaller set of fields. Both calls default the subscription type
 * to HARDOFFER.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.NflBillingPeriodFragment
import com.beltera.fe_native.generated.NflSubscriptionStartResponse
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentMethodFragment
import com.beltera.fe_native.generated.SubscriptionStartEventItemType
import com.beltera.fe_native.generated.SubscriptionStartResponse
import com.beltera.fe_native.generated.SubscriptionTypeFragment

interface SubscriptionStartFeAnalyticsSenderApi {
    /**
     * paymentMethod and paymentAdditionalMethod share one type, so swapping them still compiles;
     * passing them by name avoids that. Because tierId and pageCategory follow the defaulted
     * subscriptionType, a caller that keeps the default must name them.
     */
    fun sendSubscriptionStartEvent(billingPeriodFragment: BillingPeriodFragment,
                                   includesAddon: Boolean,
                                   includesNflBundle: Boolean,
                                   eventItemType: SubscriptionStartEventItemType,
                                   paymentMethod: PaymentMethodFragment,
                                   paymentAdditionalMethod: PaymentMethodFragment,
                                   response: SubscriptionStartResponse,
                                   subscriptionType: SubscriptionTypeFragment = SubscriptionTypeFragment.HARDOFFER,
                                   tierId: String,
                                   pageCategory: PageCategory)

    /**
     * Unlike the general call, this one takes no addon or bundle flags, no item type and no tier
     * id. Because pageCategory follows the defaulted subscriptionType, a caller that keeps the
     * default must name it.
     */
    fun sendNflSubscriptionStartEvent(billingPeriodFragment: NflBillingPeriodFragment,
                                      paymentMethod: PaymentMethodFragment,
                                      paymentAdditionalMethod: PaymentMethodFragment,
                                      response: NflSubscriptionStartResponse,
                                      subscriptionType: SubscriptionTypeFragment = SubscriptionTypeFragment.HARDOFFER,
                                      pageCategory: PageCategory)
}
