/*
 * Contract for turning a tile into fixture-page extras, returning null when the tile does not lead
 * to a fixture page.
 */
package com.beltera.fixturepage

import com.beltera.fixturepage.api.model.FixturePageExtras
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile

interface FixturePageExtrasProviderApi {
    /*
        Here you get fixture articles only.
    */
    fun maybeGetFromTile(
        tile: Tile,
        deeplinkUrl: String?,
        categoryShareData: CategoryShareData
    ): FixturePageExtras?
}
