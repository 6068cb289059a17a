/*
 * Pairs a parsed payment type with its payment method details.
 */
package com.beltera.myaccount.api.model

data class SubscriptionPaymentMethod(
        val type: SubscriptionPaymentType,
        val details: PaymentMethodDetails
)
