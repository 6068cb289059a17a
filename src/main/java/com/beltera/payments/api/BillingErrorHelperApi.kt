/*
 * Tells whether a billing error came from the user cancelling the payment flow.
 */
package com.beltera.payments.api

interface BillingErrorHelperApi {
    fun wasPaymentFlowCancelledByUser(error: Throwable): Boolean
}
