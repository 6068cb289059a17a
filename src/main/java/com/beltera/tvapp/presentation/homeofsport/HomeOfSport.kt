/*
 * Shows a TV sports home screen from view model state: a spinner while loading, an error page, or
 * a lazy column of sections (hero banner, page selector and page content). The first HomeOfSport
 * collects three flows from the view model and hands the ready data and the last focused item to
 * the second HomeOfSport. The second one builds modifier factories that attach a focus requester
 * to the last focused element and report focus changes back. Focus changes and page-change events
 * both become ScrollToItemCommand values held in state. A LaunchedEffect turns each command into
 * an index in the flattened item list, animates the list to it, then runs the command's callback.
 */
package com.beltera.tvapp.presentation.homeofsport

import android.annotation.SuppressLint
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.onFocusLost
import com.beltera.tvapp.presentation.common.lazylist.slowScroll
import com.beltera.tvapp.presentation.common.rails.RailsBounceAnimationUtils
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData
import com.beltera.tvapp.presentation.herosection.heroSectionItem
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.home.homePageItems
import com.beltera.tvapp.presentation.homeofsport.pages.railpage.railPageItems
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData
import com.beltera.tvapp.presentation.homeofsport.pages.selector.pageSelectorItem
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.RailBackgroundModifierFactory
import com.beltera.tvapp.presentation.rails.ui.RowOfTilesModifierFactory
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.rails.ui.foundation.ignoreRailPadding
import com.beltera.tvapp.presentation.rails.ui.then
import com.beltera.tvapp.presentation.tiles.mapper.TileData

@Composable
fun HomeOfSport(
    modifier: Modifier = Modifier,
    itemModifier: (Any) -> Modifier,
    tileInRailModifier: TileInRailModifierFactory,
    model: HomeOfSportViewModel = hiltViewModel(),
    focusRequester: FocusRequester,
    command: ScrollToItemCommand?
) {
    // Each flow is collected on its own, so a change in focus data recomposes without new page
    // data.
    val dataStateFlowValue by model.dataStateFlow.collectAsState()
    val dataStateFlowValueUiEvent by model.uiEventFlow.collectAsState()
    val appliedFocusableItemData by model.lastFocusedItemFlow.collectAsState()

    // Remembered so the same requester is both attached to the page selector and handed to the
    // closure built on page change.
    val selectorPageItemFocusRequester = remember { FocusRequester() }
    // The added lambda gives PageSelectorData items the selector requester and every other item a
    // plain Modifier.
    val finalItemModifier = itemModifier.then(
        { item ->
            when (item) {
                is PageSelectorData -> {
                    Modifier.focusRequester(selectorPageItemFocusRequester)
                }
                else -> Modifier
            }
        }
    )
    // Keyed on command: a different command from the caller resets this state, while the same
    // instance keeps whatever the page-change effect stored here across recompositions.
    val scrollCommand = remember(command) { mutableStateOf(command) }
    // Shadowing the delegated value with a local val lets each branch smart cast it, which a
    // delegated property does not allow.
    when (val dataStateFlowValue = dataStateFlowValue) {
        is HomeOfSportViewModel.DataState.Loading -> Loading()
        is HomeOfSportViewModel.DataState.Error -> {
            val errorMessage = dataStateFlowValue.errorMessage
            DaznErrorPage(
                errorMessage = errorMessage.message,
                errorHeader = errorMessage.header,
                errorOkButton = errorMessage.primaryButtonLabel,
                errorCode = errorMessage.codeMessage,
                buttonAction = dataStateFlowValue.onButtonClicked
            )
        }
        is HomeOfSportViewModel.DataState.Ready -> {
            HomeOfSport(
                data = dataStateFlowValue.data,
                lastFocusedItemData = appliedFocusableItemData,
                modifier = modifier,
                itemModifier = finalItemModifier,
                tileInRailModifier = tileInRailModifier,
                focusRequester = focusRequester,
                command = scrollCommand.value
            )
        }
        else -> {  }
    }

    // Re-runs whenever the UI event value changes. Only PageChanged events act: a matcher-based
    // command is stored so the ready list scrolls, and its callback closure receives the selector
    // requester.
    LaunchedEffect(dataStateFlowValueUiEvent) {
        (dataStateFlowValueUiEvent as? HomeOfSportUiEvent.PageChanged)?.also {
            scrollCommand.value =
                ScrollToItemCommand(
                    itemToken = ItemInListToken.Matcher(HomeOfSportHomeOfSportMatchingStrategyClosure2x1),
                    onScrolled = HomeOfSportHomeOfSportClosure2x1(selectorPageItemFocusRequester)
                )
            // Marks the event consumed only after the scroll command has been stored.
            it.onConsumed.invoke()
        }
    }
}

@Composable
fun HomeOfSport(
    data: HomeOfSportData,
    lastFocusedItemData: HomeOfSportViewModel.FocusedItemData,
    modifier: Modifier = Modifier,
    itemModifier: (Any) -> Modifier,
    tileInRailModifier: TileInRailModifierFactory,
    focusRequester: FocusRequester,
    command: ScrollToItemCommand?
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // One Animatable shared by the row factory, which reads it as an offset, and the tile key
    // handlers, which receive it.
    val bounceOffset = remember { RailsBounceAnimationUtils.createBounceAnimatable() }
    // Destructuring needs component1 and component2 on FocusedItemData: the last focused item and
    // the callback that records a new one.
    val (lastFocusedItem, onFocusableItemGainedFocus) = lastFocusedItemData
    // Rails are padded by the collapsed main menu width, and backgrounds and deep-tile rows use
    // the same value to cancel that padding.
    val railStartPadding = getDimens().mainMenuCollapsedWidth
    // Set when any list item gains focus and cleared when focus leaves the column; the auto-scroll
    // effect below is keyed on it.
    val focusedItem = remember { mutableStateOf<Any?>(null) }
    val scrollCommand = remember(command) { mutableStateOf(command) }
    // Rebuilt when lastFocusedItem changes, so the focus requester moves to the newly recorded
    // hero, selector or tile.
    val finalItemModifier = itemModifier.then(
        remember(lastFocusedItem) {
            anyItemInListModifier(
                focusedItem = lastFocusedItem,
                railStartPadding = railStartPadding,
                onItemInListGainedFocus = { focusedItem.value = it },
                onFocusableItemGainedFocus = onFocusableItemGainedFocus,
                focusRequester = focusRequester
            )
        }
    )
    // Remembered without keys, so it keeps the padding value read at first composition.
    val railBackgroundModifierFactory: RailBackgroundModifierFactory = remember {
        object : RailBackgroundModifierFactory {
            override fun invoke() =
                Modifier.ignoreRailPadding(parentPaddingStart = railStartPadding)
        }
    }
    // Only the rail holding the last focused tile, and only when that tile is a Regular deep tile,
    // loses its start padding and shifts left by the bounce value; with bounceOffset at 12, x is
    // -12.dp. Every other rail gets a plain Modifier.
    val rowOfTilesModifierFactory: RowOfTilesModifierFactory = remember(lastFocusedItem) {
        object : RowOfTilesModifierFactory {
            override fun invoke(railData: RailData): Modifier {
                // A null last focused item makes both flags below false.
                val tileInRailLastFocusedItem = lastFocusedItem?.asTileInRail()
                val isLastFocusedRail = railData.id == tileInRailLastFocusedItem?.railId
                // Any tile type other than Regular counts as not deep.
                val isDeepTile =
                    (tileInRailLastFocusedItem?.tileType as? TileInRailModifierFactory.TileType.Regular)
                        ?.isDeepTile ?: false
                return when {
                    isLastFocusedRail && isDeepTile ->
                        Modifier
                            .ignoreRailPadding(parentPaddingStart = railStartPadding)
                            .offset(x = -bounceOffset.value.dp)
                    else -> Modifier
                }
            }
        }
    }
    val addedTileInRailModifier: TileInRailModifierFactory = remember(lastFocusedItem) {
        object : TileInRailModifierFactory {
            override fun invoke(
                tileData: TileData,
                railData: RailData,
                tileType: TileInRailModifierFactory.TileType
            ): Modifier {
                // Matching both the tile id and the rail id pins the requester to one tile even if
                // the same tile id sits in more than one rail.
                val isLastFocusedTile =
                    lastFocusedItem is FocusableItem.TileInRail &&
                            tileData.id == lastFocusedItem.tileId && railData.id == lastFocusedItem.railId
                // Every tile reports focus through the closure; only Regular tiles get the key
                // handler, which receives the scope and the shared bounce Animatable.
                return Modifier
                    .then(
                        when {
                            isLastFocusedTile -> Modifier.focusRequester(focusRequester)
                            else -> Modifier
                        }
                    )
                    .onFocusChanged(
                        HomeOfSportHomeOfSportAddedTileInRailModifierInvokeClosure1x1x2(
                            railData,
                            tileData,
                            tileType,
                            onFocusableItemGainedFocus
                        )
                    )
                    .then(
                        when (tileType) {
                            is TileInRailModifierFactory.TileType.Regular -> Modifier
                                .onKeyEvent(
                                    HomeOfSportHomeOfSportAddedTileInRailModifierInvokeClosure1x1x3x1(
                                        tileType,
                                        isLastFocusedTile,
                                        coroutineScope,
                                        bounceOffset
                                    )
                                )
                            else -> Modifier
                        }
                    )
            }
        }
    }
    // The caller's tile factory is combined with the local one built above.
    val finalTileInRailModifier = tileInRailModifier.then(addedTileInRailModifier)
    // Clearing focusedItem on focus loss means returning to the same item later changes the key
    // again and restarts the scroll effect. The bottom padding of 90dp leaves space after the last
    // item.
    LazyColumn(
        modifier = modifier
            .slowScroll(lazyListState)
            .onFocusLost { focusedItem.value = null }
            .focusGroup(),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 90.dp),
    ) {
        // Each section may add one item or several to the column.
        data.sections.forEach { section ->
            homeOfSportSection(
                section = section,
                itemModifier = finalItemModifier,
                railBackgroundModifierFactory = railBackgroundModifierFactory,
                rowOfTilesModifierFactory = rowOfTilesModifierFactory,
                tileInRailModifier = finalTileInRailModifier
            )
        }
    }

    // Runs when the focused item changes; null, as after focus leaves the list, does nothing. The
    // command targets that exact item and has no callback.
    LaunchedEffect(focusedItem.value) {
        focusedItem.value?.let { item ->
            scrollCommand.value =
                ScrollToItemCommand(itemToken = specificItemInListToken(item), onScrolled = null)
        }
    }
    // Negative offset keeps some space above the item scrolled to
    val offsetSize = -with(LocalDensity.current) { 30.dp.roundToPx() }
    LaunchedEffect(scrollCommand.value) {
        // A null command leaves the list where it is.
        val command = scrollCommand.value ?: return@LaunchedEffect
        // The index found here goes straight to the lazy list state, so the flattened order must
        // match the order in which the sections emit items.
        val itemList = data.flattenedItems()
        // A FocusedItem token finds the item holding the last focused element and stops if there
        // is none; a Matcher applies its own function to the list.
        val itemInList = when (val itemToken = command.itemToken) {
            is ItemInListToken.FocusedItem ->
                lastFocusedItem?.let { item -> itemList.itemContaining(item) }
                    ?: return@LaunchedEffect
            is ItemInListToken.Matcher -> itemToken.match(itemList)
        }
        // A matcher that returns null, or an item not in the list, gives -1, and the effect ends
        // with no scroll and no callback.
        val index = itemList.indexOf(itemInList)
        if (index == -1) return@LaunchedEffect
        // Suspends until the animation ends; if the key changes first, the effect is cancelled and
        // onScrolled never runs.
        lazyListState.animateScrollToItem(index, offsetSize)
        // The page-change closure therefore runs only after the scroll has completed.
        command.onScrolled?.invoke()
    }
}

/**
 * Home and Competition share homePageItems with all three factories; Rail and Schedule share
 * railPageItems, which takes no background or row factory.
 */
fun LazyListScope.homeOfSportSection(
    section: HomeOfSportData.Section,
    itemModifier: (Any) -> Modifier,
    railBackgroundModifierFactory: RailBackgroundModifierFactory,
    rowOfTilesModifierFactory: RowOfTilesModifierFactory,
    tileInRailModifier: TileInRailModifierFactory
) {
    // The when covers every Section subtype shown here with no else, so each section adds items
    // through one of the helpers below.
    when (section) {
        is HomeOfSportData.Section.HeroBanner ->
            heroSectionItem(uiData = section.data, itemModifier = itemModifier(section.data))

        is HomeOfSportData.Section.PageSelector ->
            pageSelectorItem(
                data = section.data,
                modifier = itemModifier(section.data).padding(top = 16.dp, bottom = 30.dp)
            )

        is HomeOfSportData.Section.PageContent.Home ->
            homePageItems(
                dataState = section.dataState,
                itemModifier = itemModifier,
                railBackgroundModifier = railBackgroundModifierFactory,
                rowOfTilesModifier = rowOfTilesModifierFactory,
                tileModifier = tileInRailModifier
            )

        is HomeOfSportData.Section.PageContent.Competition ->
            homePageItems(
                dataState = section.dataState,
                itemModifier = itemModifier,
                railBackgroundModifier = railBackgroundModifierFactory,
                rowOfTilesModifier = rowOfTilesModifierFactory,
                tileModifier = tileInRailModifier
            )

        is HomeOfSportData.Section.PageContent.Rail ->
            railPageItems(
                dataState = section.dataState,
                itemModifier = itemModifier,
                tileModifier = tileInRailModifier
            )

        is HomeOfSportData.Section.PageContent.Schedule ->
            railPageItems(
                dataState = section.dataState,
                itemModifier = itemModifier,
                tileModifier = tileInRailModifier
            )
    }
}

/**
 * Yields the given item only when the list contains an equal one, else null. An item dropped by a
 * data reload therefore matches nothing and causes no scroll.
 */
fun specificItemInListToken(itemInList: Any) = ItemInListToken.Matcher { list ->
    itemInList.takeIf { list.contains(itemInList) }
}

/**
 * Returns a per-item lambda instead of a Modifier extension. Hero and selector items take the
 * requester only when the last focused item is of their kind, and both report focus to the list
 * and to the view model. Rails get the start padding and report focus only to the list. Any other
 * item type throws IllegalStateException through error().
 */
@SuppressLint("ModifierFactoryExtensionFunction")
internal fun anyItemInListModifier(
    focusRequester: FocusRequester,
    focusedItem: FocusableItem?,
    railStartPadding: Dp,
    onItemInListGainedFocus: (itemInList: Any) -> Unit,
    onFocusableItemGainedFocus: (focusedItem: FocusableItem) -> Unit
): (itemData: Any) -> Modifier = { itemData ->
    when (itemData) {
        is HeroSectionUiData -> Modifier
            .then(
                when (focusedItem) {
                    is FocusableItem.HeroSection -> Modifier.focusRequester(focusRequester)
                    else -> Modifier
                }
            )
            .onFocusChanged(
                HomeOfSportAnyItemInListModifierClosure1x2(
                    onItemInListGainedFocus,
                    itemData,
                    onFocusableItemGainedFocus
                )
            )

        is PageSelectorData -> Modifier
            .then(
                when (focusedItem) {
                    is FocusableItem.PageSelector -> Modifier.focusRequester(focusRequester)
                    else -> Modifier
                }
            )
            .onFocusChanged(
                HomeOfSportAnyItemInListModifierClosure1x4(
                    onItemInListGainedFocus,
                    itemData,
                    onFocusableItemGainedFocus
                )
            )

        is PageData.Item.Rail -> Modifier
            .padding(start = railStartPadding)
            .onFocusChanged(
                HomeOfSportAnyItemInListModifierClosure1x5(
                    onItemInListGainedFocus,
                    itemData
                )
            )

        else -> error("You forgot to add new item type above")
    }
}

/**
 * Spinner for the loading state: it fills the screen, centres the indicator and is itself a focus
 * target.
 */
@Composable
fun Loading() {
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .focusable(),
        color = chalk
    )
}
