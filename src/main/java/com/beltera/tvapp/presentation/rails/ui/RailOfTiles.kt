/*
 * Builds one rail: an optional fixture tile followed by a horizontal row of the rail's regular
 * tiles, all wrapped in Rail with the rail's data and a background modifier. Each tile's modifier
 * combines the row scope's tileModifier with the caller's TileInRailModifierFactory output, in
 * that order. A single FocusRequester is attached to the first regular tile and also handed to the
 * enter-focus factory, together with whether a fixture tile exists. The tile width is derived from
 * the rail's domain type.
 */
package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import com.beltera.tvapp.presentation.tiles.ui.Tile
import com.beltera.tvapp.presentation.tiles.ui.fixture.FixtureTile
import com.beltera.tvapp.presentation.tiles.ui.foundation.EnterFocusBehaviour
import com.beltera.tvapp.presentation.tiles.ui.foundation.RowOfTiles
import com.beltera.tvapp.presentation.tiles.ui.foundation.RowOfTilesDepth
import com.beltera.tvapp.presentation.tiles.ui.foundation.TileWidth

/**
 * All four factory hooks default to the Noop or Default implementations, so a caller overrides
 * only the hooks it needs.
 */
@Composable
fun RailOfTiles(
    railOfTiles: RailOfTiles,
    modifier: Modifier = Modifier,
    backgroundModifier: RailBackgroundModifierFactory = NoopRailBackgroundModifierFactory,
    rowOfTilesModifier: RowOfTilesModifierFactory = NoopRowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory = NoopTileInRailModifierFactory,
    rowOfTilesEnterFocusBehaviour: EnterFocusBehaviourInRailFactory = DefaultEnterFocusBehaviourInRailFactory
) {
    Rail(
        railData = railOfTiles.railData,
        modifier = modifier,
        backgroundModifier = backgroundModifier.invoke()
    ) {
        // The fixture tile is passed to the modifier factory as TileType.Fixture, so it is
        // distinguished from the regular tiles in the row.
        if (railOfTiles.fixtureTile != null) {
            FixtureTile(
                tileData = railOfTiles.fixtureTile!!,
                modifier = tileModifier.invoke(
                    railOfTiles.fixtureTile,
                    railOfTiles.railData,
                    TileInRailModifierFactory.TileType.Fixture,
                ),
            )
        }
        // The count is passed to TileWidth.Weighted. For example, a COMPETITORS rail gives 5 and
        // every other rail type gives 4.
        val rowSize: Int = railOfTiles.railData.domainRailType.simultaneousNumberOfTiles()
        // remember keeps the same requester across recompositions. Without it, tile 0 and the
        // enter-focus behaviour would each hold a requester that is rebuilt on every
        // recomposition.
        val firstItemFocusRequester = remember { FocusRequester() }
        // This local shadows the factory parameter. The boolean passes on whether a fixture tile
        // comes before the row.
        val rowOfTilesEnterFocusBehaviour =
            rowOfTilesEnterFocusBehaviour.invoke(railOfTiles.fixtureTile != null, firstItemFocusRequester)
        // Each Regular tile type carries the tile's index, the list size and RowOfTilesDepth's
        // deep flag for that index.
        RowOfTiles(
            modifier = rowOfTilesModifier.invoke(railOfTiles.railData),
            tileWidth = TileWidth.Weighted(rowSize),
            enterFocusBehaviour = rowOfTilesEnterFocusBehaviour,
            content = { val rowScope = this
                val rowTileModifier = rowScope.tileModifier
                rowScope.items(
                    count = railOfTiles.tiles.size,
                    contentType = { null },
                    itemContent = { index ->
                        val tile = railOfTiles.tiles[index]
                        val modifier = tileModifier.invoke(
                            tile,
                            railOfTiles.railData,
                            TileInRailModifierFactory.TileType.Regular(
                                indexInList = index,
                                isDeepTile = RowOfTilesDepth.isTileDeep(index),
                                tilesCount = railOfTiles.tiles.size
                            ),
                        )
                        val composedModifier = Modifier
                            .then(rowTileModifier)
                            .then(modifier)
                        Tile(
                            tileData = tile,
                            modifier = composedModifier.let { composedModifier ->
                                if (index == 0) {
                                    // Only index 0 gets the requester. If tiles is empty, no item
                                    // ever attaches it.
                                    composedModifier.focusRequester(firstItemFocusRequester)
                                } else {
                                    composedModifier
                                }
                            }
                        )
                    }
                )
            }
        )
    }
}

/**
 * Every RailType except COMPETITORS falls through to 4.
 */
fun RailType.simultaneousNumberOfTiles() = when (this) {
    RailType.COMPETITORS -> 5
    else -> 4
}
