/*
 * Groups a subscription's id, dates kept as strings, status, type and an optional payment method.
 */
package com.beltera.myaccount.api.model

data class Subscription(
        val id: String,
        val startDate: String,
        val nextPaymentDate: String,
        val status: SubscriptionStatus,
        val paymentMethod: SubscriptionPaymentMethod?,
        val type: UserSubscriptionType
)
