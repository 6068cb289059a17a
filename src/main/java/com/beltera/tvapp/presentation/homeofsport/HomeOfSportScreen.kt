package com.beltera.tvapp.presentation.homeofsport

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData
import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.ui.TileInRailModifierFactory
import com.beltera.tvapp.presentation.tiles.mapper.TileData

/**
 * Collects the view model's data and last-focused-item state, builds focus-aware modifiers and
 * hands them to HomeOfSport, then uses one effect to decide when the screen takes focus and
 * another to load data for the given sportId.
 */
@Composable
fun HomeOfSportScreen(
    viewModel: HomeOfSportViewModel = hiltViewModel(),
    onBackButtonPressed: () -> Unit,
    withSideMenu: WithSideMenu,
    isPortabilityPopUpVisible: Boolean,
    sportId: String
) {

    val dataState by viewModel.dataStateFlow.collectAsState()
    // Destructuring takes the first component of the current value; a null item means no earlier
    // focus position is known.
    val (item) = viewModel.lastFocusedItemFlow.collectAsState().value

    val mainMenuCollapsedWidth = getDimens().mainMenuCollapsedWidth
    val initialFocusRequester = remember { FocusRequester() }
    // Recomputed only when dataState changes, so the focus effect below sees a stable Boolean key
    // instead of the whole state object.
    val isDataReady = remember(dataState) {
        dataState is HomeOfSportViewModel.DataState.Ready

    }
    // Set by the root onFocusChanged below, so it is true while the root or any descendant holds
    // focus.
    val hasAnyElementFocus = remember {
        mutableStateOf(false)
    }
    // With no remembered item, the root itself is the focus target on entry; otherwise focus is
    // restored by scrolling to the remembered item first.
    val shouldFocusOnEntry = item == null

    // Keyed only on withSideMenu, so a new factory is built whenever the menu state object
    // changes; a change in the collapsed width alone does not rebuild it.
    val anyItemInListModifier = remember(withSideMenu) {
        anyItemInListModifier(
            withSideMenu = withSideMenu,
            menuCollapsedWidth = mainMenuCollapsedWidth
        )
    }
    val tileInRailModifierFactory = remember(withSideMenu) {
        tileInRailModifier(
            withSideMenu
        )
    }

    // The latest scroll command passed to HomeOfSport; it starts as null, meaning there is nothing
    // to scroll to.
    val itemToScroll: MutableState<ScrollToItemCommand?> = remember {
        mutableStateOf(null)
    }

    /* takes into account whether a screen should come to focus at all */
    val menuClosed = withSideMenu.isMenuClosed

    val modifier = Modifier
        .fillMaxSize()
        .let {
            // The requester is attached to the root only on a fresh entry; in the other case it
            // still reaches HomeOfSport through its focusRequester argument.
            if (shouldFocusOnEntry) it.focusRequester(initialFocusRequester) else it
        }
        .onFocusChanged { focusState ->
            hasAnyElementFocus.value = focusState.isFocused || focusState.hasFocus
        }

    HomeOfSport(
        modifier = modifier,
        itemModifier = anyItemInListModifier,
        tileInRailModifier = tileInRailModifierFactory,
        command = itemToScroll.value,
        focusRequester = initialFocusRequester
    )

    BackHandler(
        onBack = onBackButtonPressed
    )

    /* focus logic */
    LaunchedEffect(
        menuClosed,
        isPortabilityPopUpVisible,
        isDataReady,
        hasAnyElementFocus.value
    ) {

        // Focus is requested only when every blocker is gone; because hasAnyElementFocus is a key,
        // losing focus later re-runs this block and pulls focus back.
        if (menuClosed
            && !hasAnyElementFocus.value
            && isDataReady
            && !isPortabilityPopUpVisible
        ) {

            if (shouldFocusOnEntry) {
                initialFocusRequester.requestFocus()

            } else {
                // A new command object is stored on each run, so the state changes even when it
                // targets the same token, and focus is requested in its callback once the scroll
                // is done.
                itemToScroll.value = ScrollToItemCommand(
                    ItemInListToken.FocusedItem
                ) {
                    initialFocusRequester.requestFocus()
                }
            }
        }
    }

    // Runs on first composition and again each time sportId changes.
    LaunchedEffect(key1 = sportId, block = { viewModel.load() })
}

/**
 * Hero section and page selector items get menu padding and open the menu when focused; every
 * other item type gets a plain Modifier.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
private fun anyItemInListModifier(
    withSideMenu: WithSideMenu,
    menuCollapsedWidth: Dp
): ItemInListModifierFactory =
    { item ->
        when (item) {
            is HeroSectionUiData -> Modifier
                .paddingForMenu(withSideMenu, menuCollapsedWidth)
                .showMenuOnGainedFocus(withSideMenu)
            is PageSelectorData -> Modifier
                .paddingForMenu(withSideMenu, menuCollapsedWidth)
                .showMenuOnGainedFocus(withSideMenu)
            else -> Modifier
        }
    }

private fun Modifier.paddingForMenu(menu: WithSideMenu, menuCollapsedWidth: Dp): Modifier =
    padding(
        start = if (menu is WithSideMenu.Yes && menu.isMenuVisible) {
            menuCollapsedWidth
        } else {
            0.dp
        }
    )

private fun Modifier.showMenuOnGainedFocus(menu: WithSideMenu) =
    onFocusChanged { focusState ->
        val hasFocus = focusState.isFocused || focusState.hasFocus
        if (hasFocus) {
            if (menu is WithSideMenu.Yes) {
                // Only ever shows the menu; hiding it is left to the tile modifier below.
                menu.toggleMenuVisibility(true)
            }
        }
    }

/**
 * Focus landing on any rail tile hides a Yes menu, whatever the tile data, rail or tile type.
 */
private fun tileInRailModifier(withSideMenu: WithSideMenu) =
    object : TileInRailModifierFactory {
        override fun invoke(
            tileData: TileData,
            railData: RailData,
            tileType: TileInRailModifierFactory.TileType
        ): Modifier {
            return Modifier.onFocusChanged { focusState ->
                if ((focusState.isFocused || focusState.hasFocus) && withSideMenu is WithSideMenu.Yes) {
                    withSideMenu.toggleMenuVisibility(false)
                }
            }
        }
    }

/**
 * No counts as closed, so on screens without a side menu the focus logic is never held back by the
 * menu.
 */
private val WithSideMenu.isMenuClosed: Boolean
    get() = when (this) {
        is WithSideMenu.No -> true
        is WithSideMenu.Yes -> !isMenuOpened
    }
