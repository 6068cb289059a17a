/*
 * Another BillingError subtype that passes its message straight to the base.
 */
package com.beltera.payment.client

class PurchasesUpdatedError(message: BillingErrorMessage) : BillingError(message)
