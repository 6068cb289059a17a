/*
 * Purchase outcome: a Success singleton or a Failure whose reason stays private.
 */
package com.beltera.payment.client

import com.beltera.error.api.model.DAZNError

sealed class PaymentPurchaseStatus {
    object Success : PaymentPurchaseStatus()
    data class Failure(private val reason: DAZNError) : PaymentPurchaseStatus()
}
