package com.beltera.fe_native.generated

/**
 * NFL subscription success or subscription fail
 */
data class NflSubscriptionStartEvent(
    /**
     * The billing period of the subscription
     */
    val billingPeriod: NflBillingPeriodFragment?,
    /**
     * The code of the Country of Payment
     */
    val countryPayment: String,
    /**
     * Additional payment method used
     */
    val paymentAdditionalMethod: PaymentMethodFragment?,
    /**
     * Payment method used
     */
    val paymentMethod: PaymentMethodFragment?,
    /**
     * Whether subscription succeded or failed
     */
    val response: NflSubscriptionStartResponse,
    /**
     * Subscription type of the package (Premium only, Basic + PPV, etc) clicked on.
     */
    val subscriptionType: SubscriptionTypeFragment?
)
