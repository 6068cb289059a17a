package com.beltera.tvapp.domain.tile.model

/**
 * Add-On model that holds its labels.
 *
 * @param addonLabel label shown for an add-on
 * @param purchasedLabel label shown for a purchased add-on
 */
data class AddOnModel(
        val addonLabel: String,
        val purchasedLabel: String
)
