package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

/**
 * Wraps the Amazon IAP payload under the "Amazon" key of PaymentMethod.
 */
data class AmazonIapPaymentMethod(@SerializedName("Amazon") private val getPaymentPayload: AmazonIapPaymentPayload) : CheckoutRequestPaymentMethod
