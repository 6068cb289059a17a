/*
 * Renders a focusable TV tile that shows an image, a live badge for live tiles, a title and a
 * subtitle. It returns the tile's FocusRequester so callers can move focus to it. Focus state is
 * kept locally: it shrinks the outer padding, recolours the title and reports newly gained focus
 * to the caller. The back key is consumed and forwarded through onNavigationBack, clicks go to
 * onTileClicked, and all other keys pass through untouched.
 */
package com.beltera.watchnext.presentation.ui

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.brick
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.concrete
import com.beltera.common.compose.mobile.theme.neonYellow100
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileType
import com.beltera.tile.implementation.dimensions.TileDimension
import unnamed.DaznMobileFonts

@SuppressLint("ComposableNaming")
@Composable
fun TvWatchNextTile(
    tile: TileContent,
    width: Dp,
    tileDimension: TileDimension,
    focusByDefault: Boolean,
    onTileClicked: () -> Unit,
    onTileFocusChanged: () -> Unit,
    onNavigationBack: () -> Unit,
): FocusRequester {
    // Remembered so each recomposition returns the same requester, and a caller's requestFocus
    // keeps targeting this tile.
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // Focus trims the padding so the content area grows inside the fixed 200dp box: vertically 200
    // − 2×7.5 = 185dp becomes 200 − 2×4 = 192dp, and horizontally the content widens by 12dp.
    val spacingHorizontal = if (isFocused) 0.dp else 6.dp
    val spacingVertical = if (isFocused) 4.dp else 7.5.dp

    Box(
        modifier = Modifier
            .width(width = width)
            .height(200.dp)
            .padding(horizontal = spacingHorizontal, vertical = spacingVertical)
            .onFocusChanged {
                // hasFocus is also true when a child holds focus. The callback fires only while
                // focused and never when focusByDefault is true, so a tile focused by default does
                // not report it.
                isFocused = it.hasFocus
                if (isFocused && !focusByDefault) onTileFocusChanged()
            }
            .focusRequester(focusRequester = focusRequester)
            .focusable()
            .onKeyEvent {
                // The back key is consumed on both down and up so neither event propagates, but
                // the callback runs only on key-up, once per press. Other keys return false, so
                // focus navigation and click handling still get them.
                if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (it.nativeKeyEvent.action == KeyEvent.ACTION_UP) onNavigationBack()
                    true
                } else {
                    false
                }
            }
            .clickable {
                onTileClicked()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = tileDimension.width.toFloat() / tileDimension.height)
                    .semantics { contentDescription = tile.title },
                contentAlignment = Alignment.TopStart,
            ) {
                // Fit scales the whole image inside the box without cropping, leaving empty bands
                // if the proportions differ.
                DaznAsyncImage(
                    imageUrl = tile.imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
                // Drawn after the image, so the markers sit on top of it at the top-left corner.
                TvMarkers(
                    tile = tile,
                )
            }
            Text(
                text = tile.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                color = if (isFocused) neonYellow100 else chalk,
                lineHeight = 20.sp,
                maxLines = 2,
                style = getTileTitleTextStyle(),
            )
            // No colour is passed here, so the subtitle colour comes from its text style.
            Text(
                text = tile.subtitle,
                modifier = Modifier
                    .fillMaxWidth(),
                maxLines = 1,
                style = getTileSubtitleTextStyle(),
            )
        }
    }

    return focusRequester
}

@Composable
fun TvLiveIcon(liveBadgeText: String) {
    Box(
        modifier = Modifier
            .height(15.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(brick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = liveBadgeText,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.W800,
        )
    }
}

@Composable
fun TvMarkers(tile: TileContent) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For non-live tiles the Row is still laid out, padded but empty.
        if (tile.tileType == TileType.LIVE) {
            // The badge text is the enum constant's name, so it reads "LIVE".
            TvLiveIcon(liveBadgeText = tile.tileType.toString())
        }
    }
}

/**
 * Leaves colour unset so the caller's Text colour applies.
 */
@Composable
fun getTileTitleTextStyle(): TextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = DaznMobileFonts.TrimBold,
)

@Composable
fun getTileSubtitleTextStyle(): TextStyle = TextStyle(
    color = concrete,
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = DaznMobileFonts.OscineBold,
)
