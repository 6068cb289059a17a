/*
 * Extracts the tile carried by a PPV promotion opening context, returning null for any other
 * context or a null context.
 */
package com.beltera.ppv.promotion

import com.beltera.tile.api.model.Tile

import javax.inject.Inject

class GetPpvPromotionOpeningContextTile @Inject constructor() : GetPpvPromotionOpeningContextTileUseCase {

    override fun invoke(openingContext: PpvPromotionOpeningContext?, onlyTileClick: Boolean): Tile? {
        return when {
            openingContext is PpvPromotionOpeningContext.AcquisitionPpvTileClick -> openingContext.tile
            // A playback-error-with-retry context yields its tile only when onlyTileClick is
            // false; both click contexts always yield theirs.
            openingContext is PpvPromotionOpeningContext.PlaybackErrorWithRetry && !onlyTileClick -> openingContext.tile
            openingContext is PpvPromotionOpeningContext.TileClick -> openingContext.tile
            else -> null
        }
    }
}
