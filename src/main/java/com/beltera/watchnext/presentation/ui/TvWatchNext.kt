/*
 * Draws a full-screen blurred background from the current thumbnail, with a rail of upcoming tiles
 * and a countdown header on top of it. TvWatchNext picks the rail's alignment from the tile count
 * and passes every callback to TvWatchNextRow unchanged. The row keeps the focus requester
 * returned by the first tile in remembered state and clears it when that tile leaves composition.
 * It asks that requester for focus whenever isWatchNextVisible becomes true.
 */
package com.beltera.watchnext.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.common.compose.BlurTransformation
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.implementation.dimensions.TileDimension

import unnamed.DaznMobileFonts

@Composable
fun TvWatchNext(
    tilesData: List<TileContent>,
    countDownText: String,
    currentTileThumbnail: String?,
    tileDimension: TileDimension,
    isWatchNextVisible: Boolean,
    onTileClicked: (position: Int) -> Unit,
    onTileFocusChanged: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // A single tile sits at the bottom end, several tiles are centred
    val alignment = if (tilesData.size > 1) Alignment.BottomCenter else Alignment.BottomEnd

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = alignment
    ) {
        val transformation = BlurTransformation(scale = 0.1f)

        // A null thumbnail still passes through as the url, and the content description falls back
        // to an empty string.
        Image(
            url = currentTileThumbnail,
            modifier = Modifier.fillMaxSize()
                .semantics { contentDescription = currentTileThumbnail ?: "" },
            transformation = transformation
        )

        // Box draws its children in order, so the row, placed after the image, is drawn on top of
        // the blurred background.
        TvWatchNextRow(
            tilesData = tilesData,
            countDownText = countDownText,
            tileDimension = tileDimension,
            isWatchNextVisible = isWatchNextVisible,
            onTileClicked = onTileClicked,
            onTileFocusChanged = onTileFocusChanged,
            onNavigationBack = onNavigationBack
        )
    }
}

@Composable
fun TvWatchNextRow(
    tilesData: List<TileContent>,
    countDownText: String,
    tileDimension: TileDimension,
    isWatchNextVisible: Boolean,
    onTileClicked: (position: Int) -> Unit,
    onTileFocusChanged: () -> Unit,
    onNavigationBack: () -> Unit
) {
    val state = rememberLazyListState()
    // Held in state so the LaunchedEffect below reads the latest first-tile requester; it stays
    // null until the first tile has composed.
    var focusRequester: FocusRequester? by remember { mutableStateOf<FocusRequester?>(null) }
    Column(
        modifier = Modifier.padding(
            end = 52.dp,
            bottom = 32.dp
        ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is capped to one line and ellipsized, so a long countdown text never pushes
        // the rail down.
        Text(
            text = countDownText,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = railHeaderTextStyle
        )
        LazyRow(
            modifier = Modifier.wrapContentWidth(),
            state = state
        ) {
            // Keys must be unique, because LazyRow throws on a repeated tile.id. The index is
            // recomputed on each composition, so clicks report the tile's current position.
            itemsIndexed(
                items = tilesData,
                key = { _, tile -> tile.id }
            ) { index, tile ->
                val tileFocusRequester = TvWatchNextTile(
                    tile = tile,
                    width = 235.dp,
                    tileDimension = tileDimension,
                    focusByDefault = index == 0,
                    onTileClicked = { onTileClicked(index) },
                    onTileFocusChanged = onTileFocusChanged,
                    onNavigationBack = onNavigationBack
                )
                // Only the tile at index 0 is focused by default and stored; with three tiles, the
                // requesters of tiles 1 and 2 are discarded.
                if (index == 0) {
                    focusRequester = tileFocusRequester
                    // Dropped when the first tile leaves composition: a detached requester throws.
                    DisposableEffect(tileFocusRequester) {
                        // The identity check matters when the first tile changes. If tile B
                        // becomes index 0 and stores its requester before tile A is disposed, A's
                        // dispose leaves B's requester in place.
                        onDispose { if (focusRequester === tileFocusRequester) focusRequester = null }
                    }
                }
            }
        }
    }

    // The effect restarts on every change of the flag. If the first tile has not composed yet, the
    // requester is null and no retry happens until the flag changes again.
    LaunchedEffect(isWatchNextVisible) {
        if (isWatchNextVisible) {
            focusRequester?.requestFocus()
        }
    }
}

/**
 * The getter is composable and builds a new TextStyle on each read.
 */
val railHeaderTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznMobileFonts.TrimBold
    )
