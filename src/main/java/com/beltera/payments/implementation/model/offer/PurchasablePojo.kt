package com.beltera.payments.implementation.model.offer

/**
 * Implemented by anything priced through charge tiers.
 */
interface PurchasablePojo {
    fun getChargeTiers() : List<ChargeTier>
}
