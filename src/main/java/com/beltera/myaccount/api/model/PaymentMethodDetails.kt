/*
 * Describes a payment method; only provider and currency are non-null.
 */
package com.beltera.myaccount.api.model

import com.beltera.payments.api.model.PaymentPlan

data class PaymentMethodDetails(
        val provider: String,
        val creditCardMaskNumber: String?,
        val creditCardType: String?,
        val paymentPlan: PaymentPlan?,
        val price: Float?,
        val currency: String,
        val term: SubscriptionTerm?,
        val currentPaymentMethodGiftCode: Boolean?
) {
    /**
     * True if provider is "GiftCode" ignoring case, or if the gift-code flag is true; a null flag
     * counts as false.
     */
    fun isSacOrPacUser() = provider.equals("GiftCode", ignoreCase = true) || currentPaymentMethodGiftCode == true
}
