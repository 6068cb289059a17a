/*
 * BillingError subtype created only through its protected no-argument constructor.
 */
package com.beltera.payment.client

class UserHasSubscription protected constructor() : BillingError(null as BillingErrorMessage)
