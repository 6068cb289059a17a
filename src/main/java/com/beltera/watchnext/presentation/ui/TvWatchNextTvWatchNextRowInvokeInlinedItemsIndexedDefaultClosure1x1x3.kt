/*
 * Draws one tile of the watch next row for a lazy list slot, given the slot's scope and index. It
 * first uses the caller's change bits and the composer to decide whether the slot must be redrawn,
 * and skips it if not. Otherwise it casts the item to TileContent, remembers a click callback
 * bound to the index, and draws the tile. The first tile requests focus, and its returned
 * requester is written into the shared atomic reference.
 */
package com.beltera.watchnext.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.implementation.dimensions.TileDimension
import java.util.concurrent.atomic.AtomicReference

/**
 * Content of an item in the watch next row. The first tile asks for focus and
 * its focus requester is stored in [focusRequester].
 */
class TvWatchNextTvWatchNextRowInvokeInlinedItemsIndexedDefaultClosure1x1x3(
    val items: List<Any?>,
    val focusRequester: AtomicReference<FocusRequester?>,
    val tileDimension: TileDimension,
    val onTileClicked: (index: Int) -> Unit,
    val dirty: Int,
    val onTileFocusChanged: () -> Unit,
    val onNavigationBack: () -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var itemDirty = changed
        // When the caller leaves the item bits unset, the composer is asked instead; with changed
        // = 0 and an unchanged scope, itemDirty becomes 0b0010.
        if ((changed and 0b1110) == 0) {
            itemDirty = (if (composer.changed(item)) 0b0100 else 0b0010) or changed
        }
        // The index is checked the same way: with changed = 0 and an unchanged index, 0b010000 is
        // added, giving itemDirty = 0b010010.
        if ((changed and 0b01110000) == 0) {
            itemDirty = itemDirty or (if (composer.changed(index)) 0b100000 else 0b010000)
        }
        // The slot is skipped only while the composer is skipping and the masked bits show both
        // inputs unchanged; otherwise the tile is drawn again.
        if ((itemDirty and 0b1011011011) != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }

            // Every item passed here must be a TileContent, or the cast throws.
            val tileContent = items.get(index) as TileContent
            when (index) {
                // Only the first tile asks for focus, and only its result is kept.
                0 -> {
                    composer.startReplaceableGroup(723011780)
                    composer.startReplaceableGroup(511388516)
                    // The click lambda is rebuilt only when the callback or index changed, or when
                    // nothing is remembered yet, so the tile receives the same lambda across
                    // recompositions.
                    val invalid = composer.changed(onTileClicked) or composer.changed(index as Any?)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = { onTileClicked(index) }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // Each time this branch runs, the requester returned for the first tile
                    // replaces the stored one.
                    focusRequester.set(
                        TvWatchNextTile_RfXq3Jk(
                            tileContent = tileContent,
                            cornerRadius = 235.dp,
                            tileDimension = tileDimension,
                            isFocusNeeded = true,
                            onTileClicked = onClick as () -> Unit,
                            onTileFocusChanged = onTileFocusChanged,
                            onNavigationBack = onNavigationBack,
                            composer,
                            (0x70000 and dirty) or 0xe38 or (0x380000 and dirty),
                        )
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    composer.startReplaceableGroup(723012256)
                    composer.startReplaceableGroup(511388516)
                    val invalid = composer.changed(onTileClicked) or composer.changed(index as Any?)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = { onTileClicked(index) }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // Later tiles are drawn the same way without focus, and their return value is
                    // dropped.
                    TvWatchNextTile_RfXq3Jk(
                        tileContent = tileContent,
                        cornerRadius = 235.dp,
                        tileDimension = tileDimension,
                        isFocusNeeded = false,
                        onTileClicked = onClick as () -> Unit,
                        onTileFocusChanged = onTileFocusChanged,
                        onNavigationBack = onNavigationBack,
                        composer,
                        (0x70000 and dirty) or 0xe38 or (0x380000 and dirty),
                    )
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the slot's previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
