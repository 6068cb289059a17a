/*
 * Declares the two string identifiers, id and skuId, every purchasable exposes.
 */
package com.beltera.payments.api.model

interface Purchasable {
    val id: String
    val skuId: String
}
