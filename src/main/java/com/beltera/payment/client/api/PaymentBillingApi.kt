/*
 * Contract exposing a single yes-or-no billing availability check.
 */
package com.beltera.payment.client.api

interface PaymentBillingApi {
    fun isBillingAvailable(): Boolean
}
