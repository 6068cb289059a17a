/*
 * CompetitionTile draws one focusable, clickable tile in a TV rail: a competition image with a
 * one-line title beneath it. Key events are screened first: a bounce on the last tile, swallowing
 * keys while a scroll runs, letting Enter or centre through to the click handler, and recording a
 * focus position on left or Back. Focus changes write the local isFocused state, which drives both
 * the image frame and the title colour, and report the rail and tile indices upward. The same
 * remembered FocusRequester goes to focusableTileLogic and TileFocusRequester and is also returned
 * to the caller. CompetitionTileImage renders the picture and, while focused, a frame over it.
 */
package com.beltera.tvapp.presentation.common.tiles

import android.view.KeyEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltera.common.compose.applyRoundedCornersIf
import com.beltera.common.compose.clickableOnce
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.focus.FocusedFrame
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

/**
 * Returns the tile's own FocusRequester so the caller can move focus to this tile later.
 */
@Suppress("LongParameterList")
@Composable
fun CompetitionTile(
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    competitionPictureUrl: String,
    tileIndex: Int,
    railIndex: Int,
    railsCount: Int,
    tileType: TileType,
    tilesCount: Int,
    isTileFocusEnabled: Boolean,
    tile: Tile,
    onLastTileBounce: () -> Unit,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    toggleRowPadding: (Boolean) -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onRequesterCreated: (FocusRequester) -> Unit = CompetitionTileCompetitionTileClosure,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    areCornersRounded: Boolean
): FocusRequester {
    // One scope is shared by focusableTileLogic and TileFocusRequester.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that recompositions keep handing out the same requester that the focus
    // modifiers are bound to.
    val focusRequester = remember { FocusRequester() }
    // Written only in onFocusChanged and read by the title colour and the image frame.
    var isFocused by remember { mutableStateOf(false) }

    // Despite its name, this holds the index of the last tile: with tilesCount 5 it is 4, and with
    // 0 it is -1, which no tile index matches.
    val isLastItem = tilesCount - 1
    // Only the last tile gets trailing padding, leaving a small gap at the rail's end.
    val endPadding = if (tileIndex == isLastItem) spacing.small else 0.dp
    // Fed to the bounce check, so a bounce can only start from the focused last tile.
    val isFocusedOnLastIndex = isFocused && tileIndex == isLastItem

    // The target comes from a theme value and not from focus, so the spacing stays fixed while
    // focus changes.
    val textPadding by animateDpAsState(targetValue = spacing.unfocusedTileTextPadding)

    val interactionSource = remember {
        MutableInteractionSource()
    }

    Box(
        modifier = Modifier
            .padding(end = endPadding)
            .onKeyEvent {
                // Branches are tried in order and the first match wins, so the bounce check runs
                // even while a scroll is in progress.
                when {
                    RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                        keyEvent = it,
                        isLastTileFocused = isFocusedOnLastIndex,
                        tilesCount = tilesCount,
                    ) -> {
                        // Returning true consumes the key, so focus does not try to move past the
                        // end of the rail.
                        onLastTileBounce()
                        return@onKeyEvent true
                    }

                    // while rail scroll is in progress we don't want to trigger onClick
                    railScrollState.isScrollInProgress || screenScrollState.isScrollInProgress -> return@onKeyEvent true

                    // Left unconsumed so the click modifier can react. This also skips the reset
                    // at the bottom, so a stored focus position survives a click.
                    it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER || it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> return@onKeyEvent false

                    (tileIndex <= 1 && railIndex > 0 && it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK -> {
                        // Applies to left on tile 0 or 1 of any rail after the first, or to Back.
                        // It stores the eventId, or the id when eventId is empty, and the key is
                        // still passed on.
                        tile.eventId.ifEmpty { tile.id }.let(changeFocusTilePositionAction)
                        return@onKeyEvent false
                    }
                }
                // Any other key that reaches this point clears the stored focus position.
                changeFocusTilePositionAction(null)

                // Unhandled keys stay unconsumed so normal focus navigation goes on.
                false
            }
            .width(dimens.competitionTileWidth)
            .height(dimens.competitionTileHeight)
            .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // Callbacks fire only when focus is gained; losing focus just updates isFocused.
                if (isFocused) {
                    // Menu panel and row padding only apply while one of the first two tiles is focused
                    toggleMenuPanelVisibility(tileIndex <= 1)
                    toggleRowPadding(tileIndex <= 1)
                    // Reports the rail and tile coordinates of the newly focused tile.
                    updateFocusIndexer(FocusUpdateIndexer(railIndex, tileIndex))
                }
            }
            .focusableTileLogic(
                tileIndex = tileIndex,
                tileCount = tilesCount,
                railIndex = railIndex,
                railCount = railsCount,
                railScrollState = railScrollState,
                screenScrollState = screenScrollState,
                coroutineScope = coroutineScope,
                tileType = tileType,
                ownFocusRequester = focusRequester,
            )
            .clickableOnce(
                interactionSource = interactionSource,
                onClick = {
                    onNavigateFromTile(tile)
                },
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The Box aligns its content to the bottom centre, so the image and title sit at the
        // tile's bottom, spaced by textPadding.
        Column(
            verticalArrangement = Arrangement.spacedBy(textPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CompetitionTileImage(
                pictureUrl = competitionPictureUrl,
                isFocused = isFocused,
                areCornersRounded = areCornersRounded,
            )
            // The title is cut to one ellipsized line and uses chalk when focused and iron
            // otherwise.
            Text(
                text = tile.title,
                modifier = Modifier.fillMaxWidth(),
                color = if (isFocused) chalk else iron,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = daznTypography.header7,
            )
        }
    }

    // Runs after the Box with isTileFocusEnabled as focusedByDefault and onSilentLogError as its
    // error callback.
    TileFocusRequester(
        focusedByDefault = isTileFocusEnabled,
        coroutineScope = coroutineScope,
        ownFocusRequester = focusRequester,
        onSilentLogError = onSilentLogError,
    )
    return focusRequester
}

@Composable
fun CompetitionTileImage(
    pictureUrl: String,
    isFocused: Boolean,
    areCornersRounded: Boolean,
) {
    // Read during composition because the semantics lambda below needs a Context to resolve the
    // string resource.
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .width(dimens.competitionTileWidth)
            .height(dimens.competitionTileImageHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The corner clip is applied before the background, so the background fill follows the
        // rounded shape.
        DaznAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .applyRoundedCornersIf(areCornersRounded, dimens.tileImageCornerRadius)
                .background(TileImageBackground)
                .semantics(mergeDescendants = false) {
                    contentDescription = context.getString(R.string.home_tile_image)
                },
            pictureUrl = pictureUrl,
        )
        // Drawn after the image, so the frame stacks above it inside the Box, and only while the
        // tile holds focus.
        if (isFocused) {
            FocusedFrame(
                areCornersRounded = areCornersRounded,
            )
        }
    }
}
