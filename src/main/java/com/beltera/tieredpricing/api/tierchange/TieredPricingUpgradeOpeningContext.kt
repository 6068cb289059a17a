/*
 * Describes what opened the tiered pricing upgrade screen, as a parcelable sealed hierarchy so the
 * reason can travel in a Bundle or Intent. @Parcelize generates the Parcelable code for the four
 * cases declared here. Three of them carry the tile or error details involved, and one carries no
 * data.
 */
package com.beltera.tieredpricing.api.tierchange

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.beltera.payments.api.model.Offer
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tile.api.model.Tile
import kotlinx.parcelize.Parcelize

sealed class TieredPricingUpgradeOpeningContext : Parcelable {
    @Parcelize
    @SuppressLint("BadParcelableCreator")
    data class TieredPricingPlaybackError(val errorDetails: TieredPricingPlaybackErrorScreenDetails) : TieredPricingUpgradeOpeningContext()

    @Parcelize
    @SuppressLint("BadParcelableCreator")
    data class TileClick(val tile: Tile) : TieredPricingUpgradeOpeningContext()

    /**
     * Holds no data, so a single shared instance stands for every interim upgrade click.
     */
    @Parcelize
    object InterimUpgradeClick : TieredPricingUpgradeOpeningContext()

    /**
     * The offer is nullable, so a download click can open the screen without an offer.
     */
    @Parcelize
    @SuppressLint("BadParcelableCreator")
    data class DownloadItemClick(val tile: Tile, val offer: Offer?) : TieredPricingUpgradeOpeningContext()
}
