/*
 * Reports the payment plan a user picked: billing period, add-on and bundle flags, subscription
 * type and page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.SubscriptionTypeFragment

interface PaymentPlanSelectionFeAnalyticsSenderApi {
    /**
     * subscriptionType defaults to HARDOFFER, but pageCategory after it is required, so a caller
     * that keeps the default must pass pageCategory by name.
     */
    fun sendPaymentPlanSelectionEvent(billingPeriod: BillingPeriodFragment,
                                      includesAddon: Boolean,
                                      includesNflBundle: Boolean,
                                      subscriptionType: SubscriptionTypeFragment = SubscriptionTypeFragment.HARDOFFER,
                                      pageCategory: PageCategory)
}
