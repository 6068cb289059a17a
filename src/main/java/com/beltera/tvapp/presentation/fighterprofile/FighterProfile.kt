/*
 * Renders a TV fighter profile screen in Compose. The view-model overload collects the data state
 * and the last focused item, then shows a spinner, an error page or the ready content. The ready
 * content goes to a focus-aware overload, which builds modifier factories. These attach the shared
 * focusRequester to whichever details item or tile was last focused and hand focus changes back to
 * the caller. The innermost overload lays the data sections out in a lazy column and scrolls it to
 * the list item that currently holds focus.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.onFocusLost
import com.beltera.tvapp.presentation.common.lazylist.DaznTvLazyColumn
import com.beltera.tvapp.presentation.common.lazylist.ScrollToItemCommand
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.fighterdetails.FighterDetailsData
import com.beltera.tvapp.presentation.fighterdetails.fighterDetailsItem
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles
import com.beltera.tvapp.presentation.rails.ui.IndexAwareEnterFocusBehaviourInRailFactory
import com.beltera.tvapp.presentation.rails.ui.NoopTileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.RailOfTiles
import com.beltera.tvapp.presentation.rails.ui.RowOfTilesModifierFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.foundation.RailUiAssets
import com.beltera.tvapp.presentation.tiles.mapper.TileData

@Composable
fun FighterProfile(
    data: FighterProfileData,
    lastFocusedItem: FocusableItem?,
    onFocusableItemGainedFocus: (FocusableItem) -> Unit,
    modifier: Modifier = Modifier,
    tileModifier: TileInRailModifierFactory = NoopTileInRailModifierFactory,
    focusRequester: FocusRequester,
) {
    // Holds the FighterDetailsData or RailOfTiles whose subtree is focused. It is passed down as
    // the scroll target and reset to null by onFocusLost on the outer modifier, so the column
    // stops being told to scroll once focus leaves it.
    var listItemWithFocus by remember { mutableStateOf<Any?>(null) }
    val onItemGainedFocus = { listItem: Any? ->
        listItemWithFocus = listItem
    }
    val coroutineScope = rememberCoroutineScope()
    val railBounceOffset: Animatable<Float, AnimationVector1D> =
        remember { RailsBounceAnimationUtils.createBounceAnimatable() }
    val mainMenuCollapsedWidth = getDimens().mainMenuCollapsedWidth

    // Keyed on lastFocusedItem so the lambda is rebuilt whenever the focus-restore target changes.
    // Any item type other than FighterDetailsData or RailOfTiles throws through error(), so a new
    // section item type must be added here.
    val itemModifier: (Any) -> Modifier = remember(lastFocusedItem) {
        { listItem ->
            when (listItem) {
                is FighterDetailsData -> {
                    var modifier: Modifier = Modifier
                    // The details item takes the shared requester only when it was the last
                    // focused item, so requesting focus restores focus onto it rather than onto a
                    // tile.
                    if (lastFocusedItem is FocusableItem.FighterDetails) {
                        modifier = modifier.focusRequester(focusRequester)
                    }
                    modifier.onFocusChanged(
                        FighterProfileFighterProfileItemModifierClosure1x1x2(
                            onItemGainedFocus,
                            listItem,
                            onFocusableItemGainedFocus,
                        ),
                    )
                }
                is RailOfTiles -> {
                    // Rails are padded from the start by the collapsed main menu width. This keeps
                    // their content clear of the menu.
                    Modifier
                        .padding(start = mainMenuCollapsedWidth)
                        .onFocusChanged(
                            FighterProfileFighterProfileItemModifierClosure1x1x3(
                                onItemGainedFocus,
                                listItem,
                            ),
                        )
                }
                else -> error("You forgot to add new item type above")
            }
        }
    }

    // Rebuilt when lastFocusedItem changes. It shares railBounceOffset with the tile key handler
    // below, so both work on the same animation value.
    val rowOfTilesModifier = remember(lastFocusedItem) {
        FighterProfileFighterProfileRowOfTilesModifierClosure1x1(
            lastFocusedItem,
            mainMenuCollapsedWidth,
            railBounceOffset,
        )
    }

    // tileModifier is applied to every tile, ahead of the focus modifiers added here
    val tileModifierWithFocus = remember(tileModifier, lastFocusedItem) {
        // Wraps the caller's tileModifier. It adds the focus-restore requester, reports focus
        // changes, and for regular tiles adds key handling.
        object : TileInRailModifierFactory {
            override operator fun invoke(
                tileData: TileData,
                railData: RailData,
                tileType: TileInRailModifierFactory.TileType,
            ): Modifier {
                // A tile is the restore target only when both its tile id and its rail id match
                // the last focused item. For example, tile "a" in rail "x" does not match a last
                // focus of tile "a" in rail "y".
                val tileWithFocus =
                    lastFocusedItem is FocusableItem.TileInRail &&
                        tileData.id == lastFocusedItem.tileId &&
                        railData.id == lastFocusedItem.railId

                var modifier: Modifier = tileModifier(tileData, railData, tileType)

                if (tileWithFocus) {
                    modifier = modifier.focusRequester(focusRequester)
                }

                modifier = modifier
                    .onFocusChanged(
                        FighterProfileFighterProfileTileModifierInvokeClosure1x1x2(
                            railData,
                            tileData,
                            tileType,
                            onFocusableItemGainedFocus,
                        ),
                    )
                // Only Regular tiles get the key handler. That handler receives the coroutine
                // scope and the bounce animatable, so it can run the animation. All other tile
                // types return the focus-wired modifier unchanged.
                return when (tileType) {
                    is TileInRailModifierFactory.TileType.Regular -> modifier.onKeyEvent(
                        FighterProfileFighterProfileTileModifierInvokeClosure1x1x3x1(
                            tileType,
                            tileWithFocus,
                            coroutineScope,
                            railBounceOffset,
                        ),
                    )
                    else -> modifier
                }
            }
        }
    }

    FighterProfile(
        data = data,
        modifier = modifier.onFocusLost { listItemWithFocus = null },
        itemModifier = itemModifier,
        rowOfTilesModifier = rowOfTilesModifier,
        tileModifier = tileModifierWithFocus,
        listItemToScrollTo = listItemWithFocus,
    )
}

@Composable
fun FighterProfile(
    modifier: Modifier = Modifier,
    tileModifier: TileInRailModifierFactory = NoopTileInRailModifierFactory,
    viewModel: FighterProfileViewModel,
    focusRequester: FocusRequester,
    onContentIsDisplayed: () -> Unit,
) {
    // collectAsState makes this composable recompose on each new emission from either flow.
    val state = viewModel.dataStateFlow.collectAsState().value
    val lastFocusedItem = viewModel.lastFocusedItemFlow.collectAsState().value
    // Idle and Loading both show the same spinner. Error shows the error page fields with no
    // button action.
    when (state) {
        is FighterProfileViewModel.DataState.Idle -> Loading()
        is FighterProfileViewModel.DataState.Loading -> Loading()
        is FighterProfileViewModel.DataState.Error -> DaznErrorPage(
            state.errorMessage.message,
            state.errorMessage.header,
            state.errorMessage.primaryButtonLabel,
            state.errorMessage.codeMessage,
            buttonAction = null,
        )
        is FighterProfileViewModel.DataState.Ready -> {
            FighterProfile(
                data = state.data,
                lastFocusedItem = lastFocusedItem,
                onFocusableItemGainedFocus = viewModel::updateLastFocusedItem,
                modifier = modifier,
                tileModifier = tileModifier,
                focusRequester = focusRequester,
            )
        }
    }

    // Keyed on state, so it runs again only when the state value changes. A change from Loading to
    // Ready calls onContentIsDisplayed once, and recompositions that keep an equal Ready state do
    // not call it again.
    LaunchedEffect(state) {
        if (state is FighterProfileViewModel.DataState.Ready) {
            onContentIsDisplayed()
        }
    }
}

@Composable
fun Loading() {
    // Vertical padding is applied before fillMaxSize, so the 40dp stays around the area that the
    // spinner is centred in.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(vertical = 40.dp)
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        color = chalk,
    )
}

/**
 * Emits one lazy item per rail, giving each rail's tile row an enter-focus behaviour built from
 * the rail's index.
 */
fun LazyListScope.fighterRailItems(
    data: List<RailOfTiles>,
    itemModifier: (RailOfTiles) -> Modifier,
    rowOfTilesModifier: RowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory,
) {
    // Item keys come from FighterProfileFighterRailItemsClosure. An empty list emits no items.
    itemsIndexed(data, key = FighterProfileFighterRailItemsClosure) { index, item ->
        val enterFocusBehaviour = IndexAwareEnterFocusBehaviourInRailFactory(index)

        val modifier = itemModifier(item)

        RailOfTiles(
            railOfTiles = item,
            modifier = if (index != data.lastIndex) {
                modifier.padding(bottom = RailUiAssets.SpacingBetweenRailsInList)
            } else {
                modifier
            },
            rowOfTilesModifier = rowOfTilesModifier,
            tileModifier = tileModifier,
            rowOfTilesEnterFocusBehaviour = enterFocusBehaviour,
        )
    }
}

@Composable
fun FighterProfile(
    data: FighterProfileData,
    modifier: Modifier = Modifier,
    itemModifier: (Any) -> Modifier,
    rowOfTilesModifier: RowOfTilesModifierFactory,
    tileModifier: TileInRailModifierFactory,
    listItemToScrollTo: Any?,
) {

    // Recomputed only when the data or the target changes. It stays null when there is no focused
    // item or when flattenedIndexOf returns null for it, and in both cases no scroll is requested.
    val command = remember(data, listItemToScrollTo) {
        listItemToScrollTo?.let {
            data.flattenedIndexOf(it)?.let { index ->
                ScrollToItemCommand(index)
            }
        }
    }

    DaznTvLazyColumn(
        modifier = modifier.fillMaxSize(),
        scrollToItemCommand = command,
    ) {
        // Sections are emitted in the order they have in data.sections. Details sections add a
        // single item, and rail sections add one item per rail.
        data.sections.forEach { section ->
            when (section) {
                is FighterProfileData.Section.FighterDetails -> fighterDetailsItem(
                    data = section.data,
                    modifier = itemModifier(section.data)
                        .padding(bottom = 20.dp)
                        .focusable(),
                )
                is FighterProfileData.Section.Rails -> fighterRailItems(
                    section.data,
                    itemModifier,
                    rowOfTilesModifier,
                    tileModifier,
                )
            }
        }
    }
}
