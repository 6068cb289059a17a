/*
 * Holds the payload for a subscription_start event. The response and eventItemType fields cannot
 * be null, while the billing, payment and subscription-type enums may be.
 */
package com.beltera.fe_native.generated

data class SubscriptionStartEvent (
    val billingPeriod: BillingPeriodFragment?,
    val countryPayment: String,
    val eventItemType: SubscriptionStartEventItemType,
    val includesAddon: Boolean,
    val includesNflBundle: Boolean,
    val paymentAdditionalMethod: PaymentMethodFragment?,
    val paymentMethod: PaymentMethodFragment?,
    val response: SubscriptionStartResponse,
    val subscriptionType: SubscriptionTypeFragment?,
    val tierId: String,
)
