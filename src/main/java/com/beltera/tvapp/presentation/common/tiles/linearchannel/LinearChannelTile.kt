/*
 * Draws one focusable TV tile for a linear channel. The tile stacks a cover image with a dimming
 * layer, a top row with an optional lock icon, a live badge and a show logo, and a bottom block
 * with the current programme, optionally followed by the next one. LinearChannelTile owns the
 * focus state: onFocusChanged writes isFocused, which feeds LinearChannelTileUiData, the yellow
 * border and the colours of the child composables. Key presses are filtered for the rail bounce,
 * for active scrolling and for focus-position reporting. The FocusRequester it returns is the same
 * instance given to focusableTileLogic and TileFocusRequester.
 */
package com.beltera.tvapp.presentation.common.tiles.linearchannel

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beltera.common.compose.clickableOnce
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.focusableTileLogic
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.asphalt
import com.beltera.tvapp.presentation.common.theme.black000
import com.beltera.tvapp.presentation.common.theme.black070
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.common.tiles.components.LiveBadge
import com.beltera.tvapp.presentation.common.tiles.components.LockIcon
import com.beltera.tvapp.presentation.common.tiles.components.TileFocusRequester

/**
 * Inner padding shared by the channel info row and the programme blocks; each use scales it with
 * withScreenDensity.
 */
val TileContentPadding = 20.dp

/**
 * Returns the tile's own FocusRequester so the caller can move focus to this tile
 * programmatically.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LinearChannelTile(
    data: LinearChannelTileData,
    tileIndex: Int,
    tilesCount: Int,
    railScrollState: LazyListState,
    screenScrollState: DaznScrollableState,
    railIndex: Int,
    railsCount: Int,
    eventId: String,
    tile: Tile,
    tileType: TileType,
    showLogoUrl: String = "",
    shouldFocus: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    toggleRowPadding: (Boolean) -> Unit,
    onLastTileBounce: () -> Unit,
    changeFocusTilePositionAction: (String?) -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    onSilentLogError: (Throwable) -> Unit,
): FocusRequester {

    // Written only by onFocusChanged below; the border, dim overlay and title colour all read it.
    var isFocused by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Rebuilt on every recomposition from the raw data and the current focus flag, so the UI data
    // always matches the focus state.
    val tileData = LinearChannelTileUiData(data, isFocused)

    // True only for the final tile of the rail; with tilesCount 5, only tileIndex 4 qualifies.
    val isLastTileFocused = isFocused && tileIndex == tilesCount - 1
    val interactionSource = remember { MutableInteractionSource() }

    val roundedShape = RoundedCornerShape(5.dp.withScreenDensity())

    Box(
        modifier = Modifier
            .onKeyEvent { keyEvent ->
                val withDpadLeft = tileIndex <= 1 && railIndex > 0 &&
                    keyEvent.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_DPAD_LEFT

                when {
                    // The bounce check comes first and consumes the event, so the last tile plays
                    // its animation instead of passing the key on.
                    RailsBounceAnimationUtils.shouldPerformBounceAnimation(
                        keyEvent,
                        isLastTileFocused,
                        tilesCount,
                    ) -> {
                        onLastTileBounce()
                        return@onKeyEvent true
                    }

                    // While either the rail or the screen is still scrolling, every key is
                    // consumed, so further presses are not handled until the scroll ends.
                    railScrollState.isScrollInProgress -> return@onKeyEvent true
                    screenScrollState.isScrollInProgress -> return@onKeyEvent true
                }

                when (keyEvent.nativeKeyEvent.keyCode) {
                    // Centre and Enter are reported as handled and skip the focus-position
                    // reporting below.
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER,
                    -> return@onKeyEvent true

                    else -> {
                        // For Back, or Left near the start of a lower rail, the tile reports its
                        // identifier: eventId, or tile.id when eventId is empty. It returns false
                        // so the event still propagates.
                        if (withDpadLeft || keyEvent.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK) {
                            changeFocusTilePositionAction(
                                eventId.ifEmpty {
                                    tile.id
                                },
                            )
                            return@onKeyEvent false
                        }

                        // Any other key clears the stored position by passing null.
                        changeFocusTilePositionAction(null)
                    }
                }

                return@onKeyEvent false
            }
            .onFocusChanged {
                // Only gaining focus triggers the callbacks; losing focus just updates the flag.
                isFocused = it.isFocused
                if (isFocused) {
                    // The first tile passes true and every other tile passes false, so focusing
                    // index 0 turns the menu panel and row padding on, and focusing any later tile
                    // turns them off.
                    toggleMenuPanelVisibility(tileIndex == 0)
                    toggleRowPadding(tileIndex == 0)
                }
            }
            .focusableTileLogic(
                tileIndex,
                tilesCount,
                railIndex,
                railsCount,
                railScrollState,
                screenScrollState,
                focusRequester,
                coroutineScope,
                tileType,
            )
            .clickableOnce(
                { onNavigateFromTile(tile) },
                interactionSource = interactionSource,
            )
            .size(
                width = 456.dp.withScreenDensity(),
                height = 686.dp.withScreenDensity(),
            )
            .clip(roundedShape)
            .then(
                if (isFocused) {
                    // The border is added only while the tile is focused; the else branch leaves
                    // the chain unchanged.
                    Modifier.border(
                        width = 5.dp.withScreenDensity(),
                        color = neonYellow100,
                        shape = roundedShape,
                    )
                } else {
                    Modifier
                },
            ),
    ) {
        // The URL may be null, and CoverImage handles that case.
        CoverImage(uiData = tileData.coverImage.url, isFocused)
        ChannelInfo(
            uiData = tileData.channelInfo,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(TileContentPadding.withScreenDensity()),
            showLogoUrl = showLogoUrl,
            tile = tile,
        )
        Programs(
            tileData.programs,
            modifier = Modifier.align(Alignment.BottomStart),
            isFocused = isFocused,
        )
    }
    // Emitted beside the Box rather than inside it. It receives shouldFocus as focusedByDefault
    // and shares the same requester and scope.
    TileFocusRequester(
        focusedByDefault = shouldFocus,
        coroutineScope = coroutineScope,
        ownFocusRequester = focusRequester,
        onSilentLogError = onSilentLogError,
    )
    return focusRequester
}

@Composable
fun CoverImage(
    uiData: String?,
    isFocused: Boolean,
) {
    Box(
        modifier = Modifier,
    ) {
        // Without a URL no image is drawn, but the overlay below still fills the tile.
        if (uiData != null) {
            DaznAsyncImage(
                pictureUrl = uiData,
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
        // The overlay sits on top of the image; it uses black070 while focused and black000
        // otherwise.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isFocused) black070 else black000),
        )
    }
}

@Composable
fun ShowLogo(showLogoUrl: String) {
    Box(
        modifier = Modifier
            .width(200.dp.withScreenDensity())
            .height(50.dp.withScreenDensity()),
        contentAlignment = Alignment.TopEnd,
    ) {
        // ContentScale.Fit keeps the logo's aspect ratio inside the 200×50 box, anchored to the
        // top-end corner.
        AsyncImage(
            model = showLogoUrl,
            contentDescription = stringResource(id = R.string.dazn_rubicube_logo),
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopEnd,
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun ChannelInfo(
    uiData: LinearChannelTileUiData.ChannelInfo,
    modifier: Modifier = Modifier,
    showLogoUrl: String,
    tile: Tile,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The lock icon and its small spacer appear only for locked content, so the live badge
        // shifts right when they are present.
        if (tile.isContentLocked) {
            LockIcon()
            Spacer(Modifier.width(spacing.superTiny))
        }
        LiveBadge(uiData.liveLabel)
        // The weighted spacer takes all the free width, which pushes the show logo to the row's
        // end.
        Spacer(Modifier.weight(1f))
        ShowLogo(showLogoUrl)
    }
}

@Composable
fun Programs(uiData: LinearChannelTileUiData.Programs, modifier: Modifier = Modifier, isFocused: Boolean) {
    // An exhaustive when over the two Programs variants selects the layout.
    when (uiData) {
        is LinearChannelTileUiData.Programs.CurrentOnly -> {
            CurrentProgramOnly(uiData, modifier, isFocused = isFocused)
        }

        is LinearChannelTileUiData.Programs.CurrentAndNext -> {
            CurrentAndNextPrograms(uiData, modifier, isFocused = isFocused)
        }
    }
}

@Composable
fun CurrentAndNextPrograms(
    uiData: LinearChannelTileUiData.Programs.CurrentAndNext,
    modifier: Modifier = Modifier,
    isFocused: Boolean,
) {
    // Padding here wraps the whole column, including the progress bar. CurrentProgramOnly pads
    // only the Program, so its bar spans the full tile width.
    Column(
        modifier = modifier
            .padding(horizontal = TileContentPadding.withScreenDensity())
            .padding(bottom = TileContentPadding.withScreenDensity()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The current and next programmes share the same Program layout and focus colouring; only
        // the progress bar and the label differ.
        Program(uiData.currentProgram, isFocused = isFocused)
        Spacer(Modifier.height(16.dp.withScreenDensity()))
        ProgramProgress(fraction = uiData.currentProgramProgress)
        Spacer(Modifier.height(20.dp.withScreenDensity()))
        NextProgramLabel(uiData.nextLabel)
        Spacer(Modifier.height(16.dp.withScreenDensity()))
        Program(uiData.nextProgram, isFocused = isFocused)
    }
}

@Composable
fun CurrentProgramOnly(
    uiData: LinearChannelTileUiData.Programs.CurrentOnly,
    modifier: Modifier = Modifier,
    isFocused: Boolean,
) {
    // No padding is applied at column level, so the bar below runs edge to edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Program(
            uiData = uiData.program,
            modifier = Modifier
                .padding(horizontal = TileContentPadding.withScreenDensity()),
            isFocused = isFocused,
        )
        Spacer(Modifier.height(16.dp.withScreenDensity()))
        ProgramProgress(fraction = uiData.progress)
    }
}

@Composable
fun Program(uiData: LinearChannelTileUiData.Program, modifier: Modifier = Modifier, isFocused: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp.withScreenDensity()),
        horizontalAlignment = Alignment.Start,
    ) {
        ProgramTitle(uiData.title, isFocused)
        val description = uiData.description
        // The description line is optional; when it is null, the time slot follows the title
        // directly, still 2dp apart.
        if (description != null) {
            ProgramDescription(description)
        }
        ProgramTimeSlot(uiData.timeSlot)
    }
}

@Composable
fun ProgramTitle(text: String, isFocused: Boolean) {
    // The title is limited to one line with an ellipsis; it uses chalk while focused and iron
    // otherwise.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = if (isFocused) chalk else iron,
            fontSize = 28.sp.withScreenDensity(),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.28.em,
        ),
    )
}

@Composable
fun ProgramDescription(text: String) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = iron,
            fontSize = 24.sp.withScreenDensity(),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.33.em,
        ),
    )
}

@Composable
fun ProgramTimeSlot(text: String) {
    // No overflow mode is set, so a time slot too long for one line is clipped instead of
    // ellipsized.
    Text(
        text = text,
        maxLines = 1,
        style = TextStyle(
            color = iron,
            fontSize = 24.sp.withScreenDensity(),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.33.em,
        ),
    )
}

@Composable
fun NextProgramLabel(text: String) {
    // Clip and background come before the padding, so the asphalt pill includes the 12×5 inner
    // padding around the text.
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp.withScreenDensity()))
            .background(asphalt)
            .padding(horizontal = 12.dp.withScreenDensity(), vertical = 5.dp.withScreenDensity()),
        style = TextStyle(
            color = chalk,
            fontSize = 21.sp.withScreenDensity(),
            fontWeight = FontWeight.W800,
            fontFamily = DaznFonts.oscine,
        ),
    )
}

@Composable
fun ProgramProgress(fraction: Float, modifier: Modifier = Modifier) {
    // RoundedCornerShape(100) means 100 percent corners, which gives the thin bar fully rounded
    // ends.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(6.dp.withScreenDensity())
            .clip(RoundedCornerShape(100)),
    ) {
        // The full-width mako track is drawn first, and the brick fill is painted over it from the
        // left.
        drawRect(mako)
        // The fraction is read as a percentage; for example, 25 gives size.width * 0.25, which
        // fills a quarter of the track.
        drawRect(
            brick,
            size = Size(width = size.width * (fraction / 100), height = size.height),
        )
    }
}
