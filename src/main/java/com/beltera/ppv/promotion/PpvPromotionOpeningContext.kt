/*
 * Sealed set of parcelable cases telling the promotion dialog where it was opened from. Three
 * cases carry the Tile that triggered it; the two object cases carry no data.
 */
package com.beltera.ppv.promotion

import android.os.Parcel
import android.os.Parcelable

import com.beltera.tile.api.model.Tile

import kotlinx.parcelize.Parcelize

/**
 * Additional data passed to the PpvPromotionViewType, describing where the promotion was opened from.
 */
@Parcelize
sealed class PpvPromotionOpeningContext : Parcelable {
    @Parcelize
    object Promotion : PpvPromotionOpeningContext()

    @Parcelize
    data class TileClick(val tile: Tile) : PpvPromotionOpeningContext()

    @Parcelize
    data class PlaybackErrorWithRetry(val tile: Tile) : PpvPromotionOpeningContext()

    @Parcelize
    data class AcquisitionPpvTileClick(val tile: Tile) : PpvPromotionOpeningContext()

    /**
     * Unlike PlaybackErrorWithRetry, this case has no tile attached.
     */
    @Parcelize
    object PlaybackError : PpvPromotionOpeningContext()
}
