/*
 * Builds the Watch Next overlay from the view model's state flows and sends tile clicks, close
 * clicks and user interaction back to the view model. On TV, the screen passes the state to
 * TvWatchNext. On other devices, it draws a blurred thumbnail backdrop, a countdown title above a
 * horizontal rail of tiles, and a close icon. A tap anywhere or a scroll of the rail sets a
 * remembered flag that stops the countdown, and tile widths come from the screen width and
 * orientation. When the view model reports tiles as available, their images are queued in Coil's
 * shared loader so the rail renders from cache.
 */
package com.beltera.watchnext.presentation.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import coil.transform.Transformation
import com.beltera.common.compose.BlurTransformation
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.fontSize20
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size48
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.watchnext.R
import com.beltera.watchnext.presentation.model.WatchNextTimeOutInteraction
import com.beltera.watchnext.presentation.viewmodel.WatchNextViewModel
import kotlinx.coroutines.flow.drop

/**
 * Queues one Coil request per tile image URL without waiting for any result, so later requests for
 * the same URL can be served from the loader's cache; an empty list queues nothing.
 */
fun preloadImage(tilesData: List<TileContent>, context: Context) {
    tilesData.forEach {
        val request = ImageRequest.Builder(context).data(it.imageUrl).apply {
            crossfade(true)
        }.build()
        Coil.imageLoader(context).enqueue(request)
    }
}

/** Composable function responsible for displaying Watch Next content */
@Composable
fun WatchNextScreen(watchNextViewModel: WatchNextViewModel) {
    val context = LocalContext.current
    // collectAsState recomposes the screen whenever the view model emits new tiles, availability
    // or countdown text.
    val tilesState = watchNextViewModel.watchNextTiles.collectAsState()
    val isWatchNextTilesAvailableState = watchNextViewModel.isWatchNextTilesAvailable.collectAsState()
    val countDownTextState = watchNextViewModel.countDownText.collectAsState()
    val watchNextTileDimension = watchNextViewModel.getWatchNextTileDimension()
    val currentTileThumbnail = watchNextViewModel.getCurrentTileThumbnail()
    // Remembered so the device check runs once and the screen keeps its branch across
    // recompositions.
    val isTv = remember { watchNextViewModel.isTv() }

    if (isTv) {
        // Visibility is collected only inside the TV branch, so the mobile layout never subscribes
        // to it.
        val isWatchNextVisibleState = watchNextViewModel.isWatchNextVisible.collectAsState()
        TvWatchNext(
            tilesData = tilesState.value,
            countDownText = countDownTextState.value,
            currentTileThumbnail = currentTileThumbnail,
            tileDimension = watchNextTileDimension,
            isWatchNextVisible = isWatchNextVisibleState.value,
            onTileClicked = {
                watchNextViewModel.onTimeoutOrUserInteraction(
                    it,
                    WatchNextTimeOutInteraction.TILE_CLICK,
                )
            },
            onTileFocusChanged = { watchNextViewModel.onViewInteraction() },
            onNavigationBack = { watchNextViewModel.onWatchNextTvCloseClick() },
        )
    } else {
        // The flag is remembered and the shown code never sets it back to false, so once stopped
        // the countdown stays stopped for the life of this composition.
        var stopCountDownTimer by remember { mutableStateOf(false) }
        // Shared by the background tap and the rail scroll, so either kind of interaction flags
        // the stop and notifies the view model.
        var onStopCountDownTimer: () -> Unit = {
            stopCountDownTimer = true
            watchNextViewModel.onViewInteraction()
        }
        // The same padding feeds the close icon spacer and the rail, which keeps the icon lined up
        // with the tile edge: 48dp in landscape, 8dp in portrait.
        val horizontalPadding = if (isLandScapeOrientation()) size48 else size8

        // The clickable has no indication, so a tap on empty space stops the countdown without a
        // visible ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onStopCountDownTimer,
                ),
        ) {
            // Calls the local Image overload below with a 0.1 scale blur, giving a full-screen
            // blurred backdrop of the current tile's thumbnail.
            Image(
                currentTileThumbnail,
                modifier = Modifier
                    .fillMaxSize()
                    .semantics {
                        contentDescription = currentTileThumbnail ?: ""
                    },
                transformation = BlurTransformation(scale = 0.1f),
            )
            WatchNextRow(
                tilesData = tilesState.value,
                countDownText = countDownTextState.value,
                tileDimension = watchNextTileDimension,
                onTileClicked = {
                    watchNextViewModel.onTimeoutOrUserInteraction(
                        it,
                        WatchNextTimeOutInteraction.TILE_CLICK,
                    )
                },
                onScroll = onStopCountDownTimer,
                stopCountDownTimer = stopCountDownTimer,
                horizontalPadding = horizontalPadding,
            )
            // Drawn after the rail, so the close icon sits on top at the top-start corner, offset
            // by the same horizontal padding.
            Row {
                Spacer(modifier = Modifier.width(horizontalPadding))
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.watch_next_close_button),
                    modifier = Modifier
                        .padding(
                            vertical = size16,
                        )
                        .clickable {
                            watchNextViewModel.onWatchNextCloseClick()
                        },
                )
            }
        }
    }

    // Keyed on availability, so the effect restarts whenever that value changes; it preloads only
    // on true and reads the tile list as it stands at that moment.
    LaunchedEffect(isWatchNextTilesAvailableState.value) {
        if (isWatchNextTilesAvailableState.value == true) {
            preloadImage(tilesState.value, context)
        }
    }
}

@Composable
fun WatchNextRow(
    tilesData: List<TileContent>,
    countDownText: String,
    tileDimension: TileDimension,
    onTileClicked: (Int) -> Unit,
    onScroll: () -> Unit,
    stopCountDownTimer: Boolean,
    horizontalPadding: Dp,
) {
    val screenWidth = screenWidth()
    val railsEnd = if (isLandScapeOrientation()) size48 else size16
    val tileSpace = if (isLandScapeOrientation()) size16 else size12
    // Subtracts the gaps between tiles; with zero tiles, (0 - 1) * tileSpace is negative, so the
    // width grows by one gap. For example, portrait at 400dp with 8dp padding and 3 tiles gives
    // 400 - 8 - 2 * 12 = 368dp.
    val totalAvailableWidth = screenWidth - horizontalPadding - (tilesData.size - 1) * tileSpace
    val state = rememberLazyListState()

    // Landscape fits three tiles across, for example (800 - 48 - 2 * 16) / 3 = 240dp. Portrait
    // shows about two, so the 368dp example gives 368 / 2 - 16 = 168dp.
    val tileWidth: Dp = if (isLandScapeOrientation()) {
        totalAvailableWidth / 3
    } else {
        totalAvailableWidth / 2 - size16
    }

    val startPadding = if (isLandScapeOrientation()) size0 else horizontalPadding
    val endPadding = if (!isLandScapeOrientation()) horizontalPadding else size0
    val rowPadding = PaddingValues(start = startPadding)
    // In portrait with more than one tile, the end padding is zero so the rail runs to the screen
    // edge; otherwise it uses horizontalPadding.
    val bottomMargin = if (!isLandScapeOrientation() && tilesData.size > 1) size0 else horizontalPadding
    val railHeaderStyle = if (isLandScapeOrientation()) daznMobileTypography.railHeader.copy(fontSize = fontSize20) else daznMobileTypography.railHeader

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = bottomMargin, bottom = railsEnd),
    ) {
        // The title's bottom is linked to the rail's top, and the rail is pinned to the parent's
        // bottom, so the countdown text always sits directly above the tiles.
        val (title, watchNextItems) = createRefs()
        Text(
            countDownText,
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    bottom.linkTo(watchNextItems.top)
                }
                .wrapContentWidth()
                .padding(
                    horizontal = endPadding,
                    vertical = size8,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = railHeaderStyle,
        )
        // spacedBy with Alignment.End pushes the tiles to the end of the row when they do not fill
        // its width.
        LazyRow(
            modifier = Modifier
                .constrainAs(watchNextItems) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .wrapContentWidth(),
            state = state,
            contentPadding = rowPadding,
            horizontalArrangement = Arrangement.spacedBy(tileSpace, alignment = Alignment.End),
            content = WatchNextScreenWatchNextRowClosure1x3(
                tilesData = tilesData,
                stopCountDownTimer = stopCountDownTimer,
                tileWidth = tileWidth,
                tileDimension = tileDimension,
                onTileClicked = onTileClicked,
                dirty = 0,
            ),
        )
    }

    // Keyed on the remembered list state, so the collector starts once. drop(1) skips the index
    // that snapshotFlow emits at start, so onScroll fires only when the first visible tile
    // actually changes.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }
            .drop(1)
            .collect {
                onScroll()
            }
    }
}

/**
 * Reads the configuration's width in dp, so the value follows rotation and configuration changes.
 */
@Composable
fun screenWidth() = LocalConfiguration.current.screenWidthDp.dp

@Composable
fun Image(
    url: String?,
    modifier: Modifier = Modifier,
    transformation: Transformation? = null,
) {
    // Converts the screen width to pixels so Coil decodes at that width, with height left
    // undefined to keep the aspect ratio.
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    // The same placeholder drawable shows while the image loads and when the request fails, and
    // the real image fades in over 300 ms.
    val imageRequestBuilder = ImageRequest.Builder(LocalContext.current).data(url)
        .error(R.drawable.placeholder)
        .placeholder(R.drawable.placeholder)
        .size(coil.size.Size(screenWidth, Dimension.Undefined))
        .crossfade(300)
    // A transformation is added only when one is passed, so a null transformation keeps the plain
    // image.
    transformation?.let {
        imageRequestBuilder.transformations(it)
    }
    // The content description is left null here; the caller supplies semantics through the
    // modifier, and Crop fills the bounds by trimming overflow.
    AsyncImage(
        model = imageRequestBuilder.build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
