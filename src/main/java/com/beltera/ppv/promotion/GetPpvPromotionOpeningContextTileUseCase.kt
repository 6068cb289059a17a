/*
 * Maps an optional promotion opening context to an optional Tile; considerVisibleTiles defaults to
 * true.
 */
package com.beltera.ppv.promotion

import com.beltera.tile.api.model.Tile

interface GetPpvPromotionOpeningContextTileUseCase {
    operator fun invoke(openingContext: PpvPromotionOpeningContext?, considerVisibleTiles: Boolean = true): Tile?
}
