/*
 * Contract for purchasable models that expose charge tiers and a billing date.
 */
package com.beltera.payments.implementation.model.offer

interface PurchasablePojo {
    val chargeTiers: List<ChargeTier>
    val billingDate: String
}
