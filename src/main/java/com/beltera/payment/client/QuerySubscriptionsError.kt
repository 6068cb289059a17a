/*
 * BillingError subtype with only a protected, argument-free constructor.
 */
package com.beltera.payment.client

class QuerySubscriptionsError protected constructor() : BillingError(null as BillingErrorMessage)
