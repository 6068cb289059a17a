/*
 * Lays out tiles in a horizontally scrolling lazy row where every tile gets one width derived from
 * the available width. RowOfTiles reads its constraints, turns the TileWidth into a width modifier
 * and hands it, with the LazyRow's own scope, to a LazyRowOfTilesScope on which the caller's
 * content runs. The row's list state is shared with the focus-enter handler, so
 * EnterFocusBehaviour decides focus entry using that state.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import android.annotation.SuppressLint
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Splits the row width into four tiles unless the caller passes another TileWidth.
 */
val DefaultTileWidth = TileWidth.Weighted(4)

@Composable
fun RowOfTiles(
    modifier: Modifier = Modifier,
    spacing: Dp = 15.dp,
    tileWidth: TileWidth = DefaultTileWidth,
    enterFocusBehaviour: EnterFocusBehaviour = EnterFocusBehaviour.Default,
    content: LazyRowOfTilesScope.() -> Unit
) {
    val state = rememberLazyListState()
    BoxWithConstraints(
        modifier.focusProperties {
            // Runs whenever focus enters this group and receives the same state the LazyRow
            // scrolls with.
            enter = { focusDirection -> enterFocusBehaviour.evaluate(focusDirection, state) }
        }.focusGroup()
    ) {
        // Tile width is computed once from the initial constraints
        val tileModifier = Modifier.then(remember { tileWidth.asModifier(maxWidth, spacing) })
        LazyRow(
            state = state,
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            content = remember(tileModifier, content) {
                {
                    LazyRowOfTilesScope(
                        delegate = this,
                        tileModifier = tileModifier
                    ).content()
                }
            }
        )
    }
}

@Stable
@SuppressLint("ModifierFactoryExtensionFunction")
fun TileWidth.asModifier(incomingConstraintsMaxWidth: Dp, spacingBetweenTiles: Dp) =
    when (this) {
        is TileWidth.Weighted -> {
            val margin = 30.dp
            // Subtracts the spacing once per tile plus the margin, divides by the tile count and
            // truncates to whole dp. For example, 960dp wide, 15dp spacing and 4 tiles gives (960
            // - 60 - 30) / 4 = 217.5, so 217dp.
            Modifier.width((incomingConstraintsMaxWidth - spacingBetweenTiles * simultaneousNumberOfTiles - margin).div(this.simultaneousNumberOfTiles).value.toInt().dp)
        }
    }
