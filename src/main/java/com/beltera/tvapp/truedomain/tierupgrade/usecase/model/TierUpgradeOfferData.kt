/*
 * Holds the resolved title, price and description shown for a tier upgrade offer.
 */
package com.beltera.tvapp.truedomain.tierupgrade.usecase.model

data class TierUpgradeOfferData(
    val title: String,
    val price: String,
    val description: String,
)
