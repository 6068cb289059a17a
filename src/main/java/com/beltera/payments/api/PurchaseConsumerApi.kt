/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.beltera.payments.api

interface PurchaseConsumerApi
