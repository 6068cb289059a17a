/*
 * A BillingError subtype built through a protected, argument-free constructor.
 */
package com.beltera.payment.client

class BillingConnectionError protected constructor() : BillingError(null as BillingErrorMessage)
