/*
 * Contract for opening a fixture page for a tile, with one callback for when the page opened and a
 * fallback that receives the tile.
 */
package com.beltera.fixturepage.api

import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile

interface OpenFixturePageUseCase {
    fun openFixturePageOrElse(
        tile: Tile,
        deeplinkUrl: String?,
        categoryShareData: CategoryShareData,
        onFixturePageOpened: () -> Unit,
        orElse: (tile: Tile) -> Unit
    )
}
