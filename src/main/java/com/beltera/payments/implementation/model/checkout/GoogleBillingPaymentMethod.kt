/*
 * Payment method for CheckoutRequestBody that nests its payload under the JSON key "Google"; the
 * payload may be null.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

class GoogleBillingPaymentMethod(@SerializedName("Google") private val googleBillingRequestPayload: GoogleBillingRequestPayload?) : CheckoutRequestPaymentMethod {
    override fun toString(): String = "GoogleBillingPaymentMethod(googleBillingRequestPayload=$googleBillingRequestPayload)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleBillingPaymentMethod) return false
        return googleBillingRequestPayload == other.googleBillingRequestPayload
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null payload, so a null payload does not
        // throw here.
        return googleBillingRequestPayload.hashCode()
    }
}
