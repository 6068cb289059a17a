/*
 * BillingError subtype whose message supplies both the DAZNError text and debug details.
 */
package com.beltera.payment.client

class PaymentError(message: BillingErrorMessage) : BillingError(message)
