/*
 * Fills a lazy row with one WatchNextTile per entry of tilesData. Each tile gets an outline color
 * from its position and the countdown flag, and a click handler that passes its index to
 * onTileClicked.
 */
package com.beltera.watchnext.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import com.beltera.common.compose.mobile.theme.chalk50
import com.beltera.common.compose.mobile.theme.neonYellow100
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.implementation.dimensions.TileDimension

internal class WatchNextScreenWatchNextRowClosure1x3(
    private val tilesData: List<TileContent>,
    private val stopCountDownTimer: Boolean,
    private val tileWidth: Dp,
    private val tileDimension: TileDimension,
    private val onTileClicked: (Int) -> Unit,
    private val dirty: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Tile ids serve as item keys, so they must be unique within tilesData; Compose rejects
        // duplicate keys.
        lazyRow.itemsIndexed(tilesData, key = { _, tile -> tile.id }) { index, tile ->
            // The first tile is highlighted while the countdown is running.
            val outlineColor = if (index == 0 && !stopCountDownTimer) neonYellow100 else chalk50

            // The click lambda is remembered on onTileClicked and index, so it is rebuilt only
            // when either of them changes.
            WatchNextTile(
                tile,
                outlineColor,
                tileWidth,
                tileDimension,
                remember(onTileClicked, index) { { onTileClicked(index) } },
            )
        }
    }
}
