/*
 * Concrete BillingError that forwards its message unchanged to the base class.
 */
package com.beltera.payment.client

class ItemsForSubscriptionError(message: BillingErrorMessage) : BillingError(message)
