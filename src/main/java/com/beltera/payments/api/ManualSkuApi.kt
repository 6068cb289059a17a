/*
 * Exposes an SKU and an offer tag, either of which may be null.
 */
package com.beltera.payments.api

interface ManualSkuApi {
    val sku: String?
    val offerTag: String?
}
