/*
 * Concrete BillingError that forwards the given message unchanged to the base.
 */
package com.beltera.payment.client

class GeneralBillingError(
    message: BillingErrorMessage
) : BillingError(message)
